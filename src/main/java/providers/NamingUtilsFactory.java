package providers;

import android.content.Context;
import app.match.sync.NamingUtils;
import com.misavo.tips.di.AppModule;
import dagger.internal.Preconditions;

/**
 * Hands the NamingUtils binding on to AppModule.provideNamingUtils,
 * the way Dagger's generated module factories do.
 */
public final class NamingUtilsFactory {
  private NamingUtilsFactory() {
  }

  public static NamingUtils provide(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNamingUtils(context));
  }
}
