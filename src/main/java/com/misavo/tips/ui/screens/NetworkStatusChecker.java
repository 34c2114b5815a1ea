/*
 * Coroutine body that keeps isOnline in step with connectivity while the effect is active, and
 * loads the terms if the device is online at launch. It has two entry states, kept in label. The
 * first run registers a NetworkStateCallback, sets isOnline from the active network and suspends
 * until cancelled. The second run, on cancellation, unregisters that same callback. The callback
 * lives in a field because it has to survive the suspension to be unregistered.
 */
package com.misavo.tips.ui.screens;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.NetworkRequest;

import androidx.compose.runtime.MutableState;

import com.misavo.tips.presentation.terms.TermsViewModel;

import network.NetworkStateCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class NetworkStatusChecker extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ConnectivityManager $connectivityManager;
    public final MutableState<Boolean> $isOnline;
    public final TermsViewModel $termsViewModel;
    // 1 once the callback is registered and the effect waits for its own end.
    private int label;
    /**
     * Set during the first run and read during the second.
     */
    private NetworkStateCallback callback;

    public NetworkStatusChecker(ConnectivityManager connectivityManager, MutableState<Boolean> isOnline, TermsViewModel termsViewModel, Continuation continuation) {
        super(2, continuation);
        this.$connectivityManager = connectivityManager;
        this.$isOnline = isOnline;
        this.$termsViewModel = termsViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new NetworkStatusChecker(this.$connectivityManager, this.$isOnline, this.$termsViewModel, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((NetworkStatusChecker) (Continuation) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 1) {
            // Resumed only when the effect leaves composition: its callback goes with it.
            this.$connectivityManager.unregisterNetworkCallback(this.callback);
            // Rethrows the cancellation only after the callback is gone, so the coroutine ends as
            // cancelled and the callback is not left registered.
            ResultKt.throwOnFailure(obj);
            return Unit.INSTANCE;
        }
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        NetworkStateCallback callback = new NetworkStateCallback(this.$isOnline, 2);
        this.callback = callback;
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // Registering before reading the active network means a change that happens right after
        // the read still reaches the callback.
        this.$connectivityManager.registerNetworkCallback(builder.build(), callback);
        NetworkInfo activeNetworkInfo = this.$connectivityManager.getActiveNetworkInfo();
        // Online means there is an active network that is connected or connecting; with no active
        // network the value is false.
        this.$isOnline.setValue(Boxing.boxBoolean(activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting()));
        // Terms load here only if the device is online at launch. An offline start loads nothing
        // in this method.
        if (this.$isOnline.getValue().booleanValue()) {
            this.$termsViewModel.loadTerms(false);
        }
        // Waits for cancellation, so the callback stays registered only while the screen shows.
        this.label = 1;
        return DelayKt.awaitCancellation(this);
    }
}
