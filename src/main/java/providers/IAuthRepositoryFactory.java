/*
 * Builds the AuthRepository by passing its six dependencies unchanged, in declared order, to
 * RepositoryModule.provideIAuthRepository and refusing a null result. The authorization manager
 * stays a Provider throughout: this method never calls get on it, so the manager is not built
 * here.
 */
package providers;

import android.content.SharedPreferences;
import app.auth.AuthRepository;
import app.match.sync.AuthorizationManager;
import app.match.sync.CollectionFetchCoordinator;
import app.match.sync.NetworkMonitor;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands the AuthRepository binding on to RepositoryModule.provideIAuthRepository. The
 * AuthorizationManager arrives as a provider because that manager itself needs AuthRepository.
 */
public final class IAuthRepositoryFactory {
  /**
   * Private, so the class has no instances and callers use only the static provide.
   */
  private IAuthRepositoryFactory() {
  }

  public static AuthRepository provide(FirebaseAuth auth, FirebaseFirestore firestore,
      SharedPreferences sharedPreferences, NetworkMonitor networkConnectivityManager,
      CollectionFetchCoordinator fetchCoordinator,
      Provider<AuthorizationManager> authorizationManagerProvider) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null AuthRepository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideIAuthRepository(auth, firestore, sharedPreferences, networkConnectivityManager, fetchCoordinator, authorizationManagerProvider));
  }
}
