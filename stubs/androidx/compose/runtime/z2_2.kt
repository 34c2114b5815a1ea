// Stands in for the runtime's snapshot state (SnapshotMutableStateImpl) under its shrunk name z2_2: it wraps a real MutableState
// and setValue hands on to its value; nothing in the built app constructs it.
package androidx.compose.runtime

class z2_2(@JvmField val real: MutableState<Any?>) {
    /** value = value */
    fun setValue(value: Any?) { real.value = value }
}
