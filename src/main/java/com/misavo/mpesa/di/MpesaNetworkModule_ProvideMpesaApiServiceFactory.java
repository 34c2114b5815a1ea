/*
 * Supplies the MpesaApiService by handing the OkHttpClient from its provider to
 * MpesaNetworkModule.INSTANCE.provideMpesaApiService. The client provider is stored at
 * construction and queried on each get(). The static provideMpesaApiService can also be called
 * directly with a client.
 */
package com.misavo.mpesa.di;

import com.misavo.mpesa.network.MpesaApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MpesaNetworkModule_ProvideMpesaApiServiceFactory implements Factory<MpesaApiService> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public MpesaNetworkModule_ProvideMpesaApiServiceFactory(
      Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public MpesaApiService get() {
    // Nothing is cached here: each call fetches a client and asks the module for a service again.
    // Single-instance behaviour implied by the Singleton scope metadata must come from outside
    // this class.
    return provideMpesaApiService(okHttpClientProvider.get());
  }

  public static MpesaNetworkModule_ProvideMpesaApiServiceFactory create(
      Provider<OkHttpClient> okHttpClientProvider) {
    return new MpesaNetworkModule_ProvideMpesaApiServiceFactory(okHttpClientProvider);
  }

  public static MpesaApiService provideMpesaApiService(OkHttpClient client) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(MpesaNetworkModule.INSTANCE.provideMpesaApiService(client));
  }
}
