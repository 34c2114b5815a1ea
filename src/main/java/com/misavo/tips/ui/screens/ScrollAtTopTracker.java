/*
 * Computes whether a lazy list sits at its top and passes the answer to a callback. "At the top"
 * means the first visible item is index 0 with a scroll offset under 10 pixels. The list state and
 * callback are fixed per instance, and create copies them around each new continuation. invoke
 * runs the check once without suspending.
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

public final class ScrollAtTopTracker extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LazyListState $listState;
    public final Function1 $onAtTopChanged;

    public ScrollAtTopTracker(LazyListState lazyListState, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$listState = lazyListState;
        this.$onAtTopChanged = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollAtTopTracker(this.$listState, this.$onAtTopChanged, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((ScrollAtTopTracker) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LazyListState lazyListState = this.$listState;
        boolean z = false;
        // Both tests must hold. Offset 5 on index 0 yields true, while offset 0 on index 2 yields
        // false.
        if (lazyListState.getFirstVisibleItemIndex() == 0 && lazyListState.getFirstVisibleItemScrollOffset() < 10) {
            z = true;
        }
        // The result is boxed and sent every run, whether or not it changed since the last call.
        this.$onAtTopChanged.invoke(Boolean.valueOf(z));
        return Unit.INSTANCE;
    }
}
