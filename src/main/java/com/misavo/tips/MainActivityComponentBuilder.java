/*
 * Marker interface that extends Hilt's ActivityComponentBuilder and adds no methods.
 */
package com.misavo.tips;

import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

public interface MainActivityComponentBuilder extends ActivityComponentBuilder {
}
