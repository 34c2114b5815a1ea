/*
 * Supplies the coroutine dispatcher qualified as IoDispatcher by delegating to the MpesaModule
 * held since construction. Both get() and the static provideIoDispatcher end in
 * module.provideIoDispatcher(), and a null result is rejected.
 */
package com.misavo.mpesa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The scope metadata is empty, so this binding is unscoped and each get() asks the module again.
 */
@ScopeMetadata
@QualifierMetadata("com.misavo.mpesa.di.IoDispatcher")
@DaggerGenerated
public final class MpesaModule_ProvideIoDispatcherFactory implements Factory<CoroutineDispatcher> {
  private final MpesaModule module;

  public MpesaModule_ProvideIoDispatcherFactory(MpesaModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIoDispatcher(module);
  }

  public static MpesaModule_ProvideIoDispatcherFactory create(MpesaModule module) {
    return new MpesaModule_ProvideIoDispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIoDispatcher(MpesaModule instance) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideIoDispatcher());
  }
}
