package providers;

import android.content.Context;
import com.misavo.tips.data.database.AppDatabase;
import com.misavo.tips.di.DatabaseModule;
import dagger.internal.Preconditions;

/**
 * Hands the AppDatabase binding on to DatabaseModule.provideAppDatabase,
 * the way Dagger's generated module factories do.
 */
public final class AppDatabaseFactory {
  private AppDatabaseFactory() {
  }

  public static AppDatabase provide(DatabaseModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideAppDatabase(context));
  }
}
