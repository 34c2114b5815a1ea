package leaderboardkeys;

import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel_HiltModules$KeyModule;
import dagger.internal.Preconditions;

/**
 * Supplies the String key that lists LeaderboardViewModel in Hilt's view-model key set.
 */
public final class LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory {
  private LeaderboardViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(LeaderboardViewModel_HiltModules$KeyModule.provide());
  }
}
