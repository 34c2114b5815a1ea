/*
 * Maps each TipPrediction ordinal to a switch case number: HOME 1, DRAW 2, AWAY 3, HOME_OR_DRAW 4,
 * DRAW_OR_AWAY 5, HOME_OR_AWAY 6. The array is sized by the enum, so an unlisted constant keeps 0.
 * Each write has its own catch, so one missing constant does not stop the rest.
 */
package com.misavo.tips.ui.fragments;

import com.misavo.tips.domain.model.TipPrediction;

public abstract class PredictionOutcomeSwitchMap {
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
