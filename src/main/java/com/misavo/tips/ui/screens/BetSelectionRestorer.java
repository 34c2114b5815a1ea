/*
 * When no selection key is given, this suspend block restores an earlier bet choice. It scans the
 * selections in the view model's current state for the first entry whose match id equals the
 * captured match's id and whose selection type equals the name of the captured market's type, then
 * passes that entry's selection to the onSelected callback. The captured values are fixed at
 * construction, and create copies them into a fresh instance for each launch. invoke runs the body
 * once without suspending. If a key is present, or no entry matches, the callback is not called.
 */
package com.misavo.tips.ui.screens;

import app.obnetro.JalveDorState;

import com.misavo.tips.domain.model.BetSelection;
import com.misavo.tips.domain.model.Market;
import com.misavo.tips.domain.model.Match;
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;

import java.util.Iterator;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class BetSelectionRestorer extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $selectionKey;
    public final JalveDorViewModel $viewModel;
    public final Match $match;
    public final Market $market;
    /**
     * Receives the stored selection of the matching entry, at most once per run.
     */
    public final Function1 $onSelected;

    public BetSelectionRestorer(String str, JalveDorViewModel jalveDorViewModel, Match match, Market market, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.$selectionKey = str;
        this.$viewModel = jalveDorViewModel;
        this.$match = match;
        this.$market = market;
        this.$onSelected = function1;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets its own instance, carrying the same captured values and the new
        // continuation.
        return new BetSelectionRestorer(this.$selectionKey, this.$viewModel, this.$match, this.$market, this.$onSelected, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object continuation) {
        return ((BetSelectionRestorer) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        Object obj2;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure, before any state is read.
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = this.$selectionKey;
        // A null key and an empty key both lead into the search. Any non-empty key skips it, so no
        // callback fires.
        if (charSequence == null || charSequence.length() == 0) {
            // Find the slip entry already chosen for this match and market
            Iterator it = ((Iterable) ((JalveDorState) this.$viewModel.getState().getValue()).selections).iterator();
            while (true) {
                if (!it.hasNext()) {
                    // Reaching the end of the list leaves obj2 null, so finding no match means no
                    // callback.
                    obj2 = null;
                    break;
                }
                obj2 = it.next();
                BetSelection betSelection = (BetSelection) obj2;
                // Both tests must hold. The market side is compared by the name() string of its
                // type, not by the type object itself.
                if (Intrinsics.areEqual(betSelection.getMatchId(), this.$match.getId()) && Intrinsics.areEqual(betSelection.getSelectionType(), this.$market.getType().name())) {
                    // Stops at the first hit, so if several entries match, the earliest one in the
                    // list wins.
                    break;
                }
            }
            BetSelection betSelection2 = (BetSelection) obj2;
            if (betSelection2 != null) {
                this.$onSelected.invoke(betSelection2.getSelection());
            }
        }
        return Unit.INSTANCE;
    }
}
