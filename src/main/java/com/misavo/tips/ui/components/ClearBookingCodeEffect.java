/*
 * Coroutine body that sets a BookingMode state from two captured inputs each time it runs. invoke
 * makes a fresh instance through create, runs invokeSuspend and returns za.y_2.a regardless of the
 * result.
 */
package com.misavo.tips.ui.components;

import androidx.compose.runtime.MutableState;

public final class ClearBookingCodeEffect extends gb.i_2 implements nb.e_2 {
    public final boolean $forceGenerate;
    public final String $imageUrl;
    public final MutableState<BookingMode> $this_ClearBookingCodeOnDrawerOpen;

    public ClearBookingCodeEffect(boolean z, String str, MutableState<BookingMode> mutableState, eb.e_2 continuation) {
        super(2, continuation);
        this.$forceGenerate = z;
        this.$imageUrl = str;
        this.$this_ClearBookingCodeOnDrawerOpen = mutableState;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        ClearBookingCodeEffect effect = (ClearBookingCodeEffect) create(coroutineScope, eb.e_2.of((kotlin.coroutines.Continuation) continuation));
        za.y_2 unit = za.y_2.a;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new ClearBookingCodeEffect(this.$forceGenerate, this.$imageUrl, this.$this_ClearBookingCodeOnDrawerOpen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BookingMode bookingMode;
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        MutableState<BookingMode> mutableState = this.$this_ClearBookingCodeOnDrawerOpen;
        // LOAD is chosen only when forceGenerate is false and imageUrl is null. forceGenerate
        // true, or any non-null imageUrl such as "x" with forceGenerate false, gives GENERATE.
        if (!this.$forceGenerate && this.$imageUrl == null) {
            bookingMode = BookingMode.LOAD;
        } else {
            bookingMode = BookingMode.GENERATE;
        }
        // The state is written on every run, even when it already holds the chosen mode.
        mutableState.setValue(bookingMode);
        return za.y_2.a;
    }
}
