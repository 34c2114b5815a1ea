/*
 * A string callback that discards its argument and does nothing.
 */
package com.misavo.tips.ui.chat

internal object IgnoreStringCallback : (String) -> Unit {
    override fun invoke(p1: String) {}
}
