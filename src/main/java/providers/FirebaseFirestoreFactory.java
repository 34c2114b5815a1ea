package providers;

import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.tips.di.AppModule;
import dagger.internal.Preconditions;

/**
 * Hands the FirebaseFirestore binding on to AppModule.provideFirebaseFirestore,
 * the way Dagger's generated module factories do.
 */
public final class FirebaseFirestoreFactory {
  private FirebaseFirestoreFactory() {
  }

  public static FirebaseFirestore provide() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseFirestore());
  }
}
