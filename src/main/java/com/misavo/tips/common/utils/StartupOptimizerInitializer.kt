package com.misavo.tips.common.utils

import android.content.Context
import androidx.startup.Initializer

/**
 * App startup initializer that does no work and has no dependencies
 */
class StartupOptimizerInitializer : Initializer<Unit> {
    /**
     * Does no work at startup.
     */
    override fun create(context: Context) {
    }
    
    /**
     * With no dependencies, no other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
