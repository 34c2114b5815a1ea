/*
 * Receives memory and configuration callbacks for an AppContainer held only through a
 * WeakReference, and owns the NetworkMonitor chosen at construction. Trim requests are passed to
 * both caches of the container's CacheHolder. Once the container has been collected, the next
 * callback calls shutdown, which unregisters from the application context and stops the monitor.
 * isConnected starts from the monitor's isOnline value.
 */
package app.core;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;

import app.http.ConnectivityNetworkMonitor;
import app.http.NetworkListener;
import app.http.NetworkMonitor;

import app.shape.draw.NoOpNetworkMonitor;

import cache.CacheHolder;

import collections.unsigned.Lazy;
import collections.unsigned.Unit;

import compat.ContextCompat;

import container.AppContainer;

import java.lang.ref.WeakReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MemoryAwareCallbacks implements ComponentCallbacks2, NetworkListener {
    public final WeakReference<AppContainer> owner;
    public final Context appContext;
    public final AtomicBoolean shutdownFlag;
    @org.jetbrains.annotations.NotNull()
    public final NetworkMonitor networkMonitor;

    public volatile boolean isConnected;

    public MemoryAwareCallbacks(@org.jetbrains.annotations.NotNull()
    AppContainer owner, @org.jetbrains.annotations.NotNull()
    Context appContext, boolean monitorConnectivity) {
        this.appContext = appContext;
        this.owner = new WeakReference<>(owner);
        NetworkMonitor monitor;
        if (monitorConnectivity) {
            ConnectivityManager systemService = ContextCompat.getSystemService(appContext, ConnectivityManager.class);
            // A ConnectivityNetworkMonitor is used only when monitoring is requested, a
            // ConnectivityManager is available and the network-state permission check returns 0;
            // every other path, including a constructor that throws, falls back to
            // NoOpNetworkMonitor.
            if (systemService != null
                    && ContextCompat.checkSelfPermission(appContext, "android.permission.ACCESS_NETWORK_STATE") == 0) {
                try {
                    monitor = new ConnectivityNetworkMonitor(systemService, this);
                } catch (Exception e) {
                    monitor = new NoOpNetworkMonitor();
                }
            } else {
                monitor = new NoOpNetworkMonitor();
            }
        } else {
            monitor = new NoOpNetworkMonitor();
        }
        this.networkMonitor = monitor;
        isConnected = this.networkMonitor.isOnline();
        this.shutdownFlag = new AtomicBoolean(false);
    }

    public final void shutdown() {
        // getAndSet makes shutdown run once: the first call flips the flag and does the work, and
        // later calls from any thread return at once.
        if (shutdownFlag.getAndSet(true)) {
            return;
        }
        appContext.unregisterComponentCallbacks(this);
        networkMonitor.shutdown();
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        // A configuration change does nothing else; it only serves to notice that the container is
        // gone.
        if (owner.get() == null) {
            shutdown();
        }
    }

    @Override
    public final void onLowMemory() {
        // Low memory is handled as a trim request with the fixed level 80.
        onTrimMemory(80);
    }

    @Override
    public final void onTrimMemory(int level) {
        AppContainer container = this.owner.get();
        Unit result;
        if (container != null) {
            // If the Lazy holder or its value is null, nothing is trimmed, but the container still
            // counts as present and no shutdown follows.
            Lazy cacheHolder = container.cacheHolder;
            if (cacheHolder != null) {
                CacheHolder value = (CacheHolder) cacheHolder.getValue();
                if (value != null) {
                    value.primaryCache.trimMemory(level);
                    value.secondaryCache.trimMemory(level);
                }
            }
            result = Unit.INSTANCE;
        } else {
            result = null;
        }
        // The owner is gone, so stop listening
        if (result == null) {
            shutdown();
        }
    }
}
