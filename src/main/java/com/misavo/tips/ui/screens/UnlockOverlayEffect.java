/*
 * Decides when to hide an unlock overlay once the user is premium and matches have loaded. When
 * the overlay is visible, the user is premium and the match list is non-empty, it scans the
 * matches for a home team league position. It hides the overlay either way and logs a warning when
 * no match carried one. The visibility state is written here, while the premium flag and the
 * matches state are only read.
 */
package com.misavo.tips.ui.screens;

import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.misavo.tips.domain.model.Match;

import java.util.Collection;
import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

import matches.state.MatchesUiState;

public final class UnlockOverlayEffect extends gb.i_2 implements nb.e_2 {

    @Override
    public final eb.e_2 create(Object value, eb.e_2 completion) {
        return (eb.e_2)(new UnlockOverlayEffect(this.overlayVisible, this.isPremiumUser, this.matchesState, completion));
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UnlockOverlayEffect)this.create((CoroutineScope)p1, eb.e_2.of((kotlin.coroutines.Continuation) p2))).invokeSuspend(za.y_2.a);
    }

    @Override
    public Object invokeSuspend(Object result) {
        fb.a suspended = fb.a.COROUTINE_SUSPENDED;
        r7.e_2.s(result);

        // Each state value is cast and unboxed, so both flags must hold non-null Booleans and
        // matchesState must hold a MatchesUiState.
        if ((Boolean)this.overlayVisible.getValue()) {
            if ((Boolean)this.isPremiumUser.getValue()) {
                // An empty match list leaves the overlay visible, so hiding waits for a later run
                // with loaded matches.
                if (!((Collection)((MatchesUiState)this.matchesState.getValue()).items).isEmpty()) {
                    Iterable matches = (Iterable)((MatchesUiState)this.matchesState.getValue()).items;
                    Iterator iterator = matches.iterator();

                    // Premium data arrived once any match carries a league position.
                    label41: {
                        while(true) {
                            if (!iterator.hasNext()) {
                                break label41;
                            }

                            // Breaking the while loop, not label41, leads to the hide-and-return
                            // path below. Running out of matches breaks label41 and skips that
                            // path.
                            if (((Match)iterator.next()).getHometeamleagueposition() != null) {
                                break;
                            }
                        }

                        this.overlayVisible.setValue(false);
                        ((MatchesUiState)this.matchesState.getValue()).items.size();
                        return za.y_2.a;
                    }

                    // The premium flag is read again here. With no league position found the
                    // overlay is still hidden, and the warning records that premium fields were
                    // absent.
                    if ((Boolean)this.isPremiumUser.getValue()) {
                        this.overlayVisible.setValue(false);
                        Log.w("AllEventsScreen", "⚠️ Unlock overlay dismissed — reload done but no premium fields detected");
                    }
                }
            }
        }

        return za.y_2.a;
    }

    public UnlockOverlayEffect(MutableState overlayVisible, State isPremiumUser, State matchesState, eb.e_2 completion) {
        super(2, completion);
        this.overlayVisible = overlayVisible;
        this.isPremiumUser = isPremiumUser;
        this.matchesState = matchesState;
    }

    public final MutableState overlayVisible;
    public final State isPremiumUser;
    public final State matchesState;

}
