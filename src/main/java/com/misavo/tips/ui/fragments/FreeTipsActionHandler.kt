/*
 * Wraps a FreeTipsViewModel as a no-argument callback that forwards one of two events chosen by
 * variant: 0 and 2 send FreeTipsHeader.instance, while 1 and any other value send
 * FreeTipsFooter.instance.
 */
package com.misavo.tips.ui.fragments

import com.misavo.tips.presentation.tips.FreeTipsViewModel
import app.di.fragment.FreeTipsFooter
import app.di.fragment.FreeTipsHeader

internal class FreeTipsActionHandler(
    private val model: FreeTipsViewModel,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
                0 -> model.handleEvent(FreeTipsHeader.instance)
                1 -> model.handleEvent(FreeTipsFooter.instance)
                2 -> model.handleEvent(FreeTipsHeader.instance)
                else -> model.handleEvent(FreeTipsFooter.instance)
            }
    }
}
