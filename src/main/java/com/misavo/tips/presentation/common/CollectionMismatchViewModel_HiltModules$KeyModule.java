/*
 * Adds CollectionMismatchViewModel's class name to Hilt's ViewModel key set in the
 * activity-retained component; Hilt's factory checks this set before looking the ViewModel up in
 * the map.
 */
package com.misavo.tips.presentation.common;

import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

@dagger.Module
@InstallIn({ActivityRetainedComponent.class})
public final class CollectionMismatchViewModel_HiltModules$KeyModule {
  private CollectionMismatchViewModel_HiltModules$KeyModule() {
  }

  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String provide() {
    return "com.misavo.tips.presentation.common.CollectionMismatchViewModel";
  }
}
