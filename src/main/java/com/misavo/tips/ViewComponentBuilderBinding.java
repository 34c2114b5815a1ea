/*
 * Marker interface that lets a class act as Hilt's view component builder.
 */
package com.misavo.tips;

import dagger.hilt.android.internal.builders.ViewComponentBuilder;

public interface ViewComponentBuilderBinding extends ViewComponentBuilder {
}
