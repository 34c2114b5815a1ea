/*
 * Holds the state needed to resume FinishedViewModel.loadMatches: two saved values, the resume
 * result and a step counter. On resume it stores the result and re-enters loadMatches, passing
 * itself as the continuation.
 */
package com.misavo.tips.presentation.matches;

import app.util.compat.Continuation2;
import app.coroutine.internal.ContinuationImpl;

public final class FinishedViewModelContinuation extends ContinuationImpl {
    public FinishedViewModel L$0;
    public String L$1;
    public Object result;
    public int label;
    public final FinishedViewModel this$0;

    public FinishedViewModelContinuation(FinishedViewModel viewModel, Continuation2 continuation) {
        super(continuation);
        this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label and leaves its low bits unchanged, before handing this
        // object back to loadMatches.
        label |= 0x80000000;
        return this$0.loadMatches(null, this);
    }
}
