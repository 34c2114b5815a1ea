package providers;

import app.jalvedor.PlacedJalvedorDao;
import com.misavo.tips.data.database.AppDatabase;
import com.misavo.tips.di.DatabaseModule;
import dagger.internal.Preconditions;

/**
 * Hands the PlacedJalvedorDao binding on to DatabaseModule.providePlacedJalvedorDao,
 * the way Dagger's generated module factories do.
 */
public final class PlacedBetslipDaoFactory {
  private PlacedBetslipDaoFactory() {
  }

  public static PlacedJalvedorDao provide(DatabaseModule module, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(module.providePlacedJalvedorDao(appDatabase));
  }
}
