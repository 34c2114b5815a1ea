/*
 * Hilt entry point in the activity component; Hilt_SubscriptionDebugActivity casts its generated
 * component to this type and calls its method to inject the activity.
 */
package com.misavo.tips.debug;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({ActivityComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = SubscriptionDebugActivity.class)
public interface SubscriptionDebugEntryPoint {
    void injectSubscriptionDebugActivity(SubscriptionDebugActivity subscriptionDebugActivity);
}
