/*
 * Hilt entry point installed in the activity component. Its one method injects a MainActivity's
 * fields, and the originating-element annotation ties it to MainActivity.
 */
package com.misavo.tips;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn({ActivityComponent.class})
public interface MainActivity_GeneratedInjector {
   void injectMainActivity(MainActivity activity);
}
