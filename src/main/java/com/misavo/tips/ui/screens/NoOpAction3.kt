/*
 * A shared callback that does nothing, for places needing a () -> Unit.
 */
package com.misavo.tips.ui.screens

object NoOpAction3 : () -> Unit {
    override fun invoke() {
    }
}
