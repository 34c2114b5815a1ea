package com.misavo.tips.ui.components

/**
 * One shared do-nothing callback. Every use is the same instance.
 */
object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
