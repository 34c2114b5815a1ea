/*
 * A zero-argument callback that picks one of three actions by type code, using the given Context
 * and a shared MutableState. The state's value is set to false in one branch and to the string ALL
 * in another, so its type depends on the caller.
 */
package com.misavo.tips.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.misavo.tips.MainActivity
import com.misavo.tips.presentation.splash.SplashActivity
import com.misavo.tips.ui.screens.setVisible

class NavigationAction(
    val activeLeagues: Context,
    val versionName: MutableState<Any>,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                // Type 0 clears the flag before launching SplashActivity.
                versionName.value = false
                val intent2 = Intent(activeLeagues, SplashActivity::class.java)
                activeLeagues.startActivity(intent2)
            }
            1 -> {
                // Type 1 sets the filter to ALL, or only shows a toast if it already is; the
                // literal 0 is the short toast duration.
                if (versionName.value == "ALL") {
                    Toast.makeText(activeLeagues, "Already showing all matches", 0).show()
                } else {
                    versionName.value = "ALL"
                }
            }
            else -> {
                val intent = Intent(activeLeagues, MainActivity::class.java).apply {
                    // These flags start MainActivity in a fresh task and clear the existing one,
                    // which also lets a non-Activity Context start it.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    putExtra("post_payment_premium_refresh", true)
                }
                activeLeagues.startActivity(intent)
                // finish is called only when the Context really is an Activity.
                if (activeLeagues is Activity) {
                    (activeLeagues as Activity).finish()
                }
                @Suppress("UNCHECKED_CAST")
                setVisible(versionName as MutableState<Boolean>, false)
            }
        }
    }
}
