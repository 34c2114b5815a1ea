// Stands in for animation's merged placement lambda b0_2; kinds 0, 5 and 8 place a measured child in a layout of its own size.
package androidx.compose.animation

import androidx.compose.ui.layout.Placeable

/** Kinds 0, 5 and 8 place the child at the origin (the layout has the child's size); other kinds are not shown by any caller. */
class b0_2(@JvmField val placeable: Placeable, @JvmField val kind: Int) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0, 5, 8 -> with(scope) { placeable.place(0, 0) }
            else -> throw IllegalArgumentException("b0_2 kind $kind")
        }
    }
}
