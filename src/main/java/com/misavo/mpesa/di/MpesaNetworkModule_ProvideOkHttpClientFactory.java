/*
 * Assembles the OkHttpClient from a logging interceptor, a second Interceptor and the application
 * Context, all read from providers fixed at construction. get() pulls one value from each provider
 * and passes them, through the static provideOkHttpClient, to
 * MpesaNetworkModule.INSTANCE.provideOkHttpClient, which must not return null. The two interceptor
 * inputs match the types supplied by this package's logging-interceptor and interceptor factories,
 * and the output type is what the API-service factory takes.
 */
package com.misavo.mpesa.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Only the Context is qualified, as the application context; the two interceptor inputs are
 * unqualified.
 */
@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class MpesaNetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Interceptor> mpesaInterceptorProvider;

  private final Provider<Context> contextProvider;

  public MpesaNetworkModule_ProvideOkHttpClientFactory(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> mpesaInterceptorProvider, Provider<Context> contextProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.mpesaInterceptorProvider = mpesaInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are called in logging, interceptor, context order. The order in which the two
    // interceptors sit inside the client is decided by the module method, not here.
    return provideOkHttpClient(loggingInterceptorProvider.get(), mpesaInterceptorProvider.get(), contextProvider.get());
  }

  public static MpesaNetworkModule_ProvideOkHttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> mpesaInterceptorProvider, Provider<Context> contextProvider) {
    return new MpesaNetworkModule_ProvideOkHttpClientFactory(loggingInterceptorProvider, mpesaInterceptorProvider, contextProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      Interceptor mpesaInterceptor, Context context) {
    // A null client from the module becomes a NullPointerException before any caller receives it.
    return Preconditions.checkNotNullFromProvides(MpesaNetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, mpesaInterceptor, context));
  }
}
