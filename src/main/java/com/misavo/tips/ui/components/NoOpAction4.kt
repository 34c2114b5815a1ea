/*
 * Singleton no-argument callback whose invoke does nothing and returns Unit.
 */
package com.misavo.tips.ui.components

object NoOpAction4 : nb.a<Unit> {
    override fun invoke() {}
}
