/*
 * Coroutine body that hands a one-time signal from one Compose boolean state to another each time
 * it runs. When otherFlag is false, a run changes nothing. A run therefore never lowers flag, so
 * flag stays true once raised until code outside this body lowers it. Running again right after a
 * handoff does nothing, because otherFlag is already false.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

// Moves a pending flag over: when otherFlag is set, sets flag and clears otherFlag.
public final class FlagResetEffect extends gb.i_2 implements nb.e_2 {
    public final MutableState otherFlag;
    public final MutableState flag;

    public FlagResetEffect(MutableState otherFlag, MutableState flag, eb.e_2 continuation) {
        super(2, continuation);
        this.otherFlag = otherFlag;
        this.flag = flag;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        return new FlagResetEffect(this.otherFlag, this.flag, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FlagResetEffect) create((CoroutineScope) scope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        if (((Boolean) this.otherFlag.getValue()).booleanValue()) {
            androidx.compose.runtime.s0_2 localNavController = new androidx.compose.runtime.s0_2((androidx.compose.runtime.ProvidableCompositionLocal) MainScreenKt.LocalNavController);
            // flag is raised before otherFlag is lowered, so there is no point between the two
            // writes at which both are false.
            this.flag.setValue(Boolean.TRUE);
            this.otherFlag.setValue(Boolean.FALSE);
        }
        return za.y_2.a;
    }
}
