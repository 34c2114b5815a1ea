/*
 * Zero-argument callback that calls model.refreshState(); kind 0 and every other kind make the
 * same call.
 */
package com.misavo.tips.ui.screens

import com.misavo.tips.presentation.matches.NextHourViewModel

internal class NextHourLambda(
    private val model: NextHourViewModel,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> model.refreshState()
            else -> model.refreshState()
        }
    }
}
