/*
 * Holds the state needed to resume MatchesViewModel.loadMatches: one saved view-model reference,
 * the resume result and a step counter. On resume it stores the result and re-enters loadMatches,
 * passing itself as the continuation.
 */
package com.misavo.tips.presentation.matches;

import app.util.compat.Continuation2;
import app.coroutine.internal.ContinuationImpl;

public final class MatchesViewModelContinuation extends ContinuationImpl {
    public MatchesViewModel L$0;
    public Object result;
    public int label;
    public final MatchesViewModel this$0;

    public MatchesViewModelContinuation(MatchesViewModel viewModel, Continuation2 continuation) {
        super(continuation);
        this$0 = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label and keeps its low bits.
        label |= 0x80000000;
        return this$0.loadMatches(this);
    }
}
