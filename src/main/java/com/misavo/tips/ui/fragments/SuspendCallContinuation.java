/*
 * Saves the state of a suspended ResultEventCollector.handleEvent call and, on resume, re-enters
 * handleEvent with itself.
 */
package com.misavo.tips.ui.fragments;

public final class SuspendCallContinuation extends gb.c_2 {
    public ResultEventCollector L$0;
    public Object result;
    public int label;
    public final ResultEventCollector owner;

    public SuspendCallContinuation(ResultEventCollector resultEventCollector, eb.e_2 continuation) {
        super(continuation);
        this.owner = resultEventCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The OR below sets only the sign bit, so the low bits are kept: label 1 becomes 1 |
        // 0x80000000, which is -2147483647.
        this.result = obj;
        // Marks the continuation as resumed before re-entering the suspend call
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleEvent(null, this);
    }
}
