/*
 * Builds a switch table over TipResult and one over TipPrediction. The TipResult table is written
 * by fixed index, so slots 0, 1 and 2 get 1, 2 and 3, rather than by ordinal lookup. The
 * prediction table follows the HOME, AWAY, DRAW order.
 */
package com.misavo.tips.ui.fragments;

import com.misavo.tips.domain.model.TipPrediction;

public abstract class ResultAndPredictionSwitchMap {
    public static final int[] $SwitchMap$com$misavo$tips$ui$fragments$TipResult;

    static {
        int[] is = new int[TipResult.values().length];
        try {
            is[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            // Naming TipResult.WON here makes a missing WON constant throw NoSuchFieldError and
            // skip this slot. Writing index 2 needs TipResult to have at least three constants.
            TipResult result = TipResult.WON;
            is[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            TipResult result = TipResult.WON;
            is[2] = 3;
        } catch (NoSuchFieldError e) {}
        int[] is1 = new int[TipPrediction.values().length];
        try {
            is1[TipPrediction.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TipPrediction.AWAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TipPrediction.DRAW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TipPrediction.HOME_OR_DRAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TipPrediction.DRAW_OR_AWAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is1[TipPrediction.HOME_OR_AWAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Only the result table is stored; the prediction table is built and dropped
        $SwitchMap$com$misavo$tips$ui$fragments$TipResult = is;
    }
}
