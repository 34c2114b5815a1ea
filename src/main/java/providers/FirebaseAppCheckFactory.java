package providers;

import com.google.firebase.appcheck.FirebaseAppCheck;
import com.misavo.tips.di.AppModule;
import dagger.internal.Preconditions;

/**
 * Hands the FirebaseAppCheck binding on to AppModule.provideFirebaseAppCheck,
 * the way Dagger's generated module factories do.
 */
public final class FirebaseAppCheckFactory {
  private FirebaseAppCheckFactory() {
  }

  public static FirebaseAppCheck provide() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAppCheck());
  }
}
