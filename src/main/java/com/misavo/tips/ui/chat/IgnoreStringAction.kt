/*
 * A reusable string callback that accepts any value and does nothing.
 */
package com.misavo.tips.ui.chat

internal object IgnoreStringAction : Function1<String, Unit> {
    override fun invoke(it: String) {
    }
}
