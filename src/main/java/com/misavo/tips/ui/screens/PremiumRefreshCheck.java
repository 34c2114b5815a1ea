/*
 * Coroutine block that ends a post-payment premium refresh once match data with league positions
 * shows up. It acts only when uiState holds a Succeeded value and any listed match has a home team
 * league position. It then sets hasPremium and isLocked to false and writes false under the
 * post_payment_premium_refresh key, the same key UserLockEffect reads before locking a missing
 * user. Otherwise nothing changes.
 */
package com.misavo.tips.ui.screens;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.match.sync.Succeeded;

import com.misavo.tips.domain.model.Match;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import matches.state.MatchesUiState;

public final class PremiumRefreshCheck extends gb.i_2 implements nb.e_2 {

    public final State uiState;
    public final SharedPreferences preferences;
    public final State matchesState;
    public final MutableState hasPremium;
    public final MutableState isLocked;
    public PremiumRefreshCheck(State state, SharedPreferences sharedPreferences, State state2, MutableState mutableState, MutableState mutableState2, eb.e_2 continuation) {
        super(2, continuation);
        this.uiState = state;
        this.preferences = sharedPreferences;
        this.matchesState = state2;
        this.hasPremium = mutableState;
        this.isLocked = mutableState2;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new PremiumRefreshCheck(this.uiState, this.preferences, this.matchesState, this.hasPremium, this.isLocked, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PremiumRefreshCheck check = (PremiumRefreshCheck) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2));
        za.y_2 unit = za.y_2.a;
        check.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r7.e_2.s(obj);

        // Any uiState value that is not a Succeeded leaves every state and preference untouched.
        if (this.uiState.getValue() instanceof Succeeded) {
            Iterable items = ((MatchesUiState) this.matchesState.getValue()).items;
            boolean save = false;
            // Premium data has arrived once any match carries a league position
            if (!(items instanceof Collection) || !((Collection) items).isEmpty()) {
                Iterator iterator = items.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }
                    if (((Match) iterator.next()).getHometeamleagueposition() != null) {
                        save = true;
                        break;
                    }
                }
            }
            // SharedPreferences.apply updates the in-memory values at once and writes to disk in
            // the background. Later reads through the same SharedPreferences instance therefore
            // see false even before the write finishes.
            if (save) {
                this.hasPremium.setValue(false);
                this.isLocked.setValue(false);
                this.preferences.edit().putBoolean("post_payment_premium_refresh", false).apply();
            }
        }
        return za.y_2.a;
    }
}
