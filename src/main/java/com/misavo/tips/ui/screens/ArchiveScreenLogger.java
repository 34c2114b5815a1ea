/*
 * Records one screen-view event for the archive screen through the view model's analytics manager,
 * as a coroutine body with no suspension point. create copies the captured view model into a new
 * instance for each continuation. invoke runs that copy's invokeSuspend with Unit and returns
 * Unit.
 */
package com.misavo.tips.ui.screens;

import com.misavo.tips.presentation.archive.ArchiveViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ArchiveScreenLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Source of analyticsManager; a null view model would make the logging call below throw
     * NullPointerException.
     */
    public final ArchiveViewModel viewModel;

    public ArchiveScreenLogger(ArchiveViewModel archiveViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = archiveViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ArchiveScreenLogger(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A new instance is made per call, so the captured view model is shared by every copy.
        ArchiveScreenLogger archiveScreenLogger = (ArchiveScreenLogger) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        archiveScreenLogger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Runs once per launch of this coroutine, so launching it again logs a second event.
        this.viewModel.analyticsManager.logScreenView("Archive", "ArchiveScreen");
        return Unit.INSTANCE;
    }
}
