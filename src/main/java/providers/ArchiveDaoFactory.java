package providers;

import app.jalvedor.ArchiveDao;
import com.misavo.tips.data.database.AppDatabase;
import com.misavo.tips.di.DatabaseModule;
import dagger.internal.Preconditions;

/**
 * Hands the ArchiveDao binding on to DatabaseModule.provideArchiveDao,
 * the way Dagger's generated module factories do.
 */
public final class ArchiveDaoFactory {
  private ArchiveDaoFactory() {
  }

  public static ArchiveDao provide(DatabaseModule module, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(module.provideArchiveDao(appDatabase));
  }
}
