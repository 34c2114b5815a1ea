/*
 * Hilt entry point installed in the singleton component. Its one method injects a
 * MisavoApplication's fields, and the originating-element annotation ties it to that class.
 */
package com.misavo.tips;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MisavoApplication.class
)
@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
public interface MisavoApplication_GeneratedInjector {
   void injectMisavoApplication(MisavoApplication application);
}
