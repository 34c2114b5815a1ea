/*
 * Result object for a Compose DisposableEffect: when Compose disposes the effect, it hands
 * Boolean.FALSE to the stored one-argument callback. Both variant branches do the same thing, so
 * the variant value never changes the outcome.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.DisposableEffectResult;

// On dispose, passes false to the callback.
public final class DisposableCallback implements DisposableEffectResult {
    public final int variant;
    public final nb.c_2 onDispose;

    public DisposableCallback(int variant, nb.c_2 onDispose) {
        this.variant = variant;
        this.onDispose = onDispose;
    }

    @Override
    public final void dispose() {
        int i = this.variant;
        nb.c_2 function1 = this.onDispose;
        switch (i) {
            case 0:
                function1.invoke(Boolean.FALSE);
                return;
            default:
                function1.invoke(Boolean.FALSE);
                return;
        }
    }
}
