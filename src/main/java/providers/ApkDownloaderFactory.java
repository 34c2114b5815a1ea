package providers;

import android.content.Context;
import app.match.sync.UpdateDownloader;
import com.misavo.tips.di.UpdateModule;
import dagger.internal.Preconditions;

/**
 * Hands the UpdateDownloader binding on to UpdateModule.provideApkDownloader,
 * the way Dagger's generated module factories do.
 */
public final class ApkDownloaderFactory {
  private ApkDownloaderFactory() {
  }

  public static UpdateDownloader provide(Context context) {
    return Preconditions.checkNotNullFromProvides(UpdateModule.INSTANCE.provideApkDownloader(context));
  }
}
