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
