/*
 * Holds the state needed to resume MatchesCollector.loadPage: a saved collector, a saved list, the
 * resume result and a step counter. On resume it stores the result and re-enters loadPage with 0
 * as the int argument and itself as the continuation.
 */
package com.misavo.tips.presentation.matches;

import app.util.compat.Continuation2;
import app.coroutine.internal.ContinuationImpl;

import java.util.List;

public final class PageLoadContinuation extends ContinuationImpl {
    public MatchesCollector L$0;
    public List L$1;
    public Object result;
    public int label;
    public final MatchesCollector this$0;

    public PageLoadContinuation(MatchesCollector collector, Continuation2 continuation) {
        super(continuation);
        this$0 = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the top bit of label, keeping its low bits as they were.
        label |= 0x80000000;
        return this$0.loadPage(0, this);
    }
}
