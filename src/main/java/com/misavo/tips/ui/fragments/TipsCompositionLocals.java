package com.misavo.tips.ui.fragments;

/**
 * The app's screen-config composition local (AppThemeKt.LocalScreenConfig) under the name the
 * stake effects of the bet builder read it.
 */
public final class TipsCompositionLocals {
    public static final androidx.compose.runtime.s0_2 local = app.theme.AppThemeKt.LocalScreenConfig;

    private TipsCompositionLocals() {
    }
}
