package com.misavo.mpesa.ui

// Click handler that does nothing
internal object NoOpAction : () -> Unit {
    /**
     * Shared handler for places that need a click action but no effect.
     */
    override fun invoke() {}
}
