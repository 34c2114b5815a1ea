package providers;

import app.auth.AuthRepository;
import app.match.sync.AuthorizationManager;

/**
 * The auth-state role is held by AuthorizationManager, which already follows AuthRepository's
 * state; handing back the one manager keeps a single premium/auth listener in the process.
 */
public final class AuthStateManagerFactory {
  private AuthStateManagerFactory() {
  }

  public static AuthorizationManager provide(AuthRepository authRepository,
      AuthorizationManager premiumStatusManager) {
    return premiumStatusManager;
  }
}
