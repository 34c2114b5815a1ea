package com.misavo.tips.presentation.splash.composables

/**
 * Shared zero-argument callback whose invoke does nothing.
 */
object NoOpCallback : Function0<Unit> {
    @Override
    override fun invoke() {
    }
}
