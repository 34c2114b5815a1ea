/*
 * Flow collector whose emit does one of three jobs, chosen by caseIndex, all against the same
 * AuthorizationManager. Index 0 follows the signed-in Firebase user: for a user it swaps in a
 * Firestore snapshot listener on that user's document under users and runs a premium-status fetch
 * on the IO dispatcher; for null it wipes every premium value. Index 1 stamps debounce data for
 * each settled AuthState. Any other index runs the debounced auth check. Each path returns either
 * the suspended marker or unit.
 */
package app.match.sync;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.ListenerRegistration;
import com.misavo.tips.domain.model.AuthState;

import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AuthStateCollector implements FlowCollector {
    public final int caseIndex;
    public final AuthorizationManager viewModel;

    public AuthStateCollector(AuthorizationManager viewModel, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = viewModel;
    }

    @Override
    public final Object emit(Object value, eb.e_2 completion) {
        Object unit = za.y_2.a;
        int i = this.caseIndex;
        AuthorizationManager authorizationManager = this.viewModel;
        switch (i) {
            case 0:
                FirebaseUser user = (FirebaseUser) value;
                if (user != null) {
                    String uid = user.getUid();
                    eb.h_2.P(uid, "getUid(...)");
                    // The old registration is removed before a new one is added, so only the
                    // current user's document is watched; without it a user switch would leave the
                    // previous listener firing.
                    ListenerRegistration listenerRegistration = authorizationManager.premiumListener;
                    if (listenerRegistration != null) {
                        listenerRegistration.remove();
                    }
                    // The registration is stored so a later emission, another user or a sign-out,
                    // can remove it.
                    authorizationManager.premiumListener = authorizationManager.firestore.collection("users").document(uid).addSnapshotListener(new PremiumStatusListener(0, authorizationManager, uid));
                    Object withContext = BuildersKt.withContext(Dispatchers.getIO(), new FetchPremiumStatus(authorizationManager, null), completion);
                    // When the IO work suspends, the suspended marker is handed back so the caller
                    // resumes later; otherwise unit is returned.
                    if (withContext == fb.a.COROUTINE_SUSPENDED) {
                        unit = withContext;
                    }
                } else {
                    // Signed out: cached, last known and override premium values go to null and
                    // the bypass and checking flags to false, so nothing carries over to the next
                    // user.
                    authorizationManager.cachedPremium.set(null);
                    authorizationManager.lastKnownPremium.set(null);
                    authorizationManager.premiumOverride.setValue(null);
                    authorizationManager.bypassState.setValue(Boolean.FALSE);
                    authorizationManager.fallbackStatus.setValue(null);
                    authorizationManager.checking.setValue(Boolean.FALSE);
                    // The listener is removed and the field nulled, so a later sign-in finds
                    // nothing left to remove.
                    ListenerRegistration listenerRegistration2 = authorizationManager.premiumListener;
                    if (listenerRegistration2 != null) {
                        listenerRegistration2.remove();
                    }
                    authorizationManager.premiumListener = null;
                }
                return unit;
            case 1:
                AuthState state = (AuthState) value;
                // Loading is skipped so only settled states stamp the debounce data.
                if (!(state instanceof AuthState.Loading)) {
                    boolean z = state instanceof AuthState.LoggedIn;
                    long currentTimeMillis = System.currentTimeMillis();
                    AtomicReference debouncedCache = authorizationManager.debouncedCache;
                    // The logged-in flag and this emission's time are stored together in
                    // debouncedCache; lastDebounceRequest gets the same time.
                    debouncedCache.set(new za.i_2(z, new Long(currentTimeMillis)));
                    authorizationManager.lastDebounceRequest.set(currentTimeMillis);
                    MutableStateFlow mutableStateFlow = authorizationManager.debouncedAuth;
                    if (z) {
                        // Only a login moves lastCheckTime; a logout leaves it as it was.
                        authorizationManager.lastCheckTime.set(new Long(currentTimeMillis));
                        mutableStateFlow.setValue(Boolean.TRUE);
                    } else {
                        mutableStateFlow.setValue(Boolean.FALSE);
                    }
                }
                return unit;
            default:
                // Every caseIndex other than 0 and 1 ends up here.
                Object invoke = AuthorizationManager.runDebouncedAuthCheck(authorizationManager, completion);
                return invoke == fb.a.COROUTINE_SUSPENDED ? invoke : unit;
        }
    }
}
