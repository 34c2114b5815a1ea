package historykeys;

import com.misavo.tips.presentation.history.BetHistoryViewModel_HiltModules$KeyModule;
import dagger.internal.Preconditions;

/**
 * Supplies the String key that lists BetHistoryViewModel in Hilt's view-model key set.
 */
public final class BetHistoryViewModel_HiltModules_KeyModule_ProvideFactory {
  private BetHistoryViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(BetHistoryViewModel_HiltModules$KeyModule.provide());
  }
}
