/*
 * A function object taking a String that ignores it and does nothing.
 */
package com.misavo.tips.ui.components

private object NoOpStringAction : (String) -> Unit { override fun invoke(it: String) {} }
