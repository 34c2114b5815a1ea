/*
 * A single shared no-argument function object whose invocation does nothing.
 */
package com.misavo.tips.ui.components

object DoNothingLambda : Function0<Unit> {
    override fun invoke() {}
}
