/*
 * Bridges an OkHttp Call to a suspended coroutine: the callback methods resume the continuation
 * with the Response or with a failure result, and invoke, given a cancellation cause, cancels the
 * Call.
 */
package app.core;

import java.io.IOException;

import app.ui.theme2.ThemeHelper;

import collections.unsigned.Unit;

import functions.Function1;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class CallResumer implements Callback, Function1 {
    public final Call call;
    public final CancellableContinuation continuation;

    public CallResumer(Call call, CancellableContinuationImpl continuation) {
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public final Object invoke(Object cause) {
        // Errors while cancelling the call are ignored
        try {
            call.cancel();
        } catch (Throwable ignored) {}
        return Unit.INSTANCE;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        // A failure reported for a call that is already cancelled is dropped and does not resume
        // the continuation.
        if (!call.isCanceled()) {
            Object failure = kotlin.ResultKt.createFailure(e);
            continuation.resumeWith(failure);
        }
    }

    @Override
    public final void onResponse(Call call, Response response) {
        continuation.resumeWith(response);
    }
}
