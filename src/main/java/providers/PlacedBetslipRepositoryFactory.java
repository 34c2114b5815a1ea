package providers;

import app.betting.PlacedJalvedorRepository;
import app.jalvedor.PlacedJalvedorDao;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the PlacedJalvedorRepository binding on to RepositoryModule.providePlacedJalvedorRepository,
 * the way Dagger's generated module factories do.
 */
public final class PlacedBetslipRepositoryFactory {
  private PlacedBetslipRepositoryFactory() {
  }

  public static PlacedJalvedorRepository provide(PlacedJalvedorDao placedJalvedorDao) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.providePlacedJalvedorRepository(placedJalvedorDao));
  }
}
