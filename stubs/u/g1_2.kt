// Stands in for foundation's DragGestureDetectorKt members under the shrinker's short name u.g1_2: detectDragGestures (e), detectHorizontalDragGestures (f) and detectVerticalDragGestures (g).
package u

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.gestures.detectVerticalDragGestures
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

object g1_2 {
    /** scope.detectDragGestures(onDragStart, onDrag), with the library's onDragEnd and onDragCancel. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic @JvmName("eSuspend") suspend fun e(scope: PointerInputScope, onDragStart: Function1<*, *>, onDrag: Function2<*, *, *>) {
        val start = onDragStart as (Any?) -> Any?
        val drag = onDrag as (Any?, Any?) -> Any?
        scope.detectDragGestures(
            onDragStart = { offset: Offset -> start(offset) },
            onDrag = { change: PointerInputChange, amount: Offset -> drag(change, amount) },
        )
    }

    /** [e] in its compiled form, with the caller's continuation: gives COROUTINE_SUSPENDED while it waits. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(scope: PointerInputScope, onDragStart: Function1<*, *>, onDrag: Function2<*, *, *>, continuation: Continuation<*>): Any? =
        (suspend { e(scope, onDragStart, onDrag) }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)

    /** scope.detectHorizontalDragGestures(onDragStart, onDragEnd, onDragCancel, onHorizontalDrag) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun f(
        scope: PointerInputScope, onDragStart: Function1<*, *>, onDragEnd: Function0<*>, onDragCancel: Function0<*>,
        onHorizontalDrag: Function2<*, *, *>,
    ) {
        val start = onDragStart as (Any?) -> Any?
        val drag = onHorizontalDrag as (Any?, Any?) -> Any?
        scope.detectHorizontalDragGestures(
            onDragStart = { offset: Offset -> start(offset) },
            onDragEnd = { onDragEnd() },
            onDragCancel = { onDragCancel() },
            onHorizontalDrag = { change: PointerInputChange, amount: Float -> drag(change, amount) },
        )
    }

    /** scope.detectVerticalDragGestures(onVerticalDrag = ...), with the library's onDragStart, onDragEnd and onDragCancel. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun g(scope: PointerInputScope, onVerticalDrag: Function2<*, *, *>) {
        val drag = onVerticalDrag as (Any?, Any?) -> Any?
        scope.detectVerticalDragGestures(
            onVerticalDrag = { change: PointerInputChange, amount: Float -> drag(change, amount) },
        )
    }
}
