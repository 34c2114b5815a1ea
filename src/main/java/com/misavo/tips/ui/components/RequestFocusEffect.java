package com.misavo.tips.ui.components;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

/**
 * The toolbar's effect keyed on the search flag: when search opens, the search field takes the
 * focus (and with it the keyboard).
 */
public final class RequestFocusEffect extends gb.i_2 implements nb.e_2 {
    public final FocusRequester requester;
    public final MutableState<Boolean> searchActive;

    public RequestFocusEffect(FocusRequester requester, MutableState<Boolean> searchActive, eb.e_2 continuation) {
        super(2, continuation);
        this.requester = requester;
        this.searchActive = searchActive;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        RequestFocusEffect coroutine = (RequestFocusEffect) create(coroutineScope, eb.e_2.of((kotlin.coroutines.Continuation) continuation));
        za.y_2 unit = za.y_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new RequestFocusEffect(this.requester, this.searchActive, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r7.e_2.s(obj);
        if (Boolean.TRUE.equals(this.searchActive.getValue())) {
            try {
                this.requester.requestFocus();
            } catch (IllegalStateException notPlaced) {
                // The field is not laid out yet (search hidden by the caller): nothing to focus.
            }
        }
        return za.y_2.a;
    }
}
