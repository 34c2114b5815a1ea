package providers;

import app.betting.UpdateRepository;
import app.match.sync.AppUpdateHelper;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the UpdateRepository binding on to RepositoryModule.provideUpdateRepository,
 * the way Dagger's generated module factories do.
 */
public final class UpdateRepositoryFactory {
  private UpdateRepositoryFactory() {
  }

  public static UpdateRepository provide(AppUpdateHelper appUpdateManagerWrapper) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideUpdateRepository(appUpdateManagerWrapper));
  }
}
