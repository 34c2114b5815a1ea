/*
 * Static table sized to the number of SwipeToDismissBoxValue constants, with slot 1 set to 1 and
 * every other slot left at 0.
 */
package com.misavo.tips.ui.screens;

// Switch lookup table for the enum's constants.
public abstract class SizeSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$material3$n8_2;

    static {
        int[] mapping = new int[androidx.compose.material3.SwipeToDismissBoxValue.values().length];
        try {
            mapping[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$material3$n8_2 = mapping;
    }
}
