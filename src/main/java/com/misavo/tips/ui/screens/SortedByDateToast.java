/*
 * Shows a short toast about date ordering, but only when the archive state holds at least one
 * match and is not loading. The state is read once for each condition, so each check sees the
 * value current at that moment. create and invoke rebuild the instance with the same Context and
 * State and run it once.
 */
package com.misavo.tips.ui.screens;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.State;

import java.util.Collection;

import app.archive.ArchiveState;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SortedByDateToast extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Expected to hold an ArchiveState; any other value makes the casts below throw
     * ClassCastException.
     */
    public final State sortState;

    public SortedByDateToast(Context context, State state, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.sortState = state;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SortedByDateToast(this.context, this.sortState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SortedByDateToast sortedByDateToast = (SortedByDateToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        sortedByDateToast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        State state = this.sortState;
        // The empty check runs first, so an empty list skips the toast even while loading. Three
        // matches with isLoading false show it; three matches with isLoading true do not.
        if (!((Collection) ((ArchiveState) state.getValue()).matches).isEmpty() && !((ArchiveState) state.getValue()).isLoading) {
            // Duration 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.context, "Matches sorted by dates from the latest", 0).show();
        }
        return Unit.INSTANCE;
    }
}
