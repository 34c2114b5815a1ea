package providers;

import app.match.sync.CollectionFetchCoordinator;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the CollectionFetchCoordinator binding on to RepositoryModule.provideCollectionFetchCoordinator,
 * the way Dagger's generated module factories do.
 */
public final class CollectionFetchCoordinatorFactory {
  private CollectionFetchCoordinatorFactory() {
  }

  public static CollectionFetchCoordinator provide() {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCollectionFetchCoordinator());
  }
}
