package app.match.sync

import android.content.pm.PackageManager
import android.util.Log
import android.widget.Toast
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.misavo.tips.presentation.debug.DebugUpdateActivity
import kotlinx.coroutines.tasks.await

/**
 * Utility functions for debugging app updates
 */
object DebugUtils {
    private const val TAG = "DebugUtils"

    /**
     * Resets test state after running update tests
     */
    suspend fun cleanupTestData() {
        // Only Remote Config is reset. refreshRemoteConfig also catches and logs its own errors.
        try {
            // Reset Remote Config
            refreshRemoteConfig()
        } catch (e: Exception) {
            Log.e(TAG, "Error during test cleanup", e)
        }
    }

    /**
     * Refreshes Remote Config values for testing
     */
    suspend fun refreshRemoteConfig() {
        try {
            val remoteConfig = FirebaseRemoteConfig.getInstance()
            // A zero minimum fetch interval makes fetchAndActivate skip cached values, so values
            // edited in the console apply at once. The setting stays on the shared instance
            // afterwards.
            remoteConfig.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(0)
                    .build()
            ).await()
            // Fetched values become active here. Errors are only logged and never reach the
            // caller.
            val success = remoteConfig.fetchAndActivate().await()
        } catch (e: Exception) {
            Log.e(TAG, "Error refreshing Remote Config", e)
        }
    }

    /**
     * Shows a test update setup
     */
    suspend fun showTestUpdateSetup(activity: DebugUpdateActivity, updateType: Int) {
        try {
            // Get current version code
            val currentVersionCode = try {
                val packageInfo = activity.packageManager.getPackageInfo(activity.packageName, 0)
                packageInfo.versionCode
            } catch (e: PackageManager.NameNotFoundException) {
                Log.e(TAG, "Error getting current version code", e)
                // If the package lookup fails, version 1 is assumed, so the target becomes 1 +
                // updateType.
                1 // Default fallback
            }

            // Create a version code that's higher than current
            val newVersionCode = currentVersionCode + updateType

            // Refresh Remote Config
            refreshRemoteConfig()

            // For example, a current code of 40 with updateType 2 asks for a console entry with
            // version 42.
            Toast.makeText(
                activity,
                "Please set up test update in Firebase Console with version $newVersionCode",
                Toast.LENGTH_LONG
            ).show()
        } catch (e: Exception) {
            Log.e(TAG, "Error during test update setup", e)
        }
    }
}
