package providers;

import android.content.Context;
import app.match.sync.AppUpdateHelper;
import com.misavo.tips.di.UpdateModule;
import dagger.internal.Preconditions;

/**
 * Hands the AppUpdateHelper binding on to UpdateModule.provideAppUpdateManagerWrapper,
 * the way Dagger's generated module factories do.
 */
public final class AppUpdateManagerWrapperFactory {
  private AppUpdateManagerWrapperFactory() {
  }

  public static AppUpdateHelper provide(Context context) {
    return Preconditions.checkNotNullFromProvides(UpdateModule.INSTANCE.provideAppUpdateManagerWrapper(context));
  }
}
