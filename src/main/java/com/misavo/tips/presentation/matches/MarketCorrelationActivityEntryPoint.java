/*
 * Hilt entry point installed in the activity component, through which Hilt's generated code
 * injects dependencies into a MarketCorrelationActivity.
 */
package com.misavo.tips.presentation.matches;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = MarketCorrelationActivity.class)
@GeneratedEntryPoint
public interface MarketCorrelationActivityEntryPoint {
    void injectMarketCorrelationActivity(MarketCorrelationActivity activity);
}
