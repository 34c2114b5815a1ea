package providers;

import app.leaderboard.data.LeaderboardRepository;
import com.google.firebase.firestore.FirebaseFirestore;
import com.misavo.tips.di.RepositoryModule;
import dagger.internal.Preconditions;

/**
 * Hands the LeaderboardRepository binding on to RepositoryModule.provideLeaderboardRepository,
 * the way Dagger's generated module factories do.
 */
public final class LeaderboardRepositoryFactory {
  private LeaderboardRepositoryFactory() {
  }

  public static LeaderboardRepository provide(FirebaseFirestore firestore) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideLeaderboardRepository(firestore));
  }
}
