// Jobs 16, 18: from the app's start a user adds a match's pick to the bet slip, places it and finds it in the bet history.
package com.misavo.tips.ui.screens

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import app.obnetro.ShowError
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import com.misavo.tips.UiDriver
import com.misavo.tips.data.database.AppDatabase
import com.misavo.tips.data.entities.RecyclerBinSelectionEntity
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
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
import org.robolectric.shadows.ShadowServiceManager
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class BetSlipFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())

    @Before
    fun setUp() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    private fun signIn(uid: String, premium: Boolean, fill: suspend (FirebaseFirestore) -> Unit = {}) = runBlocking(Dispatchers.IO) {
        val auth = FirebaseAuth.getInstance()
        auth.addAccount("$uid-token", uid, "$uid@example.com", uid)
        auth.signInWithCredential(GoogleAuthProvider.getCredential("$uid-token", null)).await()
        val db = FirebaseFirestore.getInstance()
        db.collection("users").document(uid).set(mapOf("isPremium" to premium, "email" to "$uid@example.com")).await()
        db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
        fill(db)
    }

    /** Starts the app from its splash and follows it to the main screen. */
    private fun openMain(): org.robolectric.android.controller.ActivityController<MainActivity> {
        val started = shadowOf(app)
        while (started.nextStartedActivity != null) Unit
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        assertTrue(UiDriver.turnUntil(60_000) {
            while (next == null) { val i = started.nextStartedActivity ?: break; if (i.component?.className == MainActivity::class.java.name) next = i }
            next != null
        })
        return Robolectric.buildActivity(MainActivity::class.java, next).setup()
    }

    @Test
    fun matchPickIsPlacedFromTheSlipAndShownInHistory() {
        signIn("slip-user", true) { db ->
            db.collection(today).document("m16").set(mapOf("match" to "Alpha FC vs Beta FC", "competition" to "Premier League",
                "country" to "England", "matchDate" to today, "kickoffTime" to "$today 23:59", "status" to "upcoming",
                "fulltime1x2result" to mapOf("home" to 1.7, "draw" to 3.6, "away" to 4.8))).await()
            // The server clock the placement checks kick-offs against: the match is still to come.
            db.collection("config").document("server_time").set(mapOf("inplay" to "00:01")).await()
        }
        val main = openMain()

        // The day's match card: its home odds go into the slip.
        assertTrue(UiDriver.turnUntil(15_000) { UiDriver.shows("1.70") })
        UiDriver.click("1.70")
        assertTrue(UiDriver.turnUntil(5_000) { UiDriver.shows("In slip: home") })

        // The bet slip tab lists the pick; Place Bet places it and empties the slip.
        UiDriver.click("Bet Slip")
        assertTrue(UiDriver.turnUntil(15_000) { UiDriver.shows("Place Bet") && UiDriver.shows("FULLTIME1X2RESULT - home") })
        UiDriver.click("Place Bet")
        assertTrue(UiDriver.turnUntil(10_000) { ShadowToast.getTextOfLatestToast() == "Bet Placed Successfully!" })
        assertTrue(UiDriver.turnUntil(5_000) { UiDriver.shows("YOUR SLIP IS EMPTY") })

        // The history, as the win notification opens it, shows the placed slip.
        main.newIntent(Intent(app, MainActivity::class.java).putExtra("navigate_to", "history"))
        assertTrue(UiDriver.turnUntil(15_000) { UiDriver.shows("PENDING (1)") && UiDriver.shows("Odds 1.70") })
    }
}
