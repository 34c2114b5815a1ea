// Job 34: from the app's start, a newer version announced in app_config/updates shows the update dialog, then the install dialog.
package com.misavo.tips.presentation.splash

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.app.DownloadManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import app.match.sync.DownloadState
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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
import stubs.backend.BackendServer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SplashUpdateTest {

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun newerVersionIsOfferedBeforeMainThenDownloadedAndInstalled() {
        val backend = BackendServer.start()
        try {
            val apk = backend.publishDownload("misavo-1.5.apk", ByteArray(64) { it.toByte() })
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            runBlocking(Dispatchers.IO) {
                val auth = FirebaseAuth.getInstance()
                auth.addAccount("update-token", "update-uid", "update@example.com", "Update User")
                auth.signInWithCredential(GoogleAuthProvider.getCredential("update-token", null)).await()
                val db = FirebaseFirestore.getInstance()
                db.collection("users").document("update-uid").set(mapOf("isPremium" to true, "email" to "update@example.com")).await()
                db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
                db.collection(today).document("m1").set(mapOf("match" to "Alpha FC vs Beta FC", "time" to "$today 18:00")).await()
                // Installed: versionCode 1, versionName "1.0"
                db.collection("app_config").document("updates").set(mapOf("updates" to listOf(
                    mapOf("minVersion" to 1, "versionName" to "1.5", "message" to "Version 1.5 is here", "downloadUrl" to apk)))).await()
            }
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            assertTrue(UiDriver.turnUntil(30_000) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Version 1.5 is here", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())

            // The matches load, but the main screen waits for the choice
            assertTrue(UiDriver.turnUntil(60_000) { splash.viewModel.state.value.matchesCount > 0 })
            UiDriver.turnUntil(1_000) { false }
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)

            // Update downloads the announced APK
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertTrue(UiDriver.turnUntil(5_000) { splash.viewModel.apkDownloader.stateFlow.value == DownloadState.Downloading })

            // The download manager finishes: the install dialog opens the installer
            val id = splash.viewModel.apkDownloader.downloadId
            val dm = RuntimeEnvironment.getApplication().getSystemService(DownloadManager::class.java)
            shadowOf(shadowOf(dm).getRequest(id)).status = DownloadManager.STATUS_SUCCESSFUL
            RuntimeEnvironment.getApplication().sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
            UiDriver.expect("Installation Ready", 5_000)
            UiDriver.click("Install Now")
            assertEquals("application/vnd.android.package-archive", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.type)
        } finally {
            backend.stop()
        }
    }
}
