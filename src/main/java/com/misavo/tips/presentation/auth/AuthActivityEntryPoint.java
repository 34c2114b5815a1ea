/*
 * Lets the activity component inject AuthActivity's fields; Hilt_AuthActivity casts its component
 * to this interface and calls injectAuthActivity once.
 */
package com.misavo.tips.presentation.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@OriginatingElement(
    topLevelClass = AuthActivity.class
)
@InstallIn(ActivityComponent.class)
public interface AuthActivityEntryPoint {
  void injectAuthActivity(AuthActivity unsafeCasted);
}
