/*
 * Coroutine body that ends a fetch once the match state settles and shows a toast when the fetch
 * came back empty. isFetching marks a fetch in progress. This effect clears it, but only when
 * InPlayViewState shows neither loading nor refreshing.
 */
package com.misavo.tips.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.misavo.tips.presentation.matches.InPlayViewState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class NoNewMatchesToast extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final Context $context;
    public final MutableState<Boolean> $isFetching;
    public final State<InPlayViewState> $matchesState;
    public final MutableState<Integer> $matchCount$delegate;

    public NoNewMatchesToast(Context context, MutableState<Boolean> isFetching, State<InPlayViewState> matchesState, MutableState<Integer> matchCount, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$isFetching = isFetching;
        this.$matchesState = matchesState;
        this.$matchCount$delegate = matchCount;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new NoNewMatchesToast(this.$context, this.$isFetching, this.$matchesState, this.$matchCount$delegate, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((NoNewMatchesToast) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        MutableState<Boolean> mutableState = this.$isFetching;
        // While loading or refreshing is still true, nothing changes; a later run, after the state
        // settles, does the work.
        if (mutableState.getValue().booleanValue() && !this.$matchesState.getValue().isLoading && !this.$matchesState.getValue().isRefreshing) {
            // The flag is cleared before the toast check, so a second run for the same fetch sees
            // false and shows no repeat toast.
            mutableState.setValue(Boxing.boxBoolean(false));
            // Example: 0 in-play matches and a match count of 0 show the toast. 0 in-play matches
            // with a count of 3 show nothing.
            if (this.$matchesState.getValue().inPlayMatches.size() == 0 && this.$matchCount$delegate.getValue().intValue() == 0) {
                Toast.makeText(this.$context, "No new matches found", 0).show();
            }
        }
        return Unit.INSTANCE;
    }
}
