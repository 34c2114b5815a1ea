/*
 * A no-argument function object whose invoke does nothing and returns Unit.
 */
package com.misavo.tips.ui.components

private object NoOpAction3 : () -> Unit { override fun invoke() {} }
