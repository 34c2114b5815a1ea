package com.misavo.tips.common.ui

/**
 * Shared lambda that does nothing, used where a dialog must ignore dismiss requests.
 */
internal object NoOpAction : () -> Unit {
    /**
     * The body is empty, so dismiss requests leave the dialog open.
     */
    override fun invoke() {}
}
