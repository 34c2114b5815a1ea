// Job 34: from the app's start, a store update (no download URL) that the device refuses lets the user on
// to the main screen (a class of its own, so that its screens run alone in their JVM).
package com.misavo.tips.presentation.splash

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class SplashStoreUpdateTest {

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun refusedStoreUpdateGoesOnToMain() {
        UiDriver.signIn("store-uid", true) { db ->
            db.collection(UiDriver.today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "${UiDriver.today} 18:00")).await()
            // No download URL: the update is the store's
            db.collection("app_config").document("updates").set(mapOf("updates" to listOf(
                mapOf("minVersion" to 1, "versionName" to "1.6", "message" to "Version 1.6 is in the store")))).await()
        }
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) Unit
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        assertTrue(UiDriver.turnUntil(30_000) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Version 1.6 is in the store", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

        // Play refuses here, as on a device without the store: the main screen opens
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var next: Intent? = null
        assertTrue(UiDriver.turnUntil(60_000) { next = next ?: app.nextStartedActivity; next != null })
        assertEquals("com.misavo.tips.MainActivity", next!!.component!!.className)
    }
}
