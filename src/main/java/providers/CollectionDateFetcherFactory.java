package providers;

import android.content.SharedPreferences;
import app.match.sync.CollectionDateFetcher;
import app.match.sync.CollectionFetchCoordinator;
import app.match.sync.MatchDataManager;
import com.google.firebase.firestore.FirebaseFirestore;
import app.match.sync.MatchSyncCoordinator;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands the CollectionDateFetcher binding on to RepositoryModule.provideCollectionDateFetcher.
 * The two providers stay unresolved: the fetcher is built from preferences, Firestore and the
 * coordinator alone, which keeps it out of the MatchSyncCoordinator/MatchDataManager cycle.
 */
public final class CollectionDateFetcherFactory {
  private CollectionDateFetcherFactory() {
  }

  public static CollectionDateFetcher provide(SharedPreferences sharedPreferences,
      FirebaseFirestore firestore, CollectionFetchCoordinator fetchCoordinator,
      Provider<MatchSyncCoordinator> matchSyncCoordinatorProvider,
      Provider<MatchDataManager> matchDataManagerProvider) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCollectionDateFetcher(sharedPreferences, firestore, fetchCoordinator));
  }
}
