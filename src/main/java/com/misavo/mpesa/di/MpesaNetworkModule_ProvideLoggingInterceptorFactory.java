/*
 * Supplies an HttpLoggingInterceptor from MpesaNetworkModule.INSTANCE, a single shared module
 * object, so no module is passed in. With no inputs, the factory holds no state, and create()
 * returns the one instance kept by InstanceHolder.
 */
package com.misavo.mpesa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.logging.HttpLoggingInterceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MpesaNetworkModule_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static MpesaNetworkModule_ProvideLoggingInterceptorFactory create() {
    // InstanceHolder's static field is initialised when the holder class is first used. The shared
    // factory is therefore built lazily and only once, under the JVM's class-initialisation
    // locking.
    return InstanceHolder.instance();
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    // A null from the module method turns into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(MpesaNetworkModule.INSTANCE.provideLoggingInterceptor());
  }

  public static final class InstanceHolder {
    private static final MpesaNetworkModule_ProvideLoggingInterceptorFactory INSTANCE = new MpesaNetworkModule_ProvideLoggingInterceptorFactory();

    public static MpesaNetworkModule_ProvideLoggingInterceptorFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
