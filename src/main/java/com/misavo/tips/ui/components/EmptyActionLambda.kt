/*
 * A single shared Function0 whose invoke does nothing and returns Unit.
 */
package com.misavo.tips.ui.components

object EmptyActionLambda : Function0<Unit> {
    override fun invoke() {}
}
