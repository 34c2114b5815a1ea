/*
 * Builder for the view-model component. Callers set a SavedStateHandle and a ViewModelLifecycle
 * through the two setters. build then checks both were set and creates a ViewModelCImpl linked to
 * the singleton and activity-retained components given at construction.
 */
package com.misavo.tips;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBuilderBinding {
   public final DaggerMisavoApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;
   public final DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
   /**
    * Stays null until its setter runs; build fails while it is still null.
    */
   public SavedStateHandle savedStateHandle;
   public ViewModelLifecycle viewModelLifecycle;

   public ViewModelComponentBuilderImpl(DaggerMisavoApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerMisavoApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
   }

   @Override
   public ViewModelComponent build() {
      // Both checks run before construction, so a missing value fails here, naming the missing
      // class, rather than inside the component.
      Preconditions.checkBuilderRequirement(this.savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(this.viewModelLifecycle, ViewModelLifecycle.class);
      return new DaggerMisavoApplication_HiltComponents_SingletonC$ViewModelCImpl(this.singletonCImpl, this.activityRetainedCImpl, this.savedStateHandle, this.viewModelLifecycle, 0);
   }

   @Override
   public ViewModelComponentBuilder savedStateHandle(SavedStateHandle savedStateHandle) {
      // checkNotNull throws on null, so this field is never set to null. A second call replaces
      // the earlier value, and returning this lets calls chain.
      this.savedStateHandle = Preconditions.checkNotNull(savedStateHandle);
      return this;
   }

   @Override
   public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      // As with savedStateHandle, null is rejected and a repeated call overwrites the earlier
      // lifecycle.
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
   }
}
