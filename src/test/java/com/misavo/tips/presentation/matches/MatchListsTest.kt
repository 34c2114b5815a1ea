// Jobs 7, 8, 11, 37: a free user's lists hold only the day's tips, and matches synced later reach the tabs' regrouped cache
// (each list's screen from the app's start: InPlayScreenTest, NextHourScreenTest, ... in this package).
package com.misavo.tips.presentation.matches

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowServiceManager
import com.misavo.tips.UiDriver.turnUntil

@RunWith(RobolectricTestRunner::class)
class MatchListsTest {
    // The Firestore stand-in lives as long as the process, so each test publishes a day of its own.
    private var collection = ""
    private val db get() = FirebaseFirestore.getInstance()

    @Before
    fun noSystemCredentialService() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun match(name: String, status: String, country: String = "Kenya") =
        mapOf("match" to name, "status" to status, "competition" to "League $country", "country" to country,
            "matchDate" to collection, "kickoffTime" to "18:00")

    private suspend fun put(path: String, name: String, status: String, country: String = "Kenya") {
        db.document(path).set(match(name, status, country)).await()
    }

    /** Signs in [uid] with its premium flag, publishes the day's collection and opens the main screen from the splash. */
    private fun openMain(uid: String, premium: Boolean, day: String, fill: suspend () -> Unit): ViewModelProvider {
        collection = day
        runBlocking(Dispatchers.IO) {
            val auth = FirebaseAuth.getInstance()
            auth.addAccount("$uid-token", uid, "$uid@example.com", uid)
            auth.signInWithCredential(GoogleAuthProvider.getCredential("$uid-token", null)).await()
            db.collection("users").document(uid).set(mapOf("isPremium" to premium, "email" to "$uid@example.com")).await()
            db.collection("zdate").document("zdate").set(mapOf("updated" to collection)).await()
            fill()
        }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: android.content.Intent? = null
        assertTrue(turnUntil(60_000) { next = next ?: app.nextStartedActivity; next != null })
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        return ViewModelProvider(Robolectric.buildActivity(MainActivity::class.java, next).setup().get())
    }

    private fun ids(list: List<*>) = list.map { (it as Match).id }.toSet()

    @Test
    fun freeUserGetsOnlyTheDaysTips() {
        val models = openMain("lists-free", false, "2031-01-02") {
            put("$collection/paid1", "Paid vs Match", "upcoming")
            put("$collection/tips/misavo/tip1", "Free vs Tip", "upcoming")
            put("1999-01-01/tips/misavo/old1", "Old vs Tip", "upcoming")
        }
        val all = models[MatchesViewModel::class.java]
        val upcoming = models[UpcomingViewModel::class.java]
        assertTrue(turnUntil(10_000) { all.state.value.filteredItems.isNotEmpty() && upcoming.uiState.value.upcomingMatches.isNotEmpty() })

        assertEquals(setOf("tip1"), ids(all.state.value.filteredItems))
        assertEquals(setOf("tip1"), ids(upcoming.uiState.value.upcomingMatches))
    }

    @Test
    fun matchesWrittenLaterReachTheTabs() {
        val models = openMain("lists-live", true, "2031-01-03") { put("$collection/up2", "Iota vs Kappa", "upcoming") }
        val inPlay = models[InPlayViewModel::class.java]
        val finished = models[FinishedViewModel::class.java]
        turnUntil(2_000) { false }
        assertEquals(emptySet<String>(), ids(inPlay.state.value.inPlayMatches))

        // The sync listener writes the new matches into Room. A listener reattached within the
        // last 10 s (wall clock) skips changes while Room already holds the day, so the backend's
        // next write (here: the same matches again, a second later) is the one that lands.
        val room = models[MatchesViewModel::class.java].matchesRepository
        var synced = false
        for (tick in 1..20) {
            runBlocking(Dispatchers.IO) {
                db.runTransaction { t ->
                    t.set(db.document("$collection/ip2"), match("Lambda vs Mu", "1st half") + ("tick" to tick))
                    t.set(db.document("$collection/fi2"), match("Nu vs Xi", "finished") + ("tick" to tick))
                }.await()
            }
            repeat(10) { ShadowLooper.idleMainLooper(); Thread.sleep(100) }
            synced = runBlocking(Dispatchers.IO) { room.getMatchesByCollection(collection).size == 3 }
            if (synced) break
        }
        assertTrue(synced)
        runBlocking(Dispatchers.IO) {
            db.collection("config").document("server_time").set(mapOf("current_collection" to collection, "tick" to System.nanoTime())).await()
        }
        assertTrue(turnUntil(10_000) { ids(inPlay.state.value.inPlayMatches) == setOf("ip2") })
        // The other tabs read the same regrouped cache.
        assertEquals(setOf("fi2"), ids(finished.state.value.finishedMatches))
    }
}
