/*
 * Keeps the state that SplashViewModel.runFastStartup holds between suspensions, and re-enters
 * that method when resumed, passing itself back as the continuation.
 */
package com.misavo.tips.presentation.splash;

import app.util.compat.Continuation2;
import app.coroutine.internal.ContinuationImpl;

// Continuation state for SplashViewModel.runFastStartup.
public final class SplashViewModelContinuation extends ContinuationImpl {
    public boolean cachedFlag;
    public String cachedString;
    public Object result;
    /**
     * OR with Integer.MIN_VALUE sets only bit 31, so a label of 2 becomes 0x80000002, which is
     * -2147483646, and the low bits still hold 2.
     */
    public int resumeLabel;
    /**
     * This is the receiver used for re-entry. viewModelRef, cachedFlag and cachedString are not
     * touched in this class.
     */
    public final SplashViewModel viewModel;
    public SplashViewModel viewModelRef;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the continuation as being resumed.
        this.resumeLabel |= Integer.MIN_VALUE;
        // Re-entry passes null and false for the first two parameters and this object as the
        // continuation, and it returns whatever runFastStartup returns.
        return this.viewModel.runFastStartup(null, false, this);
    }

    public SplashViewModelContinuation(SplashViewModel viewModel, Continuation2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }
}
