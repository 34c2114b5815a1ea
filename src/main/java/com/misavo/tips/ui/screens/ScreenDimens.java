package com.misavo.tips.ui.screens;

import androidx.compose.ui.unit.Dp;

/**
 * Shared sizes. Text sizes are held as raw long and dp values as raw float, and callers must use
 * them through the matching Compose unit type.
 */
public abstract class ScreenDimens {
    public static final long bodyTextSize;
    public static final long subtitleTextSize;
    public static final long headingTextSize;
    public static final float spacingSmall;
    public static final float spacingMedium;
    public static final float paddingDefault;
    public static final float contentPadding;
    public static final float paddingLarge;
    public static final float spacingLarge;
    public static final float buttonHeight;
    public static final float cardHeight;
    public static final float rowHeight;
    public static final float avatarSize;
    public static final float tileHeight;
    public static final float headerHeight;

    static {
        ab.h0.c0(20);
        ab.h0.c0(22);
        ab.h0.c0(24);
        bodyTextSize = ab.h0.c0(16);
        subtitleTextSize = ab.h0.c0(18);
        headingTextSize = ab.h0.c0(20);
        ab.h0.c0(14);
        ab.h0.c0(15);
        ab.h0.c0(16);
        spacingSmall = Dp.constructor_impl(8);
        spacingMedium = Dp.constructor_impl(12);
        // paddingDefault and contentPadding are separate constants with equal values. The same
        // holds for buttonHeight/avatarSize and rowHeight/tileHeight, so changing one leaves its
        // twin as it is.
        paddingDefault = Dp.constructor_impl(16);
        contentPadding = Dp.constructor_impl(16);
        paddingLarge = Dp.constructor_impl(20);
        spacingLarge = Dp.constructor_impl(24);
        Dp.constructor_impl(24);
        Dp.constructor_impl(32);
        Dp.constructor_impl(40);
        buttonHeight = Dp.constructor_impl(48);
        cardHeight = Dp.constructor_impl(52);
        rowHeight = Dp.constructor_impl(56);
        avatarSize = Dp.constructor_impl(48);
        tileHeight = Dp.constructor_impl(56);
        headerHeight = Dp.constructor_impl(64);
    }
}
