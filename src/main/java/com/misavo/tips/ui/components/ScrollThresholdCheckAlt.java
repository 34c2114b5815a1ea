/*
 * Suspend block that reads the captured ScrollState once and hands the callback a Boolean for a
 * position below 10. create rebuilds the block with the same state and callback for a new
 * continuation. invoke runs that copy directly, so each call reports exactly once.
 */
package com.misavo.tips.ui.components;

import androidx.compose.foundation.ScrollState;

import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import functions.Function1;
import functions.Function2;

public final class ScrollThresholdCheckAlt extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScrollState $scrollState;
    public final Function1 $callback;

    public ScrollThresholdCheckAlt(ScrollState scrollState, Function1 function1, Continuation2 continuation) {
        super(2, continuation);
        this.$scrollState = scrollState;
        this.$callback = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new ScrollThresholdCheckAlt(this.$scrollState, this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The receiver argument is ignored. Only the continuation, after wrapping, shapes the new
        // instance.
        return ((ScrollThresholdCheckAlt) create(obj, Continuation2.of((kotlin.coroutines.Continuation<?>) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Reports whether the content is scrolled less than 10 pixels from the top.
        Boolean nearTop = this.$scrollState.getValue() < 10;
        // Example: position 0 gives true, and position 10 gives false because the test is strictly
        // less than.
        this.$callback.invoke(nearTop);
        return Unit.INSTANCE;
    }
}
