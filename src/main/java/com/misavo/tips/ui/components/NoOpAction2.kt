package com.misavo.tips.ui.components

/**
 * No-op action
 */
private object NoOpAction2 : () -> Unit {
    /**
     * One shared instance; calling it has no effect.
     */
    override fun invoke() {
        // No-op
    }
}
