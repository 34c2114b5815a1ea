/*
 * A Boolean callback that ignores its argument and does nothing.
 */
package com.misavo.tips.ui.screens

object NoOpBooleanHandler : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) = Unit
}
