/*
 * Runs the remove and check actions of the debug update dialog. The selector picks the branch: 0
 * cleans up test data, and any other value queries the activity's remote config manager. Both run
 * on the activity's lifecycle scope and report by toast, logging errors under the activity's tag.
 */
package com.misavo.tips.presentation.debug

import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import app.match.sync.DebugUtils
import kotlinx.coroutines.launch

internal class ScreenActionLambda(
    private val screen: Int,
    private val activity: DebugUpdateActivity
) : Function0<Unit> {
    
    override operator fun invoke() {
        when (screen) {
            0 -> {
                // Handle remove test update
                activity.lifecycleScope.launch {
                    try {
                        // Clean up test data using the debug utility
                        DebugUtils.cleanupTestData()
                        Toast.makeText(activity, "Test update removed", Toast.LENGTH_SHORT).show()
                    } catch (e: Exception) {
                        Log.e("DebugUpdateActivity", "Error removing test update", e)
                        Toast.makeText(activity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            
            else -> {
                // Check for updates manually for testing
                activity.lifecycleScope.launch {
                    try {
                        // A null result means no update; otherwise the minimum version and
                        // critical flag are shown in a long toast.
                        val update = activity.remoteConfigManager.checkForUpdates()
                        if (update != null) {
                            Toast.makeText(
                                activity,
                                "Update found: version=${update.minVersion}, critical=${update.isCritical}",
                                Toast.LENGTH_LONG
                            ).show()
                        } else {
                            Toast.makeText(activity, "No updates found", Toast.LENGTH_SHORT).show()
                        }
                    } catch (e: Exception) {
                        // Any exception from the check, including the remote call, is caught here,
                        // so it ends in a toast rather than escaping the coroutine.
                        Log.e("DebugUpdateActivity", "Error checking for updates", e)
                        Toast.makeText(activity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
