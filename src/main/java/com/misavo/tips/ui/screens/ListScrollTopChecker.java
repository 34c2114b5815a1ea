/*
 * Tests whether a lazy list sits at its top and reports the answer to a callback. At top means the
 * first visible item is index 0 and it is scrolled by less than 10 pixels. The callback receives a
 * Boolean on every run, whether or not the answer changed since the last run.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ListScrollTopChecker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyListState listState;
    /**
     * Receives the at-top Boolean; it is the only output of this body.
     */
    public final Function1 onTopChanged;

    public ListScrollTopChecker(LazyListState lazyListState, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.listState = lazyListState;
        this.onTopChanged = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ListScrollTopChecker(this.listState, this.onTopChanged, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ListScrollTopChecker listScrollTopChecker = (ListScrollTopChecker) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        listScrollTopChecker.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Index 0 with offset 9 gives true; index 0 with offset 10, or index 1 with offset 0,
        // gives false.
        Boolean valueOf = Boolean.valueOf(this.listState.getFirstVisibleItemIndex() == 0 && this.listState.getFirstVisibleItemScrollOffset() < 10);
        // Called even when the value equals the previous one, so any filtering of repeats is left
        // to the callback.
        this.onTopChanged.invoke(valueOf);
        return Unit.INSTANCE;
    }
}
