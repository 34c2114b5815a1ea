// Stands in for the runtime's snapshot Float state (SnapshotMutableFloatStateImpl) under its shrunk name t2_2: it wraps a real
// MutableFloatState and setFloatValue hands on to its floatValue; nothing in the built app constructs it.
package androidx.compose.runtime

class t2_2(@JvmField val real: MutableFloatState) {
    /** floatValue = value */
    fun setFloatValue(value: Float) { real.floatValue = value }
}
