package com.misavo.tips.ui.screens

/** Callback that ignores both of its arguments. */
internal object NoOpStringPairLambda : Function2<String, String, Unit> {
    /**
     * Both strings are discarded and nothing happens.
     */
    override fun invoke(first: String, second: String) {
    }
}
