/*
 * Hilt-provided ViewModel that only holds the injected TutorialManager as a public property,
 * adding no behavior.
 */
package com.misavo.tips.presentation.tutorial

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.match.sync.TutorialManager

@HiltViewModel
class TutorialViewModel @Inject constructor(
    val tutorialManager: TutorialManager
) : ViewModel()
