package providers;

import app.jalvedor.BookingCodeDao;
import com.misavo.tips.data.database.AppDatabase;
import com.misavo.tips.di.DatabaseModule;
import dagger.internal.Preconditions;

/**
 * Hands the BookingCodeDao binding on to DatabaseModule.provideBookingCodeDao,
 * the way Dagger's generated module factories do.
 */
public final class BookingCodeDaoFactory {
  private BookingCodeDaoFactory() {
  }

  public static BookingCodeDao provide(DatabaseModule module, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(module.provideBookingCodeDao(appDatabase));
  }
}
