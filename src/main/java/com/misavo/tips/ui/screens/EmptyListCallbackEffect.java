/*
 * Coroutine body that runs the stored no-argument callback at most once per launch. The mode flag
 * and list are stored at construction, and create hands the same values to each new instance. The
 * list is read only when the body runs.
 */
package com.misavo.tips.ui.screens;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

// Calls the callback when favorites mode is on and the list is empty.
public final class EmptyListCallbackEffect extends gb.i_2 implements nb.e_2 {
    public final boolean $isFavoritesMode;
    public final List<Object> $currentData;
    public final nb.a $onEmpty;

    public EmptyListCallbackEffect(boolean z, List list, nb.a function0, eb.e_2 continuation) {
        super(2, continuation);
        this.$isFavoritesMode = z;
        this.$currentData = list;
        this.$onEmpty = function0;
    }

    @Override
    public final eb.e_2 create(Object value, eb.e_2 continuation) {
        return new EmptyListCallbackEffect(this.$isFavoritesMode, this.$currentData, this.$onEmpty, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EmptyListCallbackEffect) create((CoroutineScope) scope, eb.e_2.of((kotlin.coroutines.Continuation) continuation))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);
        // Both checks must pass: with favorites off, or with any item in the list, the callback is
        // not called; with favorites on and an empty list, it fires once for this run.
        if (this.$isFavoritesMode && this.$currentData.isEmpty()) {
            this.$onEmpty.invoke();
        }
        return za.y_2.a;
    }
}
