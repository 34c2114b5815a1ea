/*
 * Puts ChatViewModel into the ViewModelComponent's multibound map of Hilt view models, keyed by
 * its fully qualified class name, so Hilt's view model factory can construct it.
 */
package com.misavo.tips.ui.chat;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
@InstallIn(ViewModelComponent.class)
public abstract class ChatViewModel_HiltModules$BindsModule {
  private ChatViewModel_HiltModules$BindsModule() {}

  @Binds
  @IntoMap
  @StringKey("com.misavo.tips.ui.chat.ChatViewModel")
  @HiltViewModelMap
  public abstract ViewModel binds(ChatViewModel vm);
}
