/*
 * Builds, once at class initialization, a table indexed by TipPrediction ordinal. It gives 1 to 6
 * for HOME, AWAY, DRAW, HOME_OR_DRAW, DRAW_OR_AWAY and HOME_OR_AWAY, and any other constant keeps
 * 0.
 */
package app.di.fragment;

import com.misavo.tips.domain.model.TipPrediction;

/**
 * Maps each TipPrediction ordinal to its switch case index.
 */
public abstract class TipPredictionIndexMap {
    public static final int[] $SwitchMap$com$misavo$tips$domain$model$TipPrediction;

    static {
        int[] mapping = new int[TipPrediction.values().length];
        // Each store has its own NoSuchFieldError catch, so a constant missing at run time leaves
        // its slot at 0 instead of failing initialization.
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
