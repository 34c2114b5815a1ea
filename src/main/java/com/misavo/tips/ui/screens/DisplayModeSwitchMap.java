/*
 * Fills, once at class load, a table with one slot per DisplayMode constant, storing 1, 2 and 3 at
 * indexes 0, 1 and 2 for use as switch case numbers.
 */
package com.misavo.tips.ui.screens;

import display.DisplayMode;

// Ordinal-to-case table for switches over DisplayMode.
public abstract class DisplayModeSwitchMap {
    public static final int[] $SwitchMap$display$DisplayMode;

    static {
        int[] iArr = new int[DisplayMode.values().length];
        try {
            DisplayMode mode = DisplayMode.COMPACT;
            // If reading the constant raises NoSuchFieldError, the slot keeps its default 0, so no
            // case is selected for it.
            iArr[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            DisplayMode mode = DisplayMode.COMPACT;
            iArr[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            DisplayMode mode = DisplayMode.COMPACT;
            iArr[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$display$DisplayMode = iArr;
    }
}
