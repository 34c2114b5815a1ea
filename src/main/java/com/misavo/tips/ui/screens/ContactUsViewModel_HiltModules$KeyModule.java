/*
 * Adds ContactUsViewModel's full class name to Hilt's ViewModel key set in the activity-retained
 * component. This marks it as a ViewModel that Hilt may create.
 */
package com.misavo.tips.ui.screens;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn(ActivityRetainedComponent.class)
public final class ContactUsViewModel_HiltModules$KeyModule {
  private ContactUsViewModel_HiltModules$KeyModule() {}

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    // Must stay identical to the @StringKey in ContactUsViewModel_HiltModules$BindsModule.
    return "com.misavo.tips.ui.screens.ContactUsViewModel";
  }
}
