/*
 * A singleton zero-argument callback whose invoke does nothing, usable wherever a Unit callback is
 * required.
 */
package com.misavo.tips.ui.screens

object NoOpLambda: Function0<Unit> {
    override fun invoke() {
    }
}
