package namingkeys;

import com.misavo.tips.presentation.naming.NamingViewModel_HiltModules$KeyModule;
import dagger.internal.Preconditions;

/**
 * Supplies the String key that lists NamingViewModel in Hilt's view-model key set.
 */
public final class NamingViewModel_HiltModules_KeyModule_ProvideFactory {
  private NamingViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(NamingViewModel_HiltModules$KeyModule.provide());
  }
}
