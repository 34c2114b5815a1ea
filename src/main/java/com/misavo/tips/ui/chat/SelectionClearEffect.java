/*
 * Coroutine body that drops the view model's single-selection value and its detail whenever the
 * selected id set holds more than one entry. It reads the set once per run and returns without
 * suspending. A smaller set leaves both values untouched.
 */
package com.misavo.tips.ui.chat;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Clears the single-selection state of the view model once more than one
 * message is selected.
 */
public final class SelectionClearEffect extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ChatViewModel $viewModel;

    public final MutableState<Set<String>> $selectedIds$delegate;

    public SelectionClearEffect(ChatViewModel viewModel, MutableState<Set<String>> state, Continuation continuation0) {
        super(2, continuation0);
        $viewModel = viewModel;
        $selectedIds$delegate = state;
    }

    @org.jetbrains.annotations.NotNull
    @Override
    public final Continuation create(@org.jetbrains.annotations.Nullable Object object0, @org.jetbrains.annotations.NotNull Continuation continuation0) {
        // Copies carry the same view model and selection state, bound to the new continuation.
        return new SelectionClearEffect($viewModel, $selectedIds$delegate, continuation0);
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public final Object invoke(Object object0, Object object1) {
        // Each call builds a fresh copy and runs it once; Unit is always returned.
        SelectionClearEffect effect = (SelectionClearEffect) create((CoroutineScope) object0, (Continuation) object1);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public final Object invokeSuspend(@org.jetbrains.annotations.NotNull Object object0) {
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object0);
        // Only a set larger than one clears. For example, {a, b} nulls singleSelection and
        // singleSelectionDetail, while {a} or an empty set leaves both as they were.
        if (((Set) $selectedIds$delegate.getValue()).size() > 1) {
            ChatViewModel viewModel = this.$viewModel;
            // Both values are reset in the same step, not just the selection.
            viewModel.singleSelection.setValue(null);
            viewModel.singleSelectionDetail.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
