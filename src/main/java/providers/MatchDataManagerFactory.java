/*
 * Builds the MatchDataManager by handing seven dependencies to
 * MatchDataManagerModule.provideMatchDataManager and rejecting a null result. Every dependency is
 * passed as a built object, none through a Provider, so the matches repository, context,
 * collection manager and the sync, badge and authorization managers must all exist before this
 * runs.
 */
package providers;

import android.content.Context;
import app.betting.MatchesRepository;
import app.chat2.FirestoreSyncService;
import app.match.sync.AuthorizationManager;
import app.match.sync.BadgeCalculationManager;
import app.match.sync.CollectionManager;
import app.match.sync.MatchDataManager;
import app.match.sync.MatchSyncCoordinator;
import com.misavo.tips.di.MatchDataManagerModule;
import dagger.internal.Preconditions;

/**
 * Hands the MatchDataManager binding on to MatchDataManagerModule.provideMatchDataManager,
 * the way Dagger's generated module factories do.
 */
public final class MatchDataManagerFactory {
  /**
   * Private, so no instances exist; provide is the only entry.
   */
  private MatchDataManagerFactory() {
  }

  /**
   * Context is the only platform type here; each argument goes on unchanged and in the order
   * declared.
   */
  public static MatchDataManager provide(MatchesRepository matchesRepository, Context context, CollectionManager collectionManager, MatchSyncCoordinator matchSyncCoordinator, FirestoreSyncService firestoreSyncService, BadgeCalculationManager badgeCalculationManager, AuthorizationManager authorizationManager) {
    // A null from the module method throws NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(MatchDataManagerModule.INSTANCE.provideMatchDataManager(matchesRepository, context, collectionManager, matchSyncCoordinator, firestoreSyncService, badgeCalculationManager, authorizationManager));
  }
}
