package com.misavo.tips.presentation.matches

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.MainActivity
import com.misavo.tips.UiDriver
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertTrue
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager

/**
 * Test helper for the match-list screens: a signed-in premium user and a day of made-up matches
 * (one live, one kicking off within the hour, one upcoming, one finished), opened from the splash.
 * Each screen test is a class of its own (Compose's UI dispatcher is process-wide).
 */
object MatchDay {
    fun match(name: String, status: String, time: String, country: String = "Kenya") = mapOf("match" to name, "status" to status,
        "competition" to "League $country", "country" to country, "matchDate" to UiDriver.today, "kickoffTime" to time,
        "time" to "${UiDriver.today} $time")

    fun start(uid: String = "lists-uid", premium: Boolean = true) {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        FirebaseAuth.getInstance().signOut()
        UiDriver.signIn(uid, premium) { db ->
            val day = db.collection(UiDriver.today)
            day.document("ip1").set(match("Alpha vs Beta", "in-play", "12:00")).await()
            day.document("nh1").set(match("Gamma vs Delta", "next hour", "18:00", "Uganda")).await()
            day.document("up1").set(match("Eps vs Zeta", "upcoming", "21:00")).await()
            day.document("fi1").set(match("Eta vs Theta", "finished", "10:00")).await()
        }
    }

    /** Opens the app from its splash with [link] and waits until the screen shows [expected]. */
    fun open(link: String, expected: String): ActivityController<MainActivity> =
        UiDriver.openMain(Intent(Intent.ACTION_VIEW, Uri.parse(link))).also { UiDriver.expect(expected, 20_000) }

    /** Waits until [shown] is on screen and none of [hidden] (a route's change of screen takes a moment). */
    fun showsOnly(shown: String, vararg hidden: String) {
        assertTrue("screen: ${UiDriver.texts()}", UiDriver.turnUntil(5_000) { UiDriver.shows(shown) && hidden.none { UiDriver.shows(it) } })
    }
}
