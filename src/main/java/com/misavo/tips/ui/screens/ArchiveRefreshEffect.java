/*
 * Coroutine body that asks the archive view model to refresh when its captured screen string
 * passes the check against "archive". The constructor takes the model first and the screen second
 * but stores the screen first. create passes them back in model-then-screen order, so each new
 * launch keeps the same pairing.
 */
package com.misavo.tips.ui.screens;

import com.misavo.tips.presentation.archive.ArchiveViewModel;

import kotlinx.coroutines.CoroutineScope;

// Refreshes the archive when the current screen is "archive".
public final class ArchiveRefreshEffect extends gb.i_2 implements nb.e_2 {
    public final String $currentScreen;
    public final ArchiveViewModel $model;

    public ArchiveRefreshEffect(ArchiveViewModel archiveViewModel, String str, eb.e_2 continuation) {
        super(2, continuation);
        this.$currentScreen = str;
        this.$model = archiveViewModel;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        return new ArchiveRefreshEffect(this.$model, this.$currentScreen, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ArchiveRefreshEffect) create((CoroutineScope) scope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // Any screen string that fails this check leaves the model untouched.
        if (eb.h_2.s(this.$currentScreen, "archive")) {
            this.$model.refresh();
        }
        return za.y_2.a;
    }
}
