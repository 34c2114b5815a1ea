// Stands in for the runtime's CompositionImpl under its shrunk name y_2: c hands on to recordReadOf (the recomposer's read observer).
// ControlledComposition is sealed, so this wraps one; nothing in the built app constructs it.
package androidx.compose.runtime

class y_2(@JvmField val real: ControlledComposition) {
    /** recordReadOf(value) */
    fun c(value: Any?) = real.recordReadOf(value!!)
}
