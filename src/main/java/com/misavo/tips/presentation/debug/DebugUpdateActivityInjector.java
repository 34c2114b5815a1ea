package com.misavo.tips.presentation.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/** Entry point that injects {@link DebugUpdateActivity}; included in {@link ActivityComponent}. */
@OriginatingElement(
    topLevelClass = DebugUpdateActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface DebugUpdateActivityInjector {

  /**
   * Called from Hilt_DebugUpdateActivity.inject(), which runs it at most once per activity
   * instance.
   */
  void injectDebugUpdateActivity(DebugUpdateActivity debugUpdateActivity);
}
