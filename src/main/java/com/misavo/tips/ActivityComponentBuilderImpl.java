/*
 * Builds the activity-level Hilt component. It keeps the singleton and activity-retained
 * components it was created with, takes the Activity through activity(), and combines all three in
 * build(). activity must be called before build, or checkBuilderRequirement throws.
 */
package com.misavo.tips;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.internal.Preconditions;

public final class ActivityComponentBuilderImpl implements MainActivityComponentBuilder {
  public Activity activity;

  public final DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent;

  public final DaggerMisavoApplication_HiltComponents_SingletonC$ActivityRetainedCImpl retainedComponent;

  public ActivityComponentBuilderImpl(
      DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent,
      DaggerMisavoApplication_HiltComponents_SingletonC$ActivityRetainedCImpl retainedComponent) {
    this.singletonComponent = singletonComponent;
    this.retainedComponent = retainedComponent;
  }

  @Override
  public final ActivityComponentBuilder activity(Activity activity) {
    // A null activity fails here at once rather than later in build.
    this.activity = Preconditions.checkNotNull(activity);
    return this;
  }

  @Override
  public final ActivityComponent build() {
    Preconditions.checkBuilderRequirement(activity, Activity.class);
    return new DaggerMisavoApplication_HiltComponents_SingletonC$ActivityCImpl(singletonComponent, retainedComponent, activity, 0);
  }
}
