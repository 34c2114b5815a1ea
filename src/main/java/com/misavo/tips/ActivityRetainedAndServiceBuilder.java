/*
 * One builder object with two Hilt roles. savedStateHandleHolder followed by build_2 makes an
 * activity-retained component; service followed by build makes a service component. Both results
 * are attached to the stored singleton component. Both setters write the same builderTarget field,
 * so whichever setter ran last decides what the build methods see.
 */
package com.misavo.tips;

import android.app.Service;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.internal.Preconditions;

public final class ActivityRetainedAndServiceBuilder implements MainActivityRetainedComponentBuilder, ServiceComponentBuilderBinding {
  /**
   * Holds either a SavedStateHandleHolder or a Service, depending on which setter was called last.
   */
  public Object builderTarget;

  public final DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

  public ActivityRetainedAndServiceBuilder(
      DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent) {
    this.singletonComponent = singletonComponent;
  }

  @Override
  public final ActivityRetainedComponentBuilder savedStateHandleHolder(
      SavedStateHandleHolder savedStateHandleHolder) {
    this.builderTarget = Preconditions.checkNotNull(savedStateHandleHolder);
    return this;
  }

  @Override
  public final ActivityRetainedComponent build_2() {
    // The cast runs before the requirement check. A Service stored by service() makes build_2 fail
    // with ClassCastException, and a field never set makes checkBuilderRequirement throw.
    Preconditions.checkBuilderRequirement((SavedStateHandleHolder)builderTarget, SavedStateHandleHolder.class);
    return new DaggerMisavoApplication_HiltComponents_SingletonC$ActivityRetainedCImpl(singletonComponent, (SavedStateHandleHolder)builderTarget, 0);
  }

  @Override
  public final ServiceComponentBuilder service(Service service) {
    this.builderTarget = Preconditions.checkNotNull(service);
    return this;
  }

  @Override
  public final ServiceComponent build() {
    // Same pattern for the service role: a missing Service fails the requirement check, and a
    // stored SavedStateHandleHolder fails the cast.
    Preconditions.checkBuilderRequirement((Service)builderTarget, Service.class);
    return new DaggerMisavoApplication_HiltComponents_SingletonC$ServiceCImpl(singletonComponent, (Service)builderTarget, 0);
  }
}
