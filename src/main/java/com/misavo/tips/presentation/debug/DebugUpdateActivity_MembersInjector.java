/*
 * Fills DebugUpdateActivity's remoteConfigManager field. The provider is kept from construction;
 * each injectMembers call takes an instance from it and passes it to the static setter, which
 * other code can also call directly.
 */
package com.misavo.tips.presentation.debug;

import app.match.sync.RemoteConfigManager;
import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import javax.inject.Provider;

/** Sets the @Inject fields of DebugUpdateActivity; the component calls the static inject methods. */
@QualifierMetadata
@DaggerGenerated
public final class DebugUpdateActivity_MembersInjector implements MembersInjector<DebugUpdateActivity> {
  /**
   * get() is called again on every injectMembers call, so whether each activity receives the same
   * manager depends on how the provider is bound.
   */
  private final Provider<RemoteConfigManager> remoteConfigManagerProvider;

  public DebugUpdateActivity_MembersInjector(Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    this.remoteConfigManagerProvider = remoteConfigManagerProvider;
  }

  public static MembersInjector<DebugUpdateActivity> create(Provider<RemoteConfigManager> remoteConfigManagerProvider) {
    return new DebugUpdateActivity_MembersInjector(remoteConfigManagerProvider);
  }

  @Override
  public void injectMembers(DebugUpdateActivity instance) {
    injectRemoteConfigManager(instance, remoteConfigManagerProvider.get());
  }

  /**
   * The annotation records the full name of the field that the method below writes.
   */
  @InjectedFieldSignature("com.misavo.tips.presentation.debug.DebugUpdateActivity.remoteConfigManager")
  public static void injectRemoteConfigManager(DebugUpdateActivity instance, RemoteConfigManager remoteConfigManager) {
    // This is a plain field write, so the field must not be private; any value already there is
    // replaced.
    instance.remoteConfigManager = remoteConfigManager;
  }
}
