/*
 * Builds five named prefetch values for SplashActivity by merging the prefetchRequest SplashState
 * with the current MatchDataManager state. Each value prefers the request's value and falls back
 * to the manager's when the request has none. The pairs are handed to ab.o_2.f1.
 */
package com.misavo.tips.presentation.splash;

import app.match.sync.MatchDataManager;
import app.match.sync.MatchLoadingState;
import app.ui.event.SplashState;

public final class PrefetchParamsCoroutine extends gb.i_2 implements nb.c_2 {
    public final SplashActivity activity;
    public final SplashState prefetchRequest;
    public PrefetchParamsCoroutine(SplashActivity splashActivity, SplashState splashState, eb.e_2 completion2) {
        super(1, completion2);
        this.activity = splashActivity;
        this.prefetchRequest = splashState;
    }

    @Override
    public final eb.e_2 create(eb.e_2 continuation2) {
        return new PrefetchParamsCoroutine(this.activity, this.prefetchRequest, continuation2);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((PrefetchParamsCoroutine) create(eb.e_2.of((kotlin.coroutines.Continuation) obj))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        MatchDataManager matchDataManager = this.activity.matchDataManager;
        // Injection must have set the field before this runs. If it is null, eb.h_2.h1 receives
        // the field name, and throw null then raises NullPointerException if h1 returns.
        if (matchDataManager == null) {
            eb.h_2.h1("matchDataManager");
            throw null;
        }
        MatchLoadingState state = matchDataManager.getState().getValue();
        za.i_2[] pairArr = new za.i_2[5];
        SplashState request = this.prefetchRequest;
        pairArr[0] = new za.i_2("matches_prefetched", Boolean.valueOf(request.dataPrefetchSuccess || state.isComplete));
        // A complete load that carries an error message counts as prefetched but not as
        // successful, unless the request itself reported success.
        pairArr[1] = new za.i_2("prefetch_success", Boolean.valueOf(request.dataPrefetchSuccess || (state.isComplete && state.errorMessage == null)));
        String str = request.dataPrefetchError;
        if (str == null) {
            // When both the request error and the manager error are null, prefetch_error is null.
            str = state.errorMessage;
        }
        pairArr[2] = new za.i_2("prefetch_error", str);
        int i = request.matchesCount;
        // Counts of zero or less fall back to the manager's value, so request 0 with manager 12
        // gives 12. The timestamp below follows the same rule.
        if (i <= 0) {
            i = state.matchesCount;
        }
        pairArr[3] = new za.i_2("prefetch_matches_count", i);
        long j = request.prefetchTimestamp;
        if (j <= 0) {
            j = state.lastLoadTimestamp;
        }
        pairArr[4] = new za.i_2("prefetch_timestamp", j);
        return ab.o_2.f1(pairArr);
    }
}
