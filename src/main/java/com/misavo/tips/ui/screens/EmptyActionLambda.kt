package com.misavo.tips.ui.screens

/* No UI operations in body */
fun EmptyActionLambda() = object : Function0<Unit> {
    // Does nothing; it fills a required () -> Unit callback with no action.
    override fun invoke() {
    }
}
