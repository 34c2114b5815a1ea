package providers;

import com.misavo.tips.data.mappers.MatchMapper;
import com.misavo.tips.di.DatabaseModule;
import dagger.internal.Preconditions;

/**
 * Hands the MatchMapper binding on to DatabaseModule.provideMatchMapper,
 * the way Dagger's generated module factories do.
 */
public final class MatchMapperFactory {
  private MatchMapperFactory() {
  }

  public static MatchMapper provide(DatabaseModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideMatchMapper());
  }
}
