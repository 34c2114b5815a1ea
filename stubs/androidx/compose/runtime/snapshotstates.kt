// Stands in for the runtime's ParcelableSnapshotMutableFloatState (n1_2), ...IntState (o1_2) and ...LongState (p1_2) under their shrunk names.
package androidx.compose.runtime

/** A snapshot Float state restored with its value (the real class is final, so this hands on to one). */
class n1_2(value: Float) : MutableFloatState by mutableFloatStateOf(value)

/** A snapshot Int state restored with its value. */
class o1_2(value: Int) : MutableIntState by mutableIntStateOf(value)

/** A snapshot Long state restored with its value. */
class p1_2(value: Long) : MutableLongState by mutableLongStateOf(value)
