package com.misavo.tips.navigation

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType

/**
 * Argument and option builders for navigation destinations.
 */
private val intArgument = { bld: NavArgumentBuilder ->
    bld.type = NavType.IntType
    bld.defaultValue = 0
}

/**
 * Nullable with a null default, so this argument may be left out of the route.
 */
private val nullableStringArgument = { bld: NavArgumentBuilder ->
    bld.type = NavType.StringType
    bld.nullable = true
    bld.defaultValue = null
}

private val falseBooleanArgument = { bld: NavArgumentBuilder ->
    bld.type = NavType.BoolType
    bld.defaultValue = false
}

/**
 * No default is set, so the route must always supply this argument.
 */
private val requiredStringArgument = { bld: NavArgumentBuilder ->
    bld.type = NavType.StringType
}

private val emptyStringArgument = { bld: NavArgumentBuilder ->
    bld.type = NavType.StringType
    bld.defaultValue = ""
}

private val trueBooleanArgument = { bld: NavArgumentBuilder ->
    bld.type = NavType.BoolType
    bld.defaultValue = true
}

private val singleTopNavOptions = { navOpts: NavOptionsBuilder ->
    navOpts.launchSingleTop = true
}

/**
 * The argument builders of the nested matches graph, by argument. matchId is the one the details
 * route always carries; sortMarket and sortSelection may be left out (null); selection,
 * selectionName and initialTab of the details route fall back to "", as MatchDetailsRouteContent
 * reads them.
 */
object NavArguments {
    @JvmField val matchIdArg: NavArgumentBuilder.() -> Unit = requiredStringArgument
    @JvmField val selectionArg: NavArgumentBuilder.() -> Unit = emptyStringArgument
    @JvmField val selectionNameArg: NavArgumentBuilder.() -> Unit = emptyStringArgument
    @JvmField val initialTabArg: NavArgumentBuilder.() -> Unit = emptyStringArgument
    @JvmField val useCachedMatchArg: NavArgumentBuilder.() -> Unit = trueBooleanArgument
    @JvmField val sortMarketArg: NavArgumentBuilder.() -> Unit = nullableStringArgument
    @JvmField val sortSelectionArg: NavArgumentBuilder.() -> Unit = nullableStringArgument
    @JvmField val showFavoritesArg: NavArgumentBuilder.() -> Unit = falseBooleanArgument
    @JvmField val useCacheOnlyArg: NavArgumentBuilder.() -> Unit = falseBooleanArgument
}

/** The bets graph's "betsList/{initialTab}" argument: an Int tab index, 0 (bet slip) by default. */
object ArgumentSetup {
    @JvmField val INITIAL_TAB: NavArgumentBuilder.() -> Unit = intArgument
}

/** The options that NavControllerExtensionsKt navigates to login or subscription with. */
object AllEventsLoadCoroutine {
    @JvmField val NAV_OPTIONS: (NavOptionsBuilder) -> Unit = singleTopNavOptions
}
