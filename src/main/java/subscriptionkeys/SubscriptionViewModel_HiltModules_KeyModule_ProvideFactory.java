package subscriptionkeys;

/**
 * Supplies the String key that lists SubscriptionViewModel in Hilt's view-model key set; it must equal
 * the view-model map key character for character.
 */
public final class SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory {
  private SubscriptionViewModel_HiltModules_KeyModule_ProvideFactory() {
  }

  public static String provide() {
    return "com.misavo.tips.presentation.subscription.SubscriptionViewModel";
  }
}
