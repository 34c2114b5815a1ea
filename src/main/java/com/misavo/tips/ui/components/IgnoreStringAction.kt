package com.misavo.tips.ui.components

// Callback that ignores the given text
object IgnoreStringAction : nb.c_2 {
    /**
     * Accepts any string, including empty, and has no side effects.
     */
    override fun invoke(text: Any?): Any? = Unit
}
