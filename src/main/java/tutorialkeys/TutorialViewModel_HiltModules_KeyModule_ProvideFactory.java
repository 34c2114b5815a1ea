package tutorialkeys;

import com.misavo.tips.presentation.tutorial.TutorialViewModel_HiltModules$KeyModule;
import dagger.internal.Preconditions;

/**
 * Supplies the String key that lists TutorialViewModel in Hilt's view-model key set.
 */
public final class TutorialViewModel_HiltModules_KeyModule_ProvideFactory {
  private TutorialViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TutorialViewModel_HiltModules$KeyModule.provide());
  }
}
