package providers;

import app.leaderboard.FavoriteMatchDao;
import com.misavo.tips.data.database.AppDatabase;
import com.misavo.tips.di.DatabaseModule;
import dagger.internal.Preconditions;

/**
 * Hands the FavoriteMatchDao binding on to DatabaseModule.provideFavoriteMatchDao,
 * the way Dagger's generated module factories do.
 */
public final class FavoriteMatchDaoFactory {
  private FavoriteMatchDaoFactory() {
  }

  public static FavoriteMatchDao provide(DatabaseModule module, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(module.provideFavoriteMatchDao(appDatabase));
  }
}
