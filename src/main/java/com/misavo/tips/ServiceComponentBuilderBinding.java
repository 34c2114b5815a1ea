/*
 * Marker interface that lets a class act as Hilt's service component builder.
 */
package com.misavo.tips;

import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

public interface ServiceComponentBuilderBinding extends ServiceComponentBuilder {
}
