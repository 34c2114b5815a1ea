package providers;

import app.match.sync.CollectionDateFetcher;
import app.match.sync.CollectionManager;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the CollectionManager binding on to RepositoryModule.provideCollectionManager,
 * the way Dagger's generated module factories do.
 */
public final class CollectionManagerFactory {
  private CollectionManagerFactory() {
  }

  public static CollectionManager provide(CollectionDateFetcher collectionDateFetcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideCollectionManager(collectionDateFetcher));
  }
}
