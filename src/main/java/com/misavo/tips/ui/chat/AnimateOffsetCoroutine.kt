/*
 * Installs horizontal drag detection on the pointer input scope. Both the drag handler and the
 * drag-end handler get the shared coroutine scope and the Float animatable. The end handler also
 * gets the offset state and the size callback.
 */
package com.misavo.tips.ui.chat

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.s0_2
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.j0_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

// Listens for drag gestures unless disabled.
suspend fun PointerInputScope.AnimateOffsetCoroutine(
    animateDp: Boolean,
    scope: CoroutineScope,
    colors: Animatable<Float, AnimationVector1D>,
    offsetDp: MutableState<*>,
    size: () -> Unit
) {
    // When animateDp is true this returns at once, so this pointer scope gets no drag handling at
    // all.
    if (animateDp) return

    // This call suspends while it watches pointer events and returns only when the enclosing
    // pointer input coroutine is cancelled.
    detectHorizontalDragGestures(
        onDragEnd = s0_2(scope, colors, offsetDp, size, 6),
        onHorizontalDrag = j0_2(19, scope, colors)
    )
}
