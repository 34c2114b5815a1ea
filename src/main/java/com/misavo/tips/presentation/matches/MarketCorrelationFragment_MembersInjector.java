/*
 * Fills MarketCorrelationFragment's matchesRepository field. The constructor stores the provider;
 * each injectMembers call asks it for a repository and passes that to the static setter, which
 * other code may also call on its own.
 */
package com.misavo.tips.presentation.matches;

import app.betting.MatchesRepository;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/** Sets the @Inject fields of MarketCorrelationFragment; the component calls the static inject methods. */
@QualifierMetadata
@DaggerGenerated
public final class MarketCorrelationFragment_MembersInjector implements MembersInjector<MarketCorrelationFragment> {
  /**
   * Each injectMembers call runs get() again, so whether fragments share one repository depends on
   * how the provider is bound.
   */
  private final Provider<MatchesRepository> matchesRepositoryProvider;

  public MarketCorrelationFragment_MembersInjector(Provider<MatchesRepository> matchesRepositoryProvider) {
    this.matchesRepositoryProvider = matchesRepositoryProvider;
  }

  public static MembersInjector<MarketCorrelationFragment> create(Provider<MatchesRepository> matchesRepositoryProvider) {
    return new MarketCorrelationFragment_MembersInjector(matchesRepositoryProvider);
  }

  @Override
  public void injectMembers(MarketCorrelationFragment instance) {
    injectMatchesRepository(instance, matchesRepositoryProvider.get());
  }

  /**
   * The annotation names the full field that the method below assigns.
   */
  @InjectedFieldSignature("com.misavo.tips.presentation.matches.MarketCorrelationFragment.matchesRepository")
  public static void injectMatchesRepository(MarketCorrelationFragment instance, MatchesRepository matchesRepository) {
    // This is a direct field assignment, so the field has to be non-private; a repository already
    // set on the fragment is overwritten.
    instance.matchesRepository = matchesRepository;
  }
}
