package providers;

import android.content.Context;
import app.match.sync.RemoteConfigManager;
import com.misavo.tips.di.UpdateModule;
import dagger.internal.Preconditions;

/**
 * Hands the RemoteConfigManager binding on to UpdateModule.provideRemoteConfigManager,
 * the way Dagger's generated module factories do.
 */
public final class RemoteConfigManagerFactory {
  private RemoteConfigManagerFactory() {
  }

  public static RemoteConfigManager provide(Context context) {
    return Preconditions.checkNotNullFromProvides(UpdateModule.INSTANCE.provideRemoteConfigManager(context));
  }
}
