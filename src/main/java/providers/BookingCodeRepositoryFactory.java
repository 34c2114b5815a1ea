/*
 * Passes its six dependencies unchanged to RepositoryModule's builder and returns the repository
 * only if that builder gave a non-null one.
 */
package providers;

import app.betting.BookingCodeRepository;
import app.betting.ConfigRepository;
import app.betting.JalveDorRepository;
import app.jalvedor.BookingCodeDao;
import app.match.sync.CollectionDateFetcher;
import app.match.sync.JalveDorValidator;
import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the BookingCodeRepository binding on to RepositoryModule.provideBookingCodeRepository,
 * the way Dagger's generated module factories do.
 */
public final class BookingCodeRepositoryFactory {
  /**
   * The private constructor leaves only the static provide method to call.
   */
  private BookingCodeRepositoryFactory() {
  }

  /**
   * Arguments go through in this same order; the JalveDorValidator arrives under the name
   * dateFetcher and is passed fourth.
   */
  public static BookingCodeRepository provide(FirebaseFirestore firestore, JalveDorRepository jalveDorRepository, CollectionDateFetcher collectionDateFetcher, JalveDorValidator dateFetcher, BookingCodeDao bookingCodeDao, ConfigRepository configRepository) {
    // checkNotNullFromProvides throws if the module returns null, so callers never receive a null
    // repository.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideBookingCodeRepository(firestore, jalveDorRepository, collectionDateFetcher, dateFetcher, bookingCodeDao, configRepository));
  }
}
