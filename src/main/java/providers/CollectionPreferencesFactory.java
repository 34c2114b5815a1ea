package providers;

import android.content.Context;
import app.match.sync.CollectionHolder;
import com.misavo.tips.di.DataModule;
import dagger.internal.Preconditions;

/**
 * Hands the CollectionHolder binding on to DataModule.provideCollectionPreferences,
 * the way Dagger's generated module factories do.
 */
public final class CollectionPreferencesFactory {
  private CollectionPreferencesFactory() {
  }

  public static CollectionHolder provide(Context context) {
    return Preconditions.checkNotNullFromProvides(DataModule.INSTANCE.provideCollectionPreferences(context));
  }
}
