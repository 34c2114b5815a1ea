package com.misavo.tips.presentation.splash.composables

/**
 * Shared zero-argument callback whose invoke does nothing.
 */
object NoOpAction : Function0<Unit> {
    @Override
    override fun invoke() {
    }
}
