package network;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.compose.runtime.MutableState;

/**
 * Keeps an online flag in step with the system: true once a network is available, false when it
 * is lost. The terms screen registers one (kind 2) before it reads the current state.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final MutableState<Boolean> isOnline;
    public final int kind;

    public NetworkStateCallback(MutableState<Boolean> isOnline, int kind) {
        this.isOnline = isOnline;
        this.kind = kind;
    }

    @Override
    public void onAvailable(Network network) {
        isOnline.setValue(Boolean.TRUE);
    }

    @Override
    public void onLost(Network network) {
        isOnline.setValue(Boolean.FALSE);
    }
}
