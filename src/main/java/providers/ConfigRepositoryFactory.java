package providers;

import android.content.SharedPreferences;
import app.betting.ConfigRepository;
import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the ConfigRepository binding on to RepositoryModule.provideConfigRepository,
 * the way Dagger's generated module factories do.
 */
public final class ConfigRepositoryFactory {
  private ConfigRepositoryFactory() {
  }

  public static ConfigRepository provide(FirebaseFirestore firestore, SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideConfigRepository(firestore, sharedPreferences));
  }
}
