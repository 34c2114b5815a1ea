package com.misavo.tips.ui.screens

/**
 * Action that does nothing.
 */
object NoOpAction2 : () -> Unit {
    /**
     * Fills a () -> Unit slot without side effects.
     */
    override fun invoke() {}
}
