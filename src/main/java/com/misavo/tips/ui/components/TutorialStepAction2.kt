/*
 * Drives the guided tour held by TutorialManager: index 0 steps back, and any other index restarts
 * the tour. In each case the step number goes both to store.preferences under "tutorial_step" and
 * to the in-memory stepState, which keeps the two in agreement. The restart also sets maxStep to
 * the size of tutorialSteps, which is 6 with the list below.
 */
package com.misavo.tips.ui.components

import app.match.sync.TutorialManager
import app.work.scheduling.ComposeStateUtils

/**
 * Tutorial action: index 0 goes back one step, any other index restarts the tutorial.
 */
class TutorialStepAction2(
    val store: TutorialManager?,
    val index: Int
) : () -> Unit {
    override fun invoke(): Unit {
        when (index) {
            0 -> {
                // Index 0 needs a non-null store, and stepState must hold an Int for the casts
                // below.
                val state = store!!.stepState
                // Step 1 is the floor. From step 3 the step becomes 2 and 2 is saved, while at
                // step 1 nothing changes.
                if ((state.value as Int) > 1) {
                    state.value = (state.value as Int) - 1
                    val preferences = store.preferences
                    preferences.edit()
                        .putInt("tutorial_step", state.value as Int)
                        .apply()
                    state.value.toString()
                    store.maxStep.value.toString()
                }
            }
            else -> {
                val steps = ComposeStateUtils.tutorialSteps()
                val preferences = store?.preferences
                preferences?.edit()
                    ?.putBoolean("tutorial_completed", false)
                    ?.putInt("tutorial_step", 1)
                    ?.putString("last_viewed_category", "Welcome")
                    ?.apply()
                // Every key starting with interaction_completed is removed, each through its own
                // edit, so per-interaction progress restarts along with the step.
                preferences?.all?.keys
                    ?.filter { key -> key.startsWith("interaction_completed") }
                    ?.forEach { key ->
                        store?.preferences?.edit()
                            ?.remove(key)
                            ?.apply()
                    }
                // With a null store, all of the preference and state writes in this branch are
                // skipped.
                store?.stepState?.value = 1
                store?.categoryState?.value = "Welcome"
                store?.maxStep?.value = steps.size
                store?.stepState?.value = 1
                store?.tutorialActive?.value = true
            }
        }
    }
}

/**
 * The guided tour of the main screen, step by step: what each part does, by section (the overlay's
 * section picker groups them). Their count bounds the tutorial step (TutorialManager.maxStep).
 */
fun ComposeStateUtils.Companion.tutorialSteps(): List<TutorialStep> = listOf(
    TutorialStep("tutorial_welcome", "Welcome to Misavo Tips", "A short tour of the main screen: the day's matches, their tips and your bet slip.", "Welcome"),
    TutorialStep("tutorial_all_events", "All events", "The day's matches. Search them, sort them and filter them by country, league or kickoff time from the top bar.", "Matches"),
    TutorialStep("tutorial_favourites", "Favourites", "Tap the star on a match to keep it among your favourites.", "Matches"),
    TutorialStep("tutorial_match_details", "Match details", "Tap a match to open its markets, standings and form.", "Match Details"),
    TutorialStep("tutorial_bet_slip", "Bet slip", "The picks you add gather in the Bet Slip tab, where you book them.", "Bet Slip"),
    TutorialStep("tutorial_free_tips", "Free tips", "The Free Tips tab lists the day's free tips.", "Tips"),
)
