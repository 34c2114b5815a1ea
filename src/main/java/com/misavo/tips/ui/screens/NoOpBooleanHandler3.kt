/*
 * Boolean callback that ignores its argument, shared through one static instance.
 */
package com.misavo.tips.ui.screens

class NoOpBooleanHandler3 : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }

    companion object {
        @JvmField
        val instance = NoOpBooleanHandler3()
    }
}
