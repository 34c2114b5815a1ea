/*
 * Resumes SplashActivity.runStartup. invokeSuspend keeps the value it was resumed with in result,
 * flags state, and calls runStartup again, passing this object back as the last argument.
 */
package com.misavo.tips.presentation.splash;

public final class ActivityCallContinuation extends gb.c_2 {
    public SplashActivity savedActivity;
    public int savedArgument;
    public final SplashActivity activity;
    public Object result;
    public int state;

    public ActivityCallContinuation(SplashActivity activity, eb.e_2 completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed so the state machine picks it up again.
        this.state |= Integer.MIN_VALUE;
        int i = SplashActivity.stability;
        // Each resume passes 0 together with this same object. savedActivity and savedArgument are
        // mutable fields kept apart from the fixed activity.
        return this.activity.runStartup(0, this);
    }
}
