// Job 34: a newer version in app_config/updates is offered (forced only for a higher code); APK download; Play flow.
package app.match.sync

import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

@RunWith(RobolectricTestRunner::class)
class AppUpdateTest {
    private val db = FirebaseFirestore.getInstance()
    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Each call replaces the document's whole updates list, so a step sees only the entries it
     * passes.
     */
    private fun offer(vararg updates: Map<String, Any>) = runBlocking(Dispatchers.IO) {
        db.collection("app_config").document("updates").set(mapOf("updates" to updates.toList())).await()
    }

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        // Each test starts with an empty Remote Config template, so the Firestore list is what
        // checkForUpdates reads until the last step publishes a template.
        FirebaseRemoteConfig.getInstance().publishTemplate(emptyMap())
    }

    @After
    fun tearDown() {
        // Leaves an empty updates list for the next test.
        offer()
    }

    @Test
    fun theBestNewerEntryIsChosenAndOnlyAHigherCodeForcesIt() = runBlocking {
        val manager = RemoteConfigManager(context)   // installed: versionCode 1, versionName "1.0"
        // This entry has the installed code and name, so it is not newer and nothing is offered.
        offer(mapOf("minVersion" to 1, "versionName" to "1.0"))
        assertNull(manager.checkForUpdates())

        // The "x" entry has the highest name but is expected to be dropped, since its code is not
        // a number. The string "1" is read as code 1, and among the code-1 entries, name 1.5 wins
        // over 1.2.
        offer(
            mapOf("minVersion" to 1, "versionName" to "1.2", "message" to "small"),
            mapOf("minVersion" to "x", "versionName" to "9.0"),
            mapOf("minVersion" to "1", "versionName" to "1.5", "message" to "better", "downloadUrl" to "u"),
        )
        val same = manager.checkForUpdates()!!
        assertEquals("better", same.message)
        val offered = manager.buildResult(same)
        assertTrue(offered.isUpdateAvailable)
        // Same code as installed: the update is offered but not required. The version joins the
        // code and name with '#'.
        assertFalse(offered.isUpdateRequired)
        assertEquals("1#1.5", offered.version)

        // Code 3L beats 2.9. With an empty name, the version is the code alone. The forced offer
        // is expected to carry priority 5.
        offer(mapOf("minVersion" to 3L, "versionName" to ""), mapOf("minVersion" to 2.9, "versionName" to "2.9"))
        val forced = manager.buildResult(manager.checkForUpdates()!!)
        assertTrue(forced.isUpdateRequired)
        assertEquals("3", forced.version)
        assertEquals(5, forced.updatePriority)

        // A Remote Config value wins over Firestore, even when it offers nothing newer.
        FirebaseRemoteConfig.getInstance().publishTemplate(mapOf("app_updates" to """{"updates":[{"minVersion":1}]}"""))
        // The template's only entry has code 1, equal to the installed code, so nothing is offered
        // and the code-3 entry in Firestore is no longer considered.
        assertNull(manager.checkForUpdates())
    }

    @Test
    fun apkDownloadStartsFromTheOfferedUrlAndNoStoreFlowStartsWithoutPlay() {
        // The server is stopped in the finally block even when an assertion fails.
        val backend = BackendServer.start()
        try {
            val url = backend.publishDownload("misavo-2.0.apk", ByteArray(64) { it.toByte() })
            val downloader = UpdateDownloader(context)
            downloader.startDownload(url, "2.0")
            assertEquals(DownloadState.Downloading, downloader.stateFlow.value)
            val dm = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // Robolectric's DownloadManager shadow keeps the enqueued request under downloadId, so
            // the test can read the URI it was given.
            val request = shadowOf(dm).getRequest(downloader.downloadId)
            assertEquals(url, shadowOf(request).uri.toString())
            // Cancelling is expected to return the state to None.
            downloader.cancelDownload()
            assertEquals(DownloadState.None, downloader.stateFlow.value)
        } finally {
            backend.stop()
        }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // runCatching with getOrDefault(false) counts a thrown exception the same as a false
        // result.
        val started = runBlocking { runCatching { AppUpdateHelper(context).startUpdateFlow(activity, 1) } }
        // Without the Play Store the library refuses, so no store flow starts.
        assertFalse(started.getOrDefault(false))
    }
}
