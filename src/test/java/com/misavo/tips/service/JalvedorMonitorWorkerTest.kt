// Job 19: the bet-settlement work the app schedules settles placed slips from match results and notifies a win.
package com.misavo.tips.service

import android.app.Notification
import app.repository.PlacedJalvedorRepositoryImpl
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MisavoApplication
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Places slips through the app's repository and writes match results into Firestore under the day
 * named in zdate/zdate. It then releases the scheduled jalvedor_monitor work and reads the settled
 * slips back through the repository's DAO. A result reads (full time (first half second half)).
 * For example, (2:1 (1:0 1:1)) is 2:1 at full time, 1:0 in the first half and 1:1 in the second.
 */
@RunWith(RobolectricTestRunner::class)
class JalvedorMonitorWorkerTest {
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    private lateinit var app: MisavoApplication

    @Before
    fun start() {
        // Runs before anything turns the main looper, so the work the app schedules lands on the
        // test driver.
        app = AppWork.useTestWorkManager()
        // A signed-in start waits for the splash to name the day's collection before it schedules
        // this work; without a user the app's background start goes straight on.
        FirebaseAuth.getInstance().signOut()
    }

    /** The day's collection (zdate/zdate) with each match's result in its rst field. */
    private fun results(vararg rst: Pair<String, String>) = runBlocking(Dispatchers.IO) {
        val db = FirebaseFirestore.getInstance()
        // zdate/zdate names today as the day's collection. Each match id then becomes a document
        // there holding its rst string.
        db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
        rst.forEach { (id, r) -> db.collection(today).document(id).set(mapOf("rst" to r)).await() }
    }

    /**
     * market and selection become the pick's selectionType and selection strings.
     */
    private fun pick(matchId: String, market: String, selection: String, odds: Double) =
        BetSelection(matchId = matchId, match = "$matchId home vs away", selectionType = market, selection = selection, odds = odds)

    /** Places a slip as the bet slip screen does, through the app's repository. */
    private fun place(id: String, vararg picks: BetSelection) = runBlocking(Dispatchers.IO) {
        // Uses the repository the monitor service holds, so the saved slip is the one the work
        // settles.
        app.jalvedorMonitorService.placedJalvedorRepository.savePlacedJalvedor(id, picks.toList())
    }

    /**
     * Cast to the implementation to reach its DAO for direct reads and an insert.
     */
    private fun dao() = (app.jalvedorMonitorService.placedJalvedorRepository as PlacedJalvedorRepositoryImpl).placedJalvedorDao

    private fun slip(id: String): PlacedJalvedorEntity = runBlocking(Dispatchers.IO) {
        // first throws if no stored slip has that id.
        dao().getAllBetslips().first { it.jalvedorId == id }
    }

    private fun wins() = AppWork.notificationsOn("jalvedor_win_notifications")

    @Test
    fun wonSlipIsSettledAndNotified() {
        // j19-m1 ends 2:1, so a home 1X2 pick wins. j19-m2 ends 0:0, so "no" on both teams to
        // score wins.
        results("j19-m1" to "(2:1 (1:0 1:1))", "j19-m2" to "(0:0 (0:0 0:0))")
        place("j19-win", pick("j19-m1", "1X2Result", "home", 1.8), pick("j19-m2", "BothTeamsToScore", "no", 1.5))

        // The first run needs no delay flags; only the constraints are marked met.
        AppWork.release(AppWork.scheduled("jalvedor_monitor"))

        assertTrue(AppWork.turnUntil { slip("j19-win").status == "WON" && wins().isNotEmpty() })
        assertEquals(listOf("WON", "WON"), slip("j19-win").selections.map { it.status })
        assertEquals("(2:1 (1:0 1:1))", slip("j19-win").selections[0].matchResult)
        val n = wins().single()
        assertEquals("Congratulations! Your Slip Won!", n.extras.getString(Notification.EXTRA_TITLE))
        // Two selections, and total odds of 1.8 × 1.5 = 2.70, shown to two places.
        assertEquals("🎉 Selections 2. Total Odds: 2.70", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val tap = AppWork.tapIntent(n)
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        // The tap goes through the splash to history, carrying the slip's id.
        assertEquals("history", tap.getStringExtra("navigate_to"))
        assertEquals("j19-win", tap.getStringExtra("jalvedor_id"))
    }

    @Test
    fun lostPickSettlesAtOnceWhileMissingResultWaitsForNextRun() {
        // j19-l ends 0:2, so its home pick loses. j19-w ends 1:0, so its home pick wins.
        results("j19-w" to "(1:0 (1:0 0:0))", "j19-l" to "(0:2 (0:1 0:1))")
        // j19-late has no result yet.
        place("j19-lost", pick("j19-l", "1X2Result", "home", 2.0), pick("j19-late", "1X2Result", "home", 2.0))
        // One winning pick plus a pick on j19-late, which has no result yet, so this slip must
        // stay PENDING.
        place("j19-open", pick("j19-w", "1X2Result", "home", 1.5), pick("j19-late", "OverUnderTotalGoals", "over15", 1.4))
        // A slip settled 31 days ago is cleared by the run.
        val old = System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000
        // A WON slip whose times are 31 days back, inserted straight through the DAO. The run is
        // expected to delete it.
        runBlocking(Dispatchers.IO) { dao().insertJalvedor(PlacedJalvedorEntity("j19-old", emptyList(), 2.0, 1.0, 2.0, old, "WON", old)) }

        val work = AppWork.scheduled("jalvedor_monitor")
        AppWork.release(work)
        // j19-lost becomes LOST while j19-late is still unknown, because one lost pick settles the
        // slip. checkedAt > 0 shows j19-open was looked at.
        assertTrue(AppWork.turnUntil { slip("j19-lost").status == "LOST" && slip("j19-open").checkedAt > 0 })
        assertEquals("PENDING", slip("j19-open").status)
        assertEquals(listOf("WON", "PENDING"), slip("j19-open").selections.map { it.status })
        // A pick without a result is given the placeholder score (-:- (-:- -:-)).
        assertEquals("(-:- (-:- -:-))", slip("j19-open").selections[1].matchResult)
        assertTrue(wins().isEmpty())
        assertTrue(runBlocking(Dispatchers.IO) { dao().getAllBetslips().none { it.jalvedorId == "j19-old" } })

        // The late match ends 3:1; the next period fetches it and the open slip wins.
        results("j19-late" to "(3:1 (2:0 1:1))")
        // The same work id with period = true marks the periodic delay as met, so the work runs a
        // second time.
        AppWork.release(work, period = true)
        assertTrue(AppWork.turnUntil { slip("j19-open").status == "WON" && wins().isNotEmpty() })
        assertEquals("LOST", slip("j19-lost").status)
        // Still one win: j19-open wins and j19-lost stays LOST.
        assertEquals(1, wins().size)
    }

    @Test
    fun eachMarketSettlesByItsOwnRule() {
        // 2:1 at full time, 0:0 at half time, so 2:1 in the second half.
        results("j19-mk" to "(2:1 (0:0 2:1))")
        // The expected status for each market/selection key, given 2:1 at full time, 0:0 at half
        // time and 2:1 in the second half. under25 loses with 3 goals, and xOr2 loses to a home
        // win. Home to score in both halves loses, since home had 0 in the first half. Away clean
        // sheet "no" wins, because away conceded 2.
        val expected = linkedMapOf(
            "halftimefulltimeresult/x1" to "WON",
            "bothteamstoscore/yesGg" to "WON",
            "overundertotalgoals/under25" to "LOST",
            "doublechanceresult/xOr2" to "LOST",
            "firsthalfcorrectscore/00" to "WON",
            "secondhalf1x2result/home" to "WON",
            "hometeamwinningmargin/by1" to "WON",
            "awayteamcleansheet/no" to "WON",
            "fulltimeresultandtotalgoals/1AndOver25" to "WON",
            "hometeamtoscoreinbothhalves/yes" to "LOST",
            "drawnobetmarket/away" to "LOST",
            "exacttotalgoals/exactly3" to "WON",
            "awayteammultigoalmarket/12" to "WON",
            // Not told by the scores: the pick waits.
            "hometeamracetogoals/2Goals" to "PENDING",
        )
        // Each key becomes its own one-pick slip, j19-<market>/<selection>, so each status is read
        // on its own.
        expected.keys.forEach { key ->
            val (market, selection) = key.split("/")
            place("j19-$key", pick("j19-mk", market, selection, 1.5))
        }

        AppWork.release(AppWork.scheduled("jalvedor_monitor"))

        // Waits until every slip has been checked, including the one that stays PENDING.
        assertTrue(AppWork.turnUntil { expected.keys.all { slip("j19-$it").checkedAt > 0 } })
        // All statuses are compared as one map, so a failure shows every market at once.
        assertEquals(expected, expected.keys.associateWith { slip("j19-$it").status })
    }
}
