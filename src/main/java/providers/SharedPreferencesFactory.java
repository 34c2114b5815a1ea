package providers;

import android.content.Context;
import android.content.SharedPreferences;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the SharedPreferences binding on to RepositoryModule.provideSharedPreferences ("app_preferences"),
 * the way Dagger's generated module factories do.
 */
public final class SharedPreferencesFactory {
  private SharedPreferencesFactory() {
  }

  public static SharedPreferences provide(Context context) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideSharedPreferences(context));
  }
}
