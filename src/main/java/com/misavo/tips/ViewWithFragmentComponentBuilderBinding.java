/*
 * Marker interface that lets a class act as Hilt's view-with-fragment component builder.
 */
package com.misavo.tips;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

public interface ViewWithFragmentComponentBuilderBinding extends ViewWithFragmentComponentBuilder {
}
