/*
 * One builder for two Hilt component levels below the activity. fragment() with build_2 produces a
 * FragmentCImpl, and view() with build produces a ViewCImpl. Both are built from the singleton,
 * activity-retained and activity components passed in at construction. The parent components are
 * stored as Object and cast back at build time. The fragment or view goes into one shared field,
 * so whichever setter ran last is what both build methods see.
 */
package com.misavo.tips;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.internal.Preconditions;

public final class FragmentViewComponentBuilder implements FragmentComponentBuilderBinding, ViewComponentBuilderBinding {
  /**
   * Holds a Fragment after fragment() or a View after view(), never both at once.
   */
  public Object fragmentOrView;

  /**
   * Declared as Object, but the constructor only accepts the concrete component types, so the
   * casts back in the build methods succeed for these three fields.
   */
  public final Object activityComponent;

  public final Object singletonComponent;

  public final Object activityRetainedComponent;

  public FragmentViewComponentBuilder(
      DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl singletonComponent,
      DaggerMisavoApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedComponent,
      DaggerMisavoApplication_HiltComponents_SingletonC$ActivityCImpl activityComponent) {
    this.singletonComponent = singletonComponent;
    this.activityRetainedComponent = activityRetainedComponent;
    this.activityComponent = activityComponent;
  }

  @Override
  public final FragmentComponentBuilder fragment(Fragment fragment) {
    this.fragmentOrView = Preconditions.checkNotNull(fragment);
    return this;
  }

  @Override
  public final FragmentComponent build_2() {
    // The cast runs before the requirement check. A View stored by view() fails with
    // ClassCastException, and an unset field fails the requirement check.
    Preconditions.checkBuilderRequirement((Fragment) fragmentOrView, Fragment.class);
    return new DaggerMisavoApplication_HiltComponents_SingletonC$FragmentCImpl((DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl) singletonComponent, (DaggerMisavoApplication_HiltComponents_SingletonC$ActivityRetainedCImpl) activityRetainedComponent, (DaggerMisavoApplication_HiltComponents_SingletonC$ActivityCImpl) activityComponent, (Fragment) fragmentOrView, 0);
  }

  @Override
  public final ViewComponentBuilder view(View view) {
    this.fragmentOrView = Preconditions.checkNotNull(view);
    return this;
  }

  @Override
  public final ViewComponent build() {
    // Mirror of build_2 for the view role: a stored Fragment fails the cast, and an unset field
    // fails the requirement check.
    Preconditions.checkBuilderRequirement((View) fragmentOrView, View.class);
    return new DaggerMisavoApplication_HiltComponents_SingletonC$ViewCImpl((DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl) singletonComponent, (DaggerMisavoApplication_HiltComponents_SingletonC$ActivityRetainedCImpl) activityRetainedComponent, (DaggerMisavoApplication_HiltComponents_SingletonC$ActivityCImpl) activityComponent, (View) fragmentOrView, 0);
  }
}
