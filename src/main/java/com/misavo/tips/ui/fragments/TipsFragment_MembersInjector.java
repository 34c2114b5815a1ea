/*
 * Puts a CollectionDateFetcher into a TipsFragment's field. injectMembers takes one from the
 * provider held since construction and hands it to the static setter, which the component may also
 * call directly with a fetcher of its own.
 */
package com.misavo.tips.ui.fragments;

import app.match.sync.CollectionDateFetcher;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/** Sets the @Inject fields of TipsFragment; the component calls the static inject methods. */
@QualifierMetadata
@DaggerGenerated
public final class TipsFragment_MembersInjector implements MembersInjector<TipsFragment> {
  private final Provider<CollectionDateFetcher> collectionDateFetcherProvider;

  public TipsFragment_MembersInjector(Provider<CollectionDateFetcher> collectionDateFetcherProvider) {
    this.collectionDateFetcherProvider = collectionDateFetcherProvider;
  }

  public static MembersInjector<TipsFragment> create(Provider<CollectionDateFetcher> collectionDateFetcherProvider) {
    return new TipsFragment_MembersInjector(collectionDateFetcherProvider);
  }

  @Override
  public void injectMembers(TipsFragment instance) {
    // Asks the provider anew on each injection, so whether fragments share one fetcher depends on
    // the provider's binding.
    injectCollectionDateFetcher(instance, collectionDateFetcherProvider.get());
  }

  @InjectedFieldSignature("com.misavo.tips.ui.fragments.TipsFragment.collectionDateFetcher")
  public static void injectCollectionDateFetcher(TipsFragment instance, CollectionDateFetcher collectionDateFetcher) {
    // Writes the field directly, so the field must stay non-private and visible in this package.
    instance.collectionDateFetcher = collectionDateFetcher;
  }
}
