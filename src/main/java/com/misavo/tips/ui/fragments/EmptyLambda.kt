/*
 * A single shared no-argument callback whose invoke does nothing.
 */
package com.misavo.tips.ui.fragments

object EmptyLambda : () -> Unit {
    override fun invoke() {}
}
