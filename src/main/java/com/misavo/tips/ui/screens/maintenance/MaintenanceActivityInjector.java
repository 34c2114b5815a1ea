/*
 * Hilt entry point on the activity component; its single method is what
 * Hilt_MaintenanceActivity.inject calls to fill MaintenanceActivity's injected members.
 */
package com.misavo.tips.ui.screens.maintenance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MaintenanceActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MaintenanceActivityInjector {
  void injectMaintenanceActivity(MaintenanceActivity contextAwareActivity);
}
