package com.misavo.tips.ui.chat

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import com.misavo.tips.ui.screens.KeyboardVisibilityListener

/**
 * Keeps [isKeyboardVisible] in step with the soft keyboard over [view]'s window; the listener is
 * removed when the effect is disposed.
 */
fun DisposableEffectScope.observeKeyboard(view: View, isKeyboardVisible: MutableState<Boolean>): DisposableEffectResult {
    val listener = KeyboardVisibilityListener(view, isKeyboardVisible)
    view.viewTreeObserver.addOnGlobalLayoutListener(listener)
    return onDispose { view.viewTreeObserver.removeOnGlobalLayoutListener(listener) }
}
