/*
 * Supplies a state reducer that hides the update dialog and stores the given update info. The
 * variant number picks a branch, but all four branches, including the else for any other value,
 * build the same copy.
 */
package com.misavo.tips.presentation.splash

import app.match.sync.UpdateInfo as UpdateCheckResult
import app.ui.event.copy
import app.ui.event.SplashState

internal class UpdateStateLambda(
    private val info: UpdateCheckResult,
    private val variant: Int
) : (SplashState) -> SplashState {
    private fun reduceState(t: SplashState): SplashState {
        return when (variant) {
            0 -> t.copy(
                updateState = t.updateState.copy(showUpdateDialog = false),
                updateInfo = info
            )

            1 -> t.copy(
                updateState = t.updateState.copy(showUpdateDialog = false),
                updateInfo = info
            )

            2 -> t.copy(
                updateState = t.updateState.copy(showUpdateDialog = false),
                updateInfo = info
            )

            else -> t.copy(
                updateState = t.updateState.copy(showUpdateDialog = false),
                updateInfo = info
            )
        }
    }

    /**
     * This lets an instance be passed wherever a (SplashState) -> SplashState function is
     * expected.
     */
    override fun invoke(state: SplashState) = reduceState(state)
}
