/*
 * Writes the size of a captured match list into the view model's match count state. The size is
 * read when the body runs, not when the instance is built. create passes the same list and view
 * model to each new instance, and invoke runs it once with Unit.
 */
package com.misavo.tips.ui.screens;

import java.util.List;

import app.match.sync.TutorialManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MatchCountUpdater2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Raw List with no element type; only its size is used here.
     */
    public final List matches;
    public final TutorialManager viewModel;

    public MatchCountUpdater2(TutorialManager tutorialManager, List list, Continuation continuation) {
        super(2, continuation);
        this.viewModel = tutorialManager;
        this.matches = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MatchCountUpdater2(this.viewModel, this.matches, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MatchCountUpdater2 matchCountUpdater2 = (MatchCountUpdater2) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        matchCountUpdater2.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // An empty list writes 0. Three matches write 3, replacing whatever count was stored
        // before.
        int size = this.matches.size();
        this.viewModel.matchCountState.setValue(size);
        return Unit.INSTANCE;
    }
}
