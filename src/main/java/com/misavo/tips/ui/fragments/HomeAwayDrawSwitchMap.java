/*
 * Maps each TipPrediction ordinal to a switch case number from 1 to 6, in the order HOME, AWAY,
 * DRAW, then the three combined values. A listed constant missing from the enum throws
 * NoSuchFieldError, is skipped, and leaves its slot 0, as does any constant not listed.
 */
package com.misavo.tips.ui.fragments;

import com.misavo.tips.domain.model.TipPrediction;

public abstract class HomeAwayDrawSwitchMap {
    public static final int[] $SwitchMap$com$misavo$tips$domain$model$TipPrediction;

    static {
        int[] is = new int[TipPrediction.values().length];
        try {
            is[TipPrediction.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[TipPrediction.AWAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[TipPrediction.DRAW.ordinal()] = 3;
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
