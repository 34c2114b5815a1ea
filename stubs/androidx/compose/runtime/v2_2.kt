// Stands in for the runtime's snapshot Int state (SnapshotMutableIntStateImpl) under its shrunk name v2_2: it wraps a real
// MutableIntState and setIntValue hands on to its intValue; nothing in the built app constructs it.
package androidx.compose.runtime

class v2_2(@JvmField val real: MutableIntState) {
    /** intValue = value */
    fun setIntValue(value: Int) { real.intValue = value }
}
