package providers;

import app.betting.InPlayViewModel2;
import app.betting.MatchesRepository;
import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.tips.di.InPlayModule;
import dagger.internal.Preconditions;

/**
 * Hands the InPlayViewModel2 binding on to InPlayModule.provideInPlayRepository,
 * the way Dagger's generated module factories do.
 */
public final class InPlayRepositoryFactory {
  private InPlayRepositoryFactory() {
  }

  public static InPlayViewModel2 provide(FirebaseFirestore firestore, MatchesRepository matchesRepository) {
    return Preconditions.checkNotNullFromProvides(InPlayModule.INSTANCE.provideInPlayRepository(firestore, matchesRepository));
  }
}
