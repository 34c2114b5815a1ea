// Job 15: free tips from today's misavo sub-collections; sending them to the bet slip is refused to a free user.
package com.misavo.tips.presentation.tips

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.di.fragment.FreeTipsFooter
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.presentation.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import com.misavo.tips.UiDriver.turnUntil

@RunWith(RobolectricTestRunner::class)
class FreeTipsViewModelTest {
    @Before
    fun noSystemCredentialService() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    /** The stand-ins live for the whole run: the next test starts signed out. */
    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    /** A free user with two of today's matches, the way the app starts: splash, sync, main screen. */
    private fun startAsFreeUser(): MainActivity {
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
        fun match(name: String, score: Double, tip: String, odd: Double) = mapOf("match" to name, "competition" to "Serie A",
            "country" to "Italy", "matchdate" to today, "kickofftime" to "20:45", "matchoverallconsistencyscore" to score,
            "fttip" to mapOf("finaltip" to tip, "tipodd" to odd), "fulltime1x2result" to mapOf("home" to 1.9, "draw" to 3.3, "away" to 4.0))
        runBlocking(Dispatchers.IO) {
            val auth = FirebaseAuth.getInstance()
            auth.addAccount("ft-token", "ft-uid", "ft@example.com", "Free User")
            auth.signInWithCredential(GoogleAuthProvider.getCredential("ft-token", null)).await()
            val db = FirebaseFirestore.getInstance()
            db.collection("users").document("ft-uid").set(mapOf("isPremium" to false, "email" to "ft@example.com")).await()
            db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
            for ((id, doc) in listOf("t1" to match("Roma vs Lazio", 0.9, "1", 1.5), "t2" to match("Milan vs Inter", 0.7, "X", 3.2))) {
                db.collection(today).document(id).set(doc).await()
                db.collection(today).document(id).collection("misavo").document(id).set(doc).await()
            }
        }
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        var next: Intent? = null
        assertTrue(turnUntil(60_000) { next = next ?: app.nextStartedActivity; next?.component?.className == MainActivity::class.java.name })
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    @Test
    fun freeTipsFromTodaysMatches() {
        val main = startAsFreeUser()
        val vm = ViewModelProvider(main)[FreeTipsViewModel::class.java]
        val tips = { vm.state.value.tips.map { it as FreeTip } }
        assertTrue(turnUntil(10_000) { tips().map { it.matchId }.containsAll(listOf("t1", "t2")) })
        // Most consistent match first (other tests' matches may share today's collection); the
        // total is the product of the tips' odds.
        val ours = tips().filter { it.matchId in setOf("t1", "t2") }
        assertEquals(listOf("Roma vs Lazio", "Milan vs Inter"), ours.map { it.match })
        assertEquals(listOf(1.5, 3.2), ours.map { it.odds })
        assertEquals(tips().fold(1.0) { total, tip -> total * tip.odds }, vm.state.value.totalOdds, 1e-9)
    }

    @Test
    fun addingTipsToBetSlipRefusesAFreeUser() {
        val main = startAsFreeUser()
        val tipsVm = ViewModelProvider(main)[FreeTipsViewModel::class.java]
        assertTrue(turnUntil(10_000) { tipsVm.state.value.tips.isNotEmpty() })
        val events = mutableListOf<Any>()
        val watching = CoroutineScope(Dispatchers.Main.immediate).launch { tipsVm.sharedEvents.collect { events += it } }
        tipsVm.handleEvent(FreeTipsFooter.instance)
        assertTrue(turnUntil(2_000) { events.isNotEmpty() })
        assertEquals("Please upgrade to premium to add tips to your jalvedor", (events.single() as app.di.fragment.ShowError).message)
        watching.cancel()
    }
}
