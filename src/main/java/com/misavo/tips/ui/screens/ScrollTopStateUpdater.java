/*
 * Keeps a Boolean state in line with whether a lazy list is at its top, meaning the first visible
 * index is 0 and the scroll offset is under 10 pixels. The state is read and written through
 * BestValueBetsKt helpers. It is written only when its value would change, so an unchanged answer
 * leaves it alone.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScrollTopStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Owned by the caller; it is read and written only through BestValueBetsKt helpers.
     */
    public final MutableState atTopState;
    public final LazyListState listState;

    public ScrollTopStateUpdater(LazyListState lazyListState, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.listState = lazyListState;
        this.atTopState = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScrollTopStateUpdater(this.listState, this.atTopState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ScrollTopStateUpdater scrollTopStateUpdater = (ScrollTopStateUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        scrollTopStateUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Offset 9 at index 0 counts as the top; offset 10 at index 0, or any later index, does
        // not.
        boolean atTop = this.listState.getFirstVisibleItemIndex() == 0 && this.listState.getFirstVisibleItemScrollOffset() < 10;
        MutableState mutableState = this.atTopState;
        // Writes only on a change. atTop true with the state already true does nothing; atTop
        // false with the state true writes false.
        if (atTop && !BestValueBetsKt.getStateBoolean(mutableState)) {
            BestValueBetsKt.setStateBoolean(mutableState, true);
        } else if (!atTop && BestValueBetsKt.getStateBoolean(mutableState)) {
            BestValueBetsKt.setStateBoolean(mutableState, false);
        }
        return Unit.INSTANCE;
    }
}
