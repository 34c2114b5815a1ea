package providers;

import app.jalvedor.AuthMatchesDao;
import com.misavo.tips.data.database.AppDatabase;
import com.misavo.tips.di.DatabaseModule;
import dagger.internal.Preconditions;

/**
 * Hands the AuthMatchesDao binding on to DatabaseModule.provideAuthMatchesDao,
 * the way Dagger's generated module factories do.
 */
public final class AuthMatchesDaoFactory {
  private AuthMatchesDaoFactory() {
  }

  public static AuthMatchesDao provide(DatabaseModule module, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(module.provideAuthMatchesDao(appDatabase));
  }
}
