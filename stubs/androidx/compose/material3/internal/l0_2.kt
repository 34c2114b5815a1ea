// Stands in for material3's DraggableAnchorsNode (private to the library: the node that places an anchored-draggable child) under its
// shrunk name l0_2, with the fields its copied placement reads; nothing in the built app constructs it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package androidx.compose.material3.internal

import androidx.compose.foundation.gestures.Orientation

class l0_2(
    /** state */
    @JvmField var p: State,
    /** orientation */
    @JvmField var t: Orientation,
) {
    /** AnchoredDraggableState (internal to Kotlin): each member hands on to the real one. */
    class State(@JvmField val real: AnchoredDraggableState<Any?>) {
        val anchors: Any get() = real.anchors
        val targetValue: Any? get() = real.targetValue
        fun requireOffset(): Float = real.requireOffset()
    }
}
