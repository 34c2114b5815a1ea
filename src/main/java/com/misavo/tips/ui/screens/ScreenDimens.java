/*
 * Holds the shared text sizes and the spacing, padding and height values for the screens. All are
 * set once, in a static initializer that runs on first use of the class.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.ui.unit.Dp;

public abstract class ScreenDimens {
    /**
     * The text sizes are long values returned by ab.h0.c0 for the numbers passed in, for example
     * 16 for body text.
     */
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
        // The spacing and height values are plain floats. paddingDefault and contentPadding both
        // hold 16, and tileHeight equals rowHeight at 56.
        spacingSmall = 8f;
        spacingMedium = 12f;
        paddingDefault = 16f;
        contentPadding = 16f;
        paddingLarge = 20f;
        spacingLarge = 24f;
        buttonHeight = 48f;
        cardHeight = 52f;
        rowHeight = 56f;
        avatarSize = 48f;
        tileHeight = 56f;
        headerHeight = 64f;
    }
}
