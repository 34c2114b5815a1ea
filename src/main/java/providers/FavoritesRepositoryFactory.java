package providers;

import app.betting.FavoritesRepository;
import app.leaderboard.FavoriteMatchDao;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the FavoritesRepository binding on to RepositoryModule.provideFavoritesRepository,
 * the way Dagger's generated module factories do.
 */
public final class FavoritesRepositoryFactory {
  private FavoritesRepositoryFactory() {
  }

  public static FavoritesRepository provide(FavoriteMatchDao favoriteMatchDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFavoritesRepository(favoriteMatchDao));
  }
}
