/*
 * Builder for the view-with-fragment component. It keeps the singleton, activity-retained,
 * activity and fragment components given at construction and takes a View through the view setter.
 * build then checks that the view was set and creates a ViewWithFragmentCImpl from all five.
 */
package com.misavo.tips;

import android.view.View;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewWithFragmentComponentBuilderImpl implements ViewWithFragmentComponentBuilderBinding {
   public final DaggerMisavoApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
   public final DaggerMisavoApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
   public final DaggerMisavoApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl;
   public final DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
   /**
    * The only value the caller supplies after construction; it stays null until view is called.
    */
   public View view;

   public ViewWithFragmentComponentBuilderImpl(DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerMisavoApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl, DaggerMisavoApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl, DaggerMisavoApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
   }

   @Override
   public ViewWithFragmentComponent build() {
      // Only the view is checked here; the four parent components pass through as the constructor
      // received them.
      Preconditions.checkBuilderRequirement(this.view, View.class);
      return new DaggerMisavoApplication_HiltComponents_SingletonC$ViewWithFragmentCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.activityCImpl, this.fragmentCImpl, this.view, 0);
   }

   @Override
   public ViewWithFragmentComponentBuilder view(View view) {
      // Null is rejected at once. A second call replaces the earlier view, and returning this lets
      // calls chain before build.
      this.view = Preconditions.checkNotNull(view);
      return this;
   }
}
