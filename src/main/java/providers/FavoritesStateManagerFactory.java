package providers;

import app.betting.FavoritesRepository;
import com.misavo.tips.di.RepositoryModule;
import favorites.FavoritesStateManager;
import dagger.internal.Preconditions;

/**
 * Hands the FavoritesStateManager binding on to RepositoryModule.provideFavoritesStateManager,
 * the way Dagger's generated module factories do.
 */
public final class FavoritesStateManagerFactory {
  private FavoritesStateManagerFactory() {
  }

  public static FavoritesStateManager provide(FavoritesRepository favoritesRepository) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideFavoritesStateManager(favoritesRepository));
  }
}
