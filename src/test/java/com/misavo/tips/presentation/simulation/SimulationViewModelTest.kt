package com.misavo.tips.presentation.simulation

import android.app.Application
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.transformWhile
import kotlinx.coroutines.flow.toList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import simulation.SimulationEngine
import kotlin.random.Random

// Job 39: the simulated match runs minute by minute to 90 and announces each goal once.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SimulationViewModelTest {
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        while (!work.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        return work.getCompleted()
    }

    @Test
    fun matchRunsToFullTimeAnnouncingGoalsOnce() {
        val vm = SimulationViewModel(SimulationEngine(minuteMillis = 30, random = Random(3)))
        val states = onMainLooper {
            vm.state.filterNotNull().transformWhile { emit(it); it.minute < 90 }.toList()
        }
        val last = states.last()
        assertEquals(90, last.minute)
        assertTrue(states.zipWithNext().all { (a, b) -> b.minute >= a.minute })
        val goals = states.mapNotNull { it.newScoreEvent }
        assertTrue(goals.isNotEmpty())
        assertEquals(goals.distinct(), goals)
        assertEquals(last.homeScore + last.awayScore, goals.size)
        goals.lastOrNull()?.let { assertEquals(last.homeScore to last.awayScore, it.homeScore to it.awayScore) }
    }
}
