/*
 * Adds ChatViewModel's fully qualified name to the activity-retained key set. This string must
 * equal the map key in the matching BindsModule for Hilt to pair them.
 */
package com.misavo.tips.ui.chat;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ChatViewModel_HiltModules$KeyModule {
  private ChatViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.misavo.tips.ui.chat.ChatViewModel";
  }
}
