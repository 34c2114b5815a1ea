/*
 * Callback that passes the stored string and list to TutorialManager.selectCategory, then sets the
 * held Boolean state to false; if that call throws, the state is left unchanged.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState
import app.match.sync.TutorialManager

internal class DismissAction(
    private val `$viewModel`: TutorialManager,
    private val `$packageName`: String,
    private val `$cloneId`: List<*>,
    private val `$userId`: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        `$viewModel`.selectCategory(`$packageName`, `$cloneId`)
        `$userId`.value = false
    }
}
