package providers;

import app.betting.JalveDorRepository;
import com.misavo.tips.data.database.AppDatabase;
import com.misavo.tips.di.DatabaseModule;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the bet slip (JalveDor) repository binding on to RepositoryModule.provideJalveDorRepository,
 * over the selection DAO of the one AppDatabase.
 */
public final class BetSlipRepositoryFactory {
  private BetSlipRepositoryFactory() {
  }

  public static JalveDorRepository provide(DatabaseModule module, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideJalveDorRepository(module.provideJalveDorSelectionDao(appDatabase)));
  }
}
