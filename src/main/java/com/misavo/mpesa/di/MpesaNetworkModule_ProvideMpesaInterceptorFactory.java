/*
 * Supplies the unqualified okhttp3 Interceptor binding from
 * MpesaNetworkModule.INSTANCE.provideMpesaInterceptor. It takes no inputs, so every create() call
 * returns the one factory object held by InstanceHolder.
 */
package com.misavo.mpesa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.Interceptor;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MpesaNetworkModule_ProvideMpesaInterceptorFactory implements Factory<Interceptor> {
  @Override
  public Interceptor get() {
    return provideMpesaInterceptor();
  }

  public static MpesaNetworkModule_ProvideMpesaInterceptorFactory create() {
    // The holder class defers building the shared factory until the first create() call and builds
    // it only once.
    return InstanceHolder.instance();
  }

  public static Interceptor provideMpesaInterceptor() {
    // A null from the module becomes a NullPointerException. Each call asks the module again, so
    // whether the same interceptor object comes back depends on the module.
    return Preconditions.checkNotNullFromProvides(MpesaNetworkModule.INSTANCE.provideMpesaInterceptor());
  }

  public static final class InstanceHolder {
    private static final MpesaNetworkModule_ProvideMpesaInterceptorFactory INSTANCE = new MpesaNetworkModule_ProvideMpesaInterceptorFactory();

    public static MpesaNetworkModule_ProvideMpesaInterceptorFactory instance() {
      return INSTANCE;
    }

    private InstanceHolder() {}
  }
}
