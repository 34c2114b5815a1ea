/*
 * Handles a tutorial button tap. kind 0 moves to the next step, or finishes at the last one; any
 * other kind skips straight to the end. Both ending paths turn tutorialActive off, store the
 * completed and read flags, then call onFinished.
 */
package com.misavo.tips.ui.components

import app.match.sync.TutorialManager

class TutorialActionCallback(
    private val tutorialState: TutorialManager,
    private val onFinished: () -> Unit,
    private val kind: Int
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Both state values must hold an Int, or these casts throw.
                val current = tutorialState.stepState.value as Int
                val total = tutorialState.maxStep.value as Int
                val prefs = tutorialState.preferences

                // For example, step 3 of 5 moves to 4 and stores 4. Step 5 of 5, or any step past
                // the maximum, ends the tutorial instead.
                if (current < total) {
                    // Advance within tutorial
                    tutorialState.stepState.value = current + 1
                    val newStep = tutorialState.stepState.value as Int
                    prefs.edit().putInt("tutorial_step", newStep).apply()
                } else {
                    // End of tutorial
                    tutorialState.tutorialActive.value = false
                    prefs.edit().putBoolean("tutorial_completed", true).apply()
                    tutorialState.preferences.edit().putBoolean("tutorial_read", true).apply()
                    // onFinished runs last, so it sees the tutorial already inactive and both
                    // flags set.
                    onFinished()
                }
            }
            else -> {
                // Skip the rest of the tutorial
                tutorialState.tutorialActive.value = false
                val prefs = tutorialState.preferences
                prefs.edit().putBoolean("tutorial_completed", true).apply()
                prefs.edit().putBoolean("tutorial_read", true).apply()
                onFinished()
            }
        }
    }
}
