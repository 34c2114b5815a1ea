/*
 * Navigates to the "login" route when requiresLogin is true, otherwise to "subscription", with
 * shared NAV_OPTIONS; a null controller throws first.
 */
package com.misavo.tips.navigation;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Intrinsics;

public abstract class NavControllerExtensionsKt {
    public static final void navigateToLoginOrSubscription(NavController navController, boolean requiresLogin) {
        Intrinsics.checkNotNullParameter(navController, "<this>");
        navController.navigate(requiresLogin ? "login" : "subscription", AllEventsLoadCoroutine.NAV_OPTIONS);
    }
}
