/*
 * Layout listener that reruns on every global layout pass of the view tree and writes the
 * keyboard-visible answer into a Compose state.
 */
package com.misavo.tips.ui.screens;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.compose.runtime.MutableState;

// Treats the keyboard as visible when more than 15% of the root view height is covered.
public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final View $view;
    public final MutableState $isKeyboardVisible;

    public KeyboardVisibilityListener(View view, MutableState mutableState) {
        this.$view = view;
        this.$isKeyboardVisible = mutableState;
    }

    @Override
    public final void onGlobalLayout() {
        Rect rect = new Rect();
        View view = this.$view;
        view.getWindowVisibleDisplayFrame(rect);
        int height = view.getRootView().getHeight();
        // Example: a 2000 px root with a frame bottom of 1200 leaves 800 px covered, above the 300
        // px limit, so the result is true; a bottom of 1900 leaves 100 px, so false.
        int i = height - rect.bottom;
        this.$isKeyboardVisible.setValue(Boolean.valueOf(((double) i) > ((double) height) * 0.15d));
    }
}
