// Stands in for foundation-layout's BoxScopeInstance (i0), ColumnScopeInstance (o0_2) and RowScopeInstance (r1_2) under their shrunk names.
package androidx.compose.foundation.layout

/** BoxScopeInstance */
object i0 {
    @JvmField val a: BoxScope = LayoutInternals.boxScope()
}

/** ColumnScopeInstance */
object o0_2 {
    @JvmField val a: ColumnScope = LayoutInternals.columnScope()
}

/** RowScopeInstance */
object r1_2 {
    @JvmField val a: RowScope = LayoutInternals.rowScope()
}
