// Job 13: from the app's start, a tap on a listed match (one with its tip as the fttip map) opens its details: markets,
// standings and metrics locked for a free user, and the match's market correlations from its technical analysis.
package com.misavo.tips.ui.screens

import android.content.Context
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.UiDriver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager

@RunWith(RobolectricTestRunner::class)
class MatchDetailsScreenTest {
    @Before
    fun noSystemCredentialService() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
    }

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun freeUserOpensListedMatch() {
        val day = "2031-02-01"
        val match = mapOf("match" to "Alpha FC vs Beta FC", "status" to "upcoming", "competition" to "Premier League",
            "country" to "England", "matchDate" to day, "kickoffTime" to "18:00",
            "fulltime1x2result" to mapOf("home" to 1.7, "draw" to 3.6, "away" to 4.8),
            // The tip as a map (a map field the parser also reads as a market)
            "fttip" to mapOf("finaltip" to "1", "tipodd" to 1.7))
        runBlocking(Dispatchers.IO) {
            val auth = FirebaseAuth.getInstance()
            auth.addAccount("md-token", "md-uid", "md@example.com", "Free User")
            auth.signInWithCredential(GoogleAuthProvider.getCredential("md-token", null)).await()
            val db = FirebaseFirestore.getInstance()
            db.document("users/md-uid").set(mapOf("isPremium" to false, "email" to "md@example.com")).await()
            db.document("zdate/zdate").set(mapOf("updated" to day)).await()
            // A free user's lists read the day's tips under the misavo sub-collections.
            db.document("$day/tips/misavo/m13").set(match).await()
            db.document("competition_standings/England/Premier League/standings").set(mapOf("data" to
                "<table><tr><td>1</td><td>Alpha FC</td><td>3</td><td>3</td><td>0</td><td>0</td><td>9:1</td><td>9</td></tr></table>")).await()
        }
        UiDriver.openMain()

        // The match's row in the day's list opens its details.
        assertTrue(UiDriver.turnUntil(20_000) { UiDriver.shows("Alpha FC vs Beta FC") })
        UiDriver.click("Alpha FC vs Beta FC")
        // (the list, with its day header, leaves once the transition ends)
        assertTrue(UiDriver.turnUntil(10_000) { UiDriver.shows("Home Win") && !UiDriver.shows("01-02-2031") })
        val details = UiDriver.texts()
        assertTrue(details.toString(), details.containsAll(listOf("Previous", "Next", "Main Markets", "Full Time Result", "Draw", "Away Win")))
        // Without premium the markets come normalized: no real odds.
        assertTrue(details.toString(), "1.00" in details && "1.70" !in details)

        // The standings tab: the competition's table, locked behind premium.
        UiDriver.click("Standings")
        assertTrue(UiDriver.turnUntil(10_000) { UiDriver.shows("Premier League Standings") })
        val standings = UiDriver.texts()
        assertTrue(standings.toString(), standings.containsAll(listOf("Full Time Overall", "Login")) && "Alpha FC" !in standings)

        // So are the performance metrics of the graphical view.
        UiDriver.click("Graphical View")
        assertTrue(UiDriver.turnUntil(10_000) { UiDriver.shows("Premium Required") })

        // The technical analysis holds the match's market correlations, listed once the card is opened.
        UiDriver.click("Technical Analysis")
        assertTrue(UiDriver.turnUntil(10_000) { UiDriver.shows("Market Correlations") })
        UiDriver.click("Market Correlations")
        assertTrue(UiDriver.texts().toString(), UiDriver.turnUntil(10_000) { UiDriver.texts().any { " & " in it && "(" in it } })
    }
}
