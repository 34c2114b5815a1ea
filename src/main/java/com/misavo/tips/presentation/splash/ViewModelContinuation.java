/*
 * Resumes SplashViewModel.runSoftResync. invokeSuspend records the resumed value in result and
 * sets the sign bit of state.
 */
package com.misavo.tips.presentation.splash;

public final class ViewModelContinuation extends gb.c_2 {
    public boolean forceRefresh;
    public String key;
    public final SplashViewModel model;
    public Object result;
    public int state;
    public SplashViewModel viewModel;

    public ViewModelContinuation(SplashViewModel splashViewModel, eb.e_2 completion) {
        super(completion);
        this.model = splashViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // Re-enters runSoftResync with null, false and this object. forceRefresh, key and
        // viewModel are mutable fields kept apart from the fixed model.
        return this.model.runSoftResync(null, false, this);
    }
}
