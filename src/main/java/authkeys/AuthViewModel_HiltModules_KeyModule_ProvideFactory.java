package authkeys;

import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel_HiltModules$KeyModule;
import dagger.internal.Preconditions;

/**
 * Supplies the String key that lists AuthViewModel in Hilt's view-model key set.
 */
public final class AuthViewModel_HiltModules_KeyModule_ProvideFactory {
  private AuthViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AuthViewModel_HiltModules$KeyModule.provide());
  }
}
