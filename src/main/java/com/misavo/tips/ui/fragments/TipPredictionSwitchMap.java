/*
 * Holds a table indexed by TipPrediction ordinal that gives case numbers 1 to 6, with DRAW before
 * AWAY; for example, is[AWAY.ordinal()] reads 3. Slots for constants not named here stay 0, and
 * each write sits in its own try, so one missing constant does not stop the others.
 */
package com.misavo.tips.ui.fragments;

import com.misavo.tips.domain.model.TipPrediction;

public abstract class TipPredictionSwitchMap {
    public static final int[] $SwitchMap$com$misavo$tips$domain$model$TipPrediction;

    static {
        int[] is = new int[TipPrediction.values().length];
        try {
            is[TipPrediction.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TipPrediction.DRAW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TipPrediction.AWAY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[TipPrediction.HOME_OR_DRAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[TipPrediction.DRAW_OR_AWAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[TipPrediction.HOME_OR_AWAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$misavo$tips$domain$model$TipPrediction = is;
    }
}
