// Stands in for nothing: reaches SwipeDismissBehavior's private SettleRunnable, which androidx.lifecycle.m1_2 (kind 1) hands on to.
package com.google.android.material.behavior;

import android.view.View;

import java.lang.reflect.Constructor;

public final class SwipeDismissInternals {
    private SwipeDismissInternals() {}

    /** The behavior's own new SettleRunnable(view, dismiss); the class is private, so it is reached by reflection. */
    public static Runnable settle(SwipeDismissBehavior<?> behavior, View view, boolean dismiss) {
        try {
            Constructor<?> constructor = Class.forName(SwipeDismissBehavior.class.getName() + "$SettleRunnable")
                    .getDeclaredConstructor(SwipeDismissBehavior.class, View.class, boolean.class);
            constructor.setAccessible(true);
            return (Runnable) constructor.newInstance(behavior, view, dismiss);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
