@file:JvmName("NavControllerKotlinExtensions")

package com.misavo.tips.navigation

import androidx.navigation.NavController

/** Kotlin callers' form of NavControllerExtensionsKt.navigateToLoginOrSubscription. */
fun NavController.navigateToLoginOrSubscription(requiresLogin: Boolean) =
    NavControllerExtensionsKt.navigateToLoginOrSubscription(this, requiresLogin)
