/*
 * Consumes a pending request to open chat as a one-shot coroutine body. If openChatPending was
 * true when the body was built, it deletes the "open_chat" key from the given preferences and,
 * when a view model is present, sets its mutableEnabled state to true; if the flag is false it
 * does nothing. create copies the three captured values into a fresh instance for a new
 * continuation, and invoke builds that instance and runs it at once.
 */
package com.misavo.tips.ui.screens;

import android.content.SharedPreferences;

import app.coroutine.internal.SuspendLambda;
import app.util.compat.Continuation2;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import functions.Function2;
import kotlin.ResultKt;

public final class CheckForUpdatesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured at construction and not reread from prefs, so a run acts on the value known when
     * the body was created.
     */
    public final boolean openChatPending;
    public final SharedPreferences prefs;
    public final MainViewModel viewModel;

    public CheckForUpdatesContinuation(boolean openChatPending, SharedPreferences prefs, MainViewModel viewModel, Continuation2 cont) {
        super(2, cont);
        this.openChatPending = openChatPending;
        this.prefs = prefs;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 cont) {
        return new CheckForUpdatesContinuation(openChatPending, prefs, viewModel, cont);
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        return ((CheckForUpdatesContinuation)create((CoroutineScope)scope, Continuation2.of((kotlin.coroutines.Continuation) cont))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Consume the pending open-chat request once and switch the chat on
        if (openChatPending) {
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so this body does not block on I/O.
            prefs.edit().remove("open_chat").apply();
            // The view model may be null; the preference key is still removed in that case.
            if (viewModel != null) {
                viewModel.mutableEnabled.setValue(Boolean.TRUE);
            }
        }
        return Unit.INSTANCE;
    }
}
