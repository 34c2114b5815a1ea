/*
 * Coroutine block that reacts to a missing user record by turning on the authorization bypass,
 * unless a post-payment premium refresh is still pending. Pending means the
 * post_payment_premium_refresh preference is true, which PremiumRefreshCheck sets back to false.
 * While it is true, only a warning is logged. When isUserMissing is false, nothing happens.
 */
package com.misavo.tips.ui.screens;

import android.content.SharedPreferences;
import android.util.Log;

import androidx.compose.runtime.State;

import app.match.sync.AuthorizationManager;

import kotlinx.coroutines.CoroutineScope;

public final class UserLockEffect extends gb.i_2 implements nb.e_2 {

    public final SharedPreferences preferences;
    /**
     * This may be null, in which case the block logs the lock warning but does nothing else.
     */
    public final AuthorizationManager userLockable;

    public final State isUserMissing;
    public UserLockEffect(SharedPreferences sharedPreferences, AuthorizationManager userLockable, State state, eb.e_2 continuation) {
        super(2, continuation);
        this.preferences = sharedPreferences;
        this.userLockable = userLockable;
        this.isUserMissing = state;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new UserLockEffect(this.preferences, this.userLockable, this.isUserMissing, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UserLockEffect lockEffect = (UserLockEffect) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2));
        za.y_2 unit = za.y_2.a;
        lockEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r7.e_2.s(obj);
        androidx.compose.runtime.ProvidableCompositionLocal localNavController = MainScreenKt.LocalNavController;

        // isUserMissing is read when the block runs, not when it is built.
        if (((Boolean) this.isUserMissing.getValue()).booleanValue()) {
            // The read defaults to false, so an absent key counts as no refresh pending and the
            // bypass path runs.
            if (this.preferences.getBoolean("post_payment_premium_refresh", false)) {
                Log.w("MainScreen", "🔒 User doc not found but post-payment in progress — skipping Room clear");
            } else {
                Log.w("MainScreen", "🔒 User not found in Firestore — locking locally instead of clearing Room");
                AuthorizationManager userLockable = this.userLockable;
                if (userLockable != null) {
                    userLockable.setBypassEnabled(true);
                }
            }
        }
        return za.y_2.a;
    }
}
