package historykeys;

import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel_HiltModules$KeyModule;
import dagger.internal.Preconditions;

/**
 * Supplies the String key that lists PlacedBetHistoryViewModel in Hilt's view-model key set.
 */
public final class PlacedBetHistoryViewModel_HiltModules_KeyModule_ProvideFactory {
  private PlacedBetHistoryViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PlacedBetHistoryViewModel_HiltModules$KeyModule.provide());
  }
}
