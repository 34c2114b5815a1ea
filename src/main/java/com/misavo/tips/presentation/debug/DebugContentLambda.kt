/*
 * Builds the debug update screen and handles its create-update action. Content nests by screen
 * number: 3 falls to the else branch, which wraps screen 2 in MaterialTheme; screen 2 wraps screen
 * 1 in a full-size Surface; screen 1 shows the dialog. invoke launches on the activity's lifecycle
 * scope, which ties the work to the activity's lifetime, and it reports the outcome by toast.
 */
package com.misavo.tips.presentation.debug

import android.util.Log
import android.widget.Toast
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import app.match.sync.DebugUtils
import app.ui.theme2.ThemeHelper
import kotlinx.coroutines.launch

internal class DebugContentLambda(
    private val screen: Int,
    private val activity: DebugUpdateActivity
) : Function2<Int, Boolean, Unit> {
    
    /**
     * Runs the same create path whatever the screen number; failures are logged and shown as a
     * toast instead of escaping the coroutine.
     */
    override operator fun invoke(version: Int, critical: Boolean) {
        // Handle create test update
        activity.lifecycleScope.launch {
            try {
                // Use the debug utility to create test updates
                DebugUtils.showTestUpdateSetup(activity, version)
                Toast.makeText(activity, "Test update created", Toast.LENGTH_SHORT).show()
            } catch (e: Exception) {
                Log.e("DebugUpdateActivity", "Error creating test update", e)
                Toast.makeText(activity, "Error: ${e.message}", Toast.LENGTH_SHORT).show()
            }
        }
    }
    
    @androidx.compose.runtime.Composable
    fun Content() {
        // Composable function to define the UI
        when (screen) {
            1 -> {
                // Remove and check each build a fresh ScreenActionLambda with selector 0 or 1 and
                // run it at once.
                ThemeHelper.DebugUpdateDialog(
                    onCreateUpdate = nb.e_2 { version, critical -> invoke(version as Int, critical as Boolean) },
                    onRemoveUpdate = { ScreenActionLambda(0, activity).invoke() },
                    onCheckUpdate = { ScreenActionLambda(1, activity).invoke() }
                )
            }
            2 -> {
                // Full-size surface on the theme's background
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    DebugContentLambda(screen = 1, activity = activity).Content()
                }
            }
            else -> {
                // Material theme around the content
                MaterialTheme {
                    DebugContentLambda(screen = 2, activity = activity).Content()
                }
            }
        }
    }
}
