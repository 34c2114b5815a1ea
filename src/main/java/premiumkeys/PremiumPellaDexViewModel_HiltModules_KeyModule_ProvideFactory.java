package premiumkeys;

import com.misavo.tips.presentation.premium.PremiumPellaDexViewModel_HiltModules$KeyModule;
import dagger.internal.Preconditions;

/**
 * Supplies the String key that lists PremiumPellaDexViewModel in Hilt's view-model key set.
 */
public final class PremiumPellaDexViewModel_HiltModules_KeyModule_ProvideFactory {
  private PremiumPellaDexViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(PremiumPellaDexViewModel_HiltModules$KeyModule.provide());
  }
}
