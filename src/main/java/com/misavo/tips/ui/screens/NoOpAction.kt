/*
 * A single shared callback that does nothing, for places that require an action.
 */
package com.misavo.tips.ui.screens

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
