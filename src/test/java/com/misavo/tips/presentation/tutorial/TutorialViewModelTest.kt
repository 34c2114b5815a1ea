/*
 * Checks under Robolectric, with a plain Application, that the tutorial manager reached through
 * TutorialViewModel jumps to a category's first step. It also checks that a second manager built
 * on the same context starts at that stored step and category. The later unknown category and the
 * setTutorialStep(51) call are expected to leave the stored position as it was.
 */
package com.misavo.tips.presentation.tutorial

import android.app.Application
import app.match.sync.TutorialManager
import com.misavo.tips.ui.components.NavRouteTarget
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

// Job 31: the tutorial jumps to a category's first step and resumes there after a restart.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TutorialViewModelTest {
    /**
     * Categories at indexes 0 to 3 are Welcome, Matches, Matches, Bets. Matches first appears at
     * index 1, and stepFlow is expected to read 2 for it.
     */
    private val steps = listOf("Welcome", "Matches", "Matches", "Bets").mapIndexed { i, category ->
        NavRouteTarget("step$i", null, "tag$i", "Step $i", "About $category", category)
    }

    @Test
    fun categoryJumpIsResumedAfterRestart() {
        val context = RuntimeEnvironment.getApplication()
        val tour = TutorialViewModel(TutorialManager(context)).tutorialManager
        tour.selectCategory("Matches", steps)
        assertEquals(2, tour.stepFlow.value)

        tour.selectCategory("Unknown", steps)
        tour.setTutorialStep(51)
        val restarted = TutorialViewModel(TutorialManager(context)).tutorialManager
        assertEquals(2, restarted.stepFlow.value)
        assertEquals("Matches", restarted.categoryFlow.value)
    }
}
