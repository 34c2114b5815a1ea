package providers;

import android.content.Context;
import com.misavo.tips.di.AppModule;
import dagger.internal.Preconditions;

/**
 * Hands the Context binding on to AppModule.provideAppContext,
 * the way Dagger's generated module factories do.
 */
public final class AppContextFactory {
  private AppContextFactory() {
  }

  public static Context provide(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppContext(context));
  }
}
