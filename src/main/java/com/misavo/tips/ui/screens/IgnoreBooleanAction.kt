/*
 * A (Boolean) -> Unit callback that ignores its argument entirely.
 */
package com.misavo.tips.ui.screens

object IgnoreBooleanAction : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
