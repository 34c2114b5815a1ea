package providers;

import app.betting.UserRepository;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the UserRepository binding on to RepositoryModule.provideUserRepository,
 * the way Dagger's generated module factories do.
 */
public final class UserRepositoryFactory {
  private UserRepositoryFactory() {
  }

  public static UserRepository provide(FirebaseAuth auth, FirebaseFirestore firestore) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUserRepository(auth, firestore));
  }
}
