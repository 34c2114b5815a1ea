package com.misavo.tips.ui.screens

/**
 * Callback that discards its Boolean. Reuse `INSTANCE` instead of creating new ones.
 */
class IgnoreBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // Intentionally does nothing with the value.
    }

    companion object {
        @JvmField
        val INSTANCE: IgnoreBooleanCallback = IgnoreBooleanCallback()
    }
}
