/*
 * Marker interface that lets a class act as Hilt's fragment component builder.
 */
package com.misavo.tips;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public interface FragmentComponentBuilderBinding extends FragmentComponentBuilder {
}
