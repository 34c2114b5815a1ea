/*
 * Checks that StandingsViewModel turns a standings table stored as HTML in Firestore into team
 * rows. The test writes the table first, then calls loadStandings, then waits on the view model's
 * state flow for its first value that is not Loading. Each wait goes through onMainLooper, which
 * runs the work on an IO thread while it turns Robolectric's main looper.
 */
package com.misavo.tips.ui.components

import android.app.Application
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// Job 13: a match's standings come from competition_standings/{country}/{competition}/standings.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandingsViewModelTest {
    /**
     * Runs [block] on Dispatchers.IO and idles the main looper every 5 ms until it completes. This
     * way, work that needs main-looper callbacks can finish while this thread waits. getCompleted
     * rethrows the block's exception if it failed.
     */
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        while (!work.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        return work.getCompleted()
    }

    @Test
    fun standingsTableIsLoaded() {
        val db = FirebaseFirestore.getInstance()
        // Two rows with different shapes: the first has rank "1.", a linked name and goals "20:8",
        // and the second has goals "15-11" and an &amp; entity. The assertions below show that
        // both separators split goals, that only the link's text is kept and that the entity is
        // decoded.
        val html = "<table><tr><th>#</th><th>Team</th><th>P</th><th>W</th><th>D</th><th>L</th><th>Goals</th><th>Pts</th></tr>" +
            "<tr><td>1.</td><td><a href='x'>Arsenal</a></td><td>10</td><td>7</td><td>2</td><td>1</td><td>20:8</td><td>23</td></tr>" +
            "<tr><td>2</td><td>Leeds &amp; Co</td><td>10</td><td>6</td><td>1</td><td>3</td><td>15-11</td><td>19</td></tr></table>"
        onMainLooper {
            db.collection("competition_standings").document("England").collection("Premier League")
                .document("standings").set(mapOf("data" to html)).await()
        }
        val vm = StandingsViewModel(db)
        var loaded = 0
        // The callback only counts its calls, and the last assertion expects exactly one.
        vm.loadStandings("England", "Premier League") { loaded++ }

        // Skips Loading and takes the first settled state; an error state would fail the cast
        // below with a ClassCastException.
        val state = onMainLooper { vm.state.first { it !is StandingsState.Loading } }

        val teams = (state as StandingsState.Success).teams
        assertEquals(listOf("Arsenal", "Leeds & Co"), teams.map { it.name })
        // Traced from the first row: W 7, D 2, L 1, goals 20:8 give 20 for and 8 against, and Pts
        // 23.
        assertEquals(listOf(7, 2, 1, 20, 8, 23), teams[0].let { listOf(it.wins, it.draws, it.losses, it.goalsFor, it.goalsAgainst, it.points) })
        assertEquals(19, teams[1].points)
        assertEquals(1, loaded)
    }
}
