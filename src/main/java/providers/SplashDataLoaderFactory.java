package providers;

import app.betting.MatchesRepository;
import app.match.sync.CollectionDateFetcher;
import app.match.sync.CollectionHolder;
import app.match.sync.CollectionPreferencesHolder;
import app.match.sync.MatchDataManager;
import app.match.sync.UpdateStateHolder;

/**
 * The splash loading state lives in UpdateStateHolder, which needs none of the loaders: the
 * SplashViewModel that receives it drives those itself.
 */
public final class SplashDataLoaderFactory {
  private SplashDataLoaderFactory() {
  }

  public static UpdateStateHolder provide(CollectionDateFetcher collectionDateFetcher,
      MatchesRepository matchesRepository, CollectionHolder collectionPreferences,
      MatchDataManager matchDataManager, CollectionPreferencesHolder firebaseAppCheckManager) {
    return new UpdateStateHolder();
  }
}
