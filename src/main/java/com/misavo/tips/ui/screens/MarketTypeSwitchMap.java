/*
 * Builds a static int table, sized to the number of WindowSize constants, that maps array slots to
 * case numbers starting at 1.
 */
package com.misavo.tips.ui.screens;

import adaptive.WindowSize;

// Lookup table used by switches over WindowSize.
public abstract class MarketTypeSwitchMap {
    /**
     * Filled once, during class initialisation. Each assignment sits in its own try so that a
     * NoSuchFieldError leaves that slot at 0 instead of failing class loading.
     */
    public static final int[] $SwitchMap$adaptive$WindowSize;

    static {
        int[] mapping = new int[WindowSize.values().length];
        try {
            WindowSize size = WindowSize.COMPACT;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WindowSize size = WindowSize.COMPACT;
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WindowSize size = WindowSize.COMPACT;
            mapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$adaptive$WindowSize = mapping;
    }
}
