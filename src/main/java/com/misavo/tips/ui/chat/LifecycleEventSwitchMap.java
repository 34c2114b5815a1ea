/*
 * Lookup table for switching on Lifecycle.Event by ordinal. ON_RESUME maps to 1, ON_PAUSE to 2,
 * and every other event to 0, the default branch.
 */
package com.misavo.tips.ui.chat;

import androidx.lifecycle.Lifecycle;

/**
 * Maps lifecycle events to the case numbers of switch statements.
 */
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        // Each guard keeps a constant missing at run time from failing class initialisation; its
        // slot stays 0.
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
