/*
 * Holds one shared INSTANCE whose six fields are set once, when it is constructed, and returned by
 * plain getters. Every caller therefore gets the same object for each slot.
 */
package com.misavo.tips.ui.screens;

/** The in-play screen's shared slot lambdas, one kept instance each (InPlayScreenSlot kinds 1 to 5; the refresh button's icon is ComposableSingletonsInPlayScreen's). */
public final class ComposableSingletons$InPlayScreenKt {
    public static final ComposableSingletons$InPlayScreenKt INSTANCE = new ComposableSingletons$InPlayScreenKt();

    /**
     * Each InPlayScreenSlot is given its kind number, which matches its getter's number, 1 to 5.
     */
    private final Object lambda1 = new InPlayScreenSlot(1);
    private final Object lambda2 = new InPlayScreenSlot(2);
    private final Object lambda3 = new InPlayScreenSlot(3);
    private final Object lambda4 = new InPlayScreenSlot(4);
    private final Object lambda5 = new InPlayScreenSlot(5);
    /**
     * The sixth is not a slot: it is read from ComposableSingletonsInPlayScreen when INSTANCE is
     * constructed.
     */
    private final Object lambda6 = ComposableSingletonsInPlayScreen.lambda_6;

    private ComposableSingletons$InPlayScreenKt() {}

    /**
     * Returned as Object; callers cast it to the slot's function type.
     */
    public final Object getLambda_1$app_release() { return lambda1; }
    public final Object getLambda_2$app_release() { return lambda2; }
    public final Object getLambda_3$app_release() { return lambda3; }
    public final Object getLambda_4$app_release() { return lambda4; }
    public final Object getLambda_5$app_release() { return lambda5; }
    public final Object getLambda_6$app_release() { return lambda6; }
}
