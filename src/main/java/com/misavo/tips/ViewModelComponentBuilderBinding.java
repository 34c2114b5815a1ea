/*
 * Marker interface that lets a class act as Hilt's view model component builder.
 */
package com.misavo.tips;

import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public interface ViewModelComponentBuilderBinding extends ViewModelComponentBuilder {
}
