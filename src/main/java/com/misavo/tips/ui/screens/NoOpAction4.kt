package com.misavo.tips.ui.screens

/**
 * Callback that does nothing.
 */
internal object NoOpAction4 : () -> Unit {
    /**
     * Single shared instance, for a () -> Unit parameter where a tap must do nothing.
     */
    override fun invoke() {
    }
}
