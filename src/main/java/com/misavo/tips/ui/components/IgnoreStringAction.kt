package com.misavo.tips.ui.components

// Callback that ignores the given text
object IgnoreStringAction : (String) -> Unit {
    /**
     * Accepts any string, including empty, and has no side effects.
     */
    override fun invoke(text: String) {
    }
}
