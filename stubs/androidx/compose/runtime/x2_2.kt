// Stands in for the runtime's snapshot Long state (SnapshotMutableLongStateImpl) under its shrunk name x2_2: it wraps a real
// MutableLongState and setLongValue hands on to its longValue; nothing in the built app constructs it.
package androidx.compose.runtime

class x2_2(@JvmField val real: MutableLongState) {
    /** longValue = value */
    fun setLongValue(value: Long) { real.longValue = value }
}
