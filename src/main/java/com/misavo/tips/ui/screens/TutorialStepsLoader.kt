package com.misavo.tips.ui.screens

import app.match.sync.TutorialManager
import app.work.scheduling.ComposeStateUtils
import com.misavo.tips.ui.components.TutorialStep
import com.misavo.tips.ui.components.tutorialSteps

/** Fills [steps] with the guided tour's steps and bounds the manager's step by their count. */
fun loadTutorialSteps(tutorialManager: TutorialManager, steps: MutableList<TutorialStep>) {
    val tour = ComposeStateUtils.tutorialSteps()
    steps.clear()
    steps.addAll(tour)
    tutorialManager.maxStep.value = tour.size
}
