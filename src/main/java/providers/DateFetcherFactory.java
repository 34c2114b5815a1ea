package providers;

import app.match.sync.CollectionDateFetcher;
import app.match.sync.JalveDorValidator;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the JalveDorValidator binding on to RepositoryModule.provideDateFetcher,
 * the way Dagger's generated module factories do.
 */
public final class DateFetcherFactory {
  private DateFetcherFactory() {
  }

  public static JalveDorValidator provide(CollectionDateFetcher collectionDateFetcher) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDateFetcher(collectionDateFetcher));
  }
}
