package providers;

import com.google.firebase.auth.FirebaseAuth;
import com.misavo.tips.di.AppModule;
import dagger.internal.Preconditions;

/**
 * Hands the FirebaseAuth binding on to AppModule.provideFirebaseAuth,
 * the way Dagger's generated module factories do.
 */
public final class FirebaseAuthFactory {
  private FirebaseAuthFactory() {
  }

  public static FirebaseAuth provide() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAuth());
  }
}
