/*
 * Fills a table indexed by TipPrediction ordinal with the same values as TipPredictionIndexMap: 1
 * to 6 in the order HOME, AWAY, DRAW, HOME_OR_DRAW, DRAW_OR_AWAY, HOME_OR_AWAY, and 0 for any
 * other constant.
 */
package app.di.fragment;

import com.misavo.tips.domain.model.TipPrediction;

/**
 * Maps each TipPrediction ordinal to its switch case index.
 */
public abstract class TipPredictionOrdinalMap {
    public static final int[] $SwitchMap$com$misavo$tips$domain$model$TipPrediction;

    static {
        // Sizing the table from values().length gives every constant a slot, so any ordinal lookup
        // stays in range; a NoSuchFieldError on one constant skips only that store.
        int[] mapping = new int[TipPrediction.values().length];
        try {
            mapping[TipPrediction.HOME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TipPrediction.AWAY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TipPrediction.DRAW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TipPrediction.HOME_OR_DRAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TipPrediction.DRAW_OR_AWAY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[TipPrediction.HOME_OR_AWAY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$misavo$tips$domain$model$TipPrediction = mapping;
    }
}
