package com.misavo.tips.domain.model

/**
 * Update Configuration Domain Model
 * 
 * Represents app update configuration including version requirements,
 * update behavior, and update description information.
 */
data class UpdateConfig(
    val minVersionCode: Int,
    val latestVersionCode: Int,
    val minVersionName: String,
    val latestVersionName: String,
    val forceUpdateVersionCode: Int,
    val updatePriority: Int,
    val updateDescription: String,
    val updateUrl: String,
    val updateCheckInterval: Long = DEFAULT_UPDATE_CHECK_INTERVAL,
    val updateCheckRetryCount: Int = DEFAULT_UPDATE_CHECK_RETRY_COUNT,
    val updateCheckRetryDelay: Long = DEFAULT_UPDATE_CHECK_RETRY_DELAY,
    val isFlexibleUpdateEnabled: Boolean = true,
    val isImmediateUpdateEnabled: Boolean = true,
    val allowBackgroundDownload: Boolean = true,
    val allowWifiOnly: Boolean = false,
    val showUpdateProgress: Boolean = true,
    val autoStartUpdate: Boolean = false
) {
    companion object {
        /**
         * updatePriority of 4 or more counts as high; the default priority 0 does not.
         */
        private const val HIGH_PRIORITY_THRESHOLD = 4
        /**
         * 86,400,000 ms; the trailing L makes the product a Long.
         */
        const val DEFAULT_UPDATE_CHECK_INTERVAL = 24 * 60 * 60 * 1000L // 24 hours in milliseconds
        const val DEFAULT_UPDATE_CHECK_RETRY_COUNT = 3
        /**
         * 300,000 ms between retries.
         */
        const val DEFAULT_UPDATE_CHECK_RETRY_DELAY = 5 * 60 * 1000L // 5 minutes in milliseconds
        
        // Default configuration
        fun default(): UpdateConfig {
            // With forceUpdateVersionCode 1 and latestVersionCode 1, isForceUpdate is true here,
            // so canFlexibleUpdate is false and canImmediateUpdate is true.
            return UpdateConfig(
                minVersionCode = 1,
                latestVersionCode = 1,
                minVersionName = "1.0.0",
                latestVersionName = "1.0.0",
                forceUpdateVersionCode = 1,
                updatePriority = 0,
                updateDescription = "",
                updateUrl = ""
            )
        }
    }
    
    /**
     * Check if this update is a force update (mandatory)
     */
    val isForceUpdate: Boolean
        get() = forceUpdateVersionCode > 0 && forceUpdateVersionCode <= latestVersionCode
    
    /**
     * Check if this update's priority is at or above the high priority threshold
     */
    val isHighPriority: Boolean
        get() = updatePriority >= HIGH_PRIORITY_THRESHOLD
    
    /**
     * Check if a newer version is available
     */
    fun isUpdateAvailable(): Boolean {
        // Compares against minVersionCode, not the installed version; the default config (both 1)
        // reports no update available.
        return latestVersionCode > minVersionCode
    }
    
    /**
     * Check if flexible update can be used
     */
    val canFlexibleUpdate: Boolean
        get() = isFlexibleUpdateEnabled && !isForceUpdate
    
    /**
     * Check if immediate update can be used
     */
    val canImmediateUpdate: Boolean
        get() = isImmediateUpdateEnabled || isForceUpdate
    
    /**
     * Check if user should be shown update progress
     */
    val shouldShowProgress: Boolean
        get() = showUpdateProgress && !isForceUpdate
}
