/*
 * Hilt entry point installed in the activity component. Hilt_SplashActivity.inject casts
 * generatedComponent() to this interface and calls injectSplashActivity once.
 */
package com.misavo.tips.presentation.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
@OriginatingElement(topLevelClass = SplashActivity.class)
public interface SplashActivityInjector {
    void injectSplashActivity(SplashActivity splashActivity);
}
