package providers;

import app.betting.BetHistoryRepository;
import app.match.sync.LastUsedBookingStore;
import app.match.sync.NamingUtils;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the BetHistoryRepository binding on to RepositoryModule.provideBetHistoryRepository,
 * the way Dagger's generated module factories do.
 */
public final class BetHistoryRepositoryFactory {
  private BetHistoryRepositoryFactory() {
  }

  public static BetHistoryRepository provide(NamingUtils namingUtils, LastUsedBookingStore sharedPrefsManager) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBetHistoryRepository(namingUtils, sharedPrefsManager));
  }
}
