/*
 * A zero-argument callback whose invoke does nothing, usable wherever an action is required.
 */
package com.misavo.tips.ui.chat

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
