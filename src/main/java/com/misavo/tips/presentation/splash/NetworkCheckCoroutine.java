/*
 * Reports whether the device is online, returned as a boxed Boolean. It reads the capabilities of
 * ConnectivityManager's active network, and the result stays false unless both checks pass.
 */
package com.misavo.tips.presentation.splash;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.CoroutineScope;

public final class NetworkCheckCoroutine extends gb.i_2 implements nb.e_2 {
    public final SplashViewModel viewModel;
    public NetworkCheckCoroutine(SplashViewModel splashViewModel, eb.e_2 completion2) {
        super(2, completion2);
        this.viewModel = splashViewModel;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation2) {
        return new NetworkCheckCoroutine(this.viewModel, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NetworkCheckCoroutine) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        fb.a coroutineSingletons = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(obj);
        ConnectivityManager connectivityManager = this.viewModel.connectivityManager.getConnectivityManager();
        boolean z = false;
        Network activeNetwork = connectivityManager.getActiveNetwork();
        // When getNetworkCapabilities returns null, the check below is skipped and the result
        // stays false.
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
        // Online only when the active network has internet access (12) and is validated (16).
        if (networkCapabilities != null) {
            // Both capabilities must be present. For example, a network with 12 but not 16 yields
            // false.
            if (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16)) {
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
