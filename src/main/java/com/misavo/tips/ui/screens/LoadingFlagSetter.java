/*
 * Suspend block that sets mutableEnabled on the captured MainViewModel to true and completes
 * without suspending; create builds a copy for a new continuation and invoke runs that copy at
 * once.
 */
package com.misavo.tips.ui.screens;

import kotlinx.coroutines.CoroutineScope;

/* Coroutine body that switches the view model's flag on. */
public final class LoadingFlagSetter extends gb.i_2 implements nb.e_2 {
    public final MainViewModel $viewModel;

    public LoadingFlagSetter(MainViewModel mainViewModel, eb.e_2 continuation) {
        super(2, continuation);
        this.$viewModel = mainViewModel;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new LoadingFlagSetter(this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create does not use the scope passed in, and invoke returns za.y_2.a whatever
        // invokeSuspend yields.
        LoadingFlagSetter loadingFlagSetter = (LoadingFlagSetter) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2));
        za.y_2 unit = za.y_2.a;
        loadingFlagSetter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        MainViewModel mainViewModel = this.$viewModel;
        // A null view model turns the block into a no-op.
        if (mainViewModel != null) {
            mainViewModel.mutableEnabled.setValue(Boolean.TRUE);
        }
        return za.y_2.a;
    }
}
