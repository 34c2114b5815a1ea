/*
 * Suspending gesture handler that passes this scope to GestureDetector.detectGestures with a null
 * second argument and a ChatLambda built from this scope, the scroll state, the parent coroutine
 * scope and the constant 4.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.ScrollState
import com.misavo.tips.ui.chat.ChatLambda
import gestures.GestureDetector
import input.GestureScope
import kotlinx.coroutines.CoroutineScope

internal suspend fun GestureScope.ScrollToEndEffect(
    scrollState: ScrollState,
    parentScope: CoroutineScope
) {
    GestureDetector.detectGestures(
        this,
        null,
        ChatLambda(
            this,
            scrollState,
            parentScope,
            4
        )
    )
}
