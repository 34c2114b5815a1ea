// Stands in for the runtime's CompositionLocal under its shrunk name o3_2 (the real class is sealed, so this wraps one).
package androidx.compose.runtime

/** A composition local as compiled-form code holds it; composers' m(...) read [local]. */
open class o3_2(@JvmField val local: CompositionLocal<Any?>) {
    /** CompositionLocal.current, for source-level callers. */
    val current: Any?
        @Composable @ReadOnlyComposable get() = local.current
}
