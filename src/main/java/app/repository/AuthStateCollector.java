/*
 * Reacts to each emitted AuthState by resetting state in MatchesRepository. A logged-in user
 * clears the cached authorization value and the repository cache, then passes the premium flag on.
 * A logged-out state with no Firebase user clears the cached value and turns premium off.
 */
package app.repository;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.misavo.tips.domain.model.AuthState;
import kotlinx.coroutines.flow.FlowCollector;

/** Collector that applies auth state changes to "MatchesRepository". */
public final class AuthStateCollector implements FlowCollector {

    public final MatchesRepository owner;

    public AuthStateCollector(MatchesRepository matchesRepository) {
        this.owner = matchesRepository;
    }

    @Override
    public final Object emit(Object obj, eb.e_2 continuation) {
        AuthState authState = (AuthState) obj;
        // AuthState subtypes other than these two match neither branch and leave the repository
        // unchanged.
        if (authState instanceof AuthState.LoggedIn) {
            MatchesRepository matchesRepository = this.owner;
            // This runs on every LoggedIn emission, even when the same user is emitted again.
            matchesRepository.authorizationManager.cachedValue.set(null);
            matchesRepository.clearCache();
            boolean isPremium = ((AuthState.LoggedIn) authState).isPremium();
            matchesRepository.firestoreSyncService.setPremium(isPremium);
        } else if (authState instanceof AuthState.NotLoggedIn) {
            FirebaseAuth firebaseAuth = FirebaseAuth.getInstance();
            FirebaseUser firebaseUser = firebaseAuth.getCurrentUser();
            // A NotLoggedIn state while Firebase still reports a current user changes nothing;
            // only the uid is read.
            if (firebaseUser != null) {
                firebaseUser.getUid();
            } else {
                MatchesRepository matchesRepository = this.owner;
                matchesRepository.authorizationManager.cachedValue.set(null);
                matchesRepository.firestoreSyncService.setPremium(false);
            }
        }
        return za.y_2.a;
    }
}
