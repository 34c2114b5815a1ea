// Stands in for nothing: reaches material3's AnchoredDraggable members that are internal to Kotlin but public in bytecode.
package androidx.compose.material3.internal;

import kotlin.coroutines.Continuation;

/** The anchored-draggable calls that compiled-form code makes on a state it holds as an Object. */
public final class DraggableInternals {
    private DraggableInternals() {}

    /** state.animateTo(target, velocity), with the caller's continuation. */
    @SuppressWarnings("unchecked")
    public static Object animateTo(Object state, Object target, float velocity, Continuation<? super kotlin.Unit> continuation) {
        return AnchoredDraggableKt.animateTo((AnchoredDraggableState<Object>) state, target, velocity, continuation);
    }
}
