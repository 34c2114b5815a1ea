/*
 * Takes an integer argument and reports it to SplashViewModel. create and invoke unbox the
 * incoming Number into index, and the body passes index to updateState inside a SplashStateReducer
 * built with 2.
 */
package com.misavo.tips.presentation.splash;

public final class IndexUpdateCoroutine extends gb.i_2 implements nb.e_2 {
    public int index;
    public final SplashViewModel viewModel;
    public IndexUpdateCoroutine(SplashViewModel splashViewModel, eb.e_2 completion2) {
        super(2, completion2);
        this.viewModel = splashViewModel;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation2) {
        IndexUpdateCoroutine indexUpdateCoroutine = new IndexUpdateCoroutine(this.viewModel, continuation2);
        // A non-Number argument fails here with ClassCastException, and a Long or Double is
        // narrowed by intValue, so 7.9 becomes 7.
        indexUpdateCoroutine.index = Integer.valueOf(((Number) obj).intValue()).intValue();
        return indexUpdateCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IndexUpdateCoroutine) create(Integer.valueOf(((Number) obj).intValue()), eb.e_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        this.viewModel.updateState(new SplashStateReducer(this.index, 2));
        return za.y_2.a;
    }
}
