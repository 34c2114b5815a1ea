/*
 * Fills, at class load, a table sized by SwipeToDismissBoxValue's constant count, where only slot
 * 1 holds case 1 and every other slot stays 0, meaning no case.
 */
package com.misavo.tips.ui.screens;

// Ordinal-to-case table for switches over androidx.compose.material3.n8_2.
public abstract class MaterialSwitchMap {
    public static final int[] $SwitchMap$androidx$compose$material3$n8_2;

    static {
        int[] iArr = new int[androidx.compose.material3.SwipeToDismissBoxValue.values().length];
        try {
            iArr[1] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$androidx$compose$material3$n8_2 = iArr;
    }
}
