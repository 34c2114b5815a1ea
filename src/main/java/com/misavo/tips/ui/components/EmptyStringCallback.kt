package com.misavo.tips.ui.components

// Callback that ignores the given text
object EmptyStringCallback : (String) -> Unit {
    /**
     * No-op for places that require a (String) -> Unit handler.
     */
    override fun invoke(text: String) {
    }
}
