package providers;

import android.content.Context;
import com.misavo.tips.common.utils.AnalyticsManager;
import com.misavo.tips.di.AnalyticsModule;
import dagger.internal.Preconditions;

/**
 * Hands the AnalyticsManager binding on to AnalyticsModule.provideAnalyticsManager,
 * the way Dagger's generated module factories do.
 */
public final class AnalyticsManagerFactory {
  private AnalyticsManagerFactory() {
  }

  public static AnalyticsManager provide(AnalyticsModule module, Context context) {
    return Preconditions.checkNotNullFromProvides(module.provideAnalyticsManager(context));
  }
}
