/*
 * Coroutine body that copies a non-empty search text into a separate mutable text state whenever
 * the two differ. create rebinds both states to a new continuation, keeping the constructor's
 * order of value first and search text second. invoke runs the body once without suspending.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SearchTextSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State searchText;
    public final MutableState value;

    /**
     * Parameter order differs from field order, so callers and create must pass the mutable target
     * first.
     */
    public SearchTextSync(MutableState value, State searchText, Continuation continuation) {
        super(2, continuation);
        this.searchText = searchText;
        this.value = value;
    }

    @Override
    public final Continuation create(Object input, Continuation continuation) {
        return new SearchTextSync(this.value, this.searchText, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SearchTextSync effect = (SearchTextSync) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // An empty search text is never copied, so clearing the search leaves the value as it was.
        // Example: search "abc" over value "" gives "abc", and a later search "" keeps "abc".
        if (((String) this.searchText.getValue()).length() > 0 && (((String) this.value.getValue()).length() == 0 || !Intrinsics.areEqual((String) this.value.getValue(), (String) this.searchText.getValue()))) {
            this.value.setValue((String) this.searchText.getValue());
            String latest = (String) this.searchText.getValue();
        }
        return Unit.INSTANCE;
    }
}
