// Job 27: the update after a paid push fails when the day's collection date cannot be read; the user is told, nothing is stored as subscribed, and a retry is flagged.
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.misavo.tips.MisavoApplication
import com.misavo.tips.UiDriver
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/**
 * Runs PostPaymentUpdateCoroutine with no zdate/zdate document. It checks that the failed update
 * shows the support toast, turns subscribed false, flags retry, leaves refresh false and stores no
 * completed subscription in misavo_prefs.
 */
@RunWith(RobolectricTestRunner::class)
class PostPaymentUpdateTest {
    /**
     * The cast requires the test's application to be MisavoApplication, which the entry point
     * lookups below use.
     */
    private val app get() = RuntimeEnvironment.getApplication() as MisavoApplication

    @Test
    fun anUpdateThatCannotReadTheDaysDateIsToldAsFailed() {
        runBlocking(Dispatchers.IO) {
            val auth = FirebaseAuth.getInstance()
            auth.addAccount("payer-token", "payer", "payer@example.com", "Payer")
            // A signed-in payer account is in place before the update runs.
            auth.signInWithCredential(GoogleAuthProvider.getCredential("payer-token", null)).await()
        }
        // no zdate/zdate: the collection's date is not published, so the subscription has no date to store
        val fetcher = EntryPointAccessors.fromApplication(app, CollectionDateFetcherEntryPoint::class.java).collectionDateFetcher
        val analytics = EntryPointAccessors.fromApplication(app, AnalyticsEntryPoint::class.java).analyticsManager
        // Starts true, so the false asserted later shows that the coroutine cleared it; retry and
        // refresh start false.
        val subscribed = mutableStateOf(true)
        val retry = mutableStateOf(false)
        val refresh = mutableStateOf(false)
        // The update runs on the main dispatcher, and the test polls job.isCompleted for up to 20
        // s rather than blocking on it.
        val job = CoroutineScope(Dispatchers.Main).launch {
            PostPaymentUpdateCoroutine(app, null, fetcher, analytics, subscribed, retry, refresh).run()
        }
        assertTrue(UiDriver.turnUntil(20_000) { job.isCompleted })

        assertEquals("Payment successful but subscription update failed. Please contact support.", ShadowToast.getTextOfLatestToast())
        assertFalse(subscribed.value)
        assertTrue(retry.value)
        assertFalse(refresh.value)
        // With false as the default, an absent key passes the check just as a stored false does.
        assertFalse(app.getSharedPreferences("misavo_prefs", Context.MODE_PRIVATE).getBoolean("is_subscription_complete", false))
    }
}
