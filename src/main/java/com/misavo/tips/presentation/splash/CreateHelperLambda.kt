/*
 * Wraps update info and a variant number as a no-argument function that produces a SplashResult.
 * Every variant, including unlisted ones, yields the same ShowUpdateDialog for that info.
 */
package com.misavo.tips.presentation.splash

import app.match.sync.UpdateInfo as UpdateCheckResult
import app.ui.event.ShowUpdateDialog
import app.ui.event.SplashResult

internal class CreateHelperLambda(private val info: UpdateCheckResult, private val variant: Int) : () -> SplashResult {
    private fun createHelper(): SplashResult = when (variant) {
        0 -> ShowUpdateDialog(info)
        1 -> ShowUpdateDialog(info)
        2 -> ShowUpdateDialog(info)
        else -> ShowUpdateDialog(info)
    }

    override fun invoke() = createHelper()
}
