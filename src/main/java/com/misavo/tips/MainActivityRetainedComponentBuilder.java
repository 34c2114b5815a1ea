/*
 * Marker interface that extends Hilt's ActivityRetainedComponentBuilder and adds no methods.
 */
package com.misavo.tips;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

public interface MainActivityRetainedComponentBuilder extends ActivityRetainedComponentBuilder {
}
