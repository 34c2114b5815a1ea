/*
 * A callback with no arguments that does nothing; EMPTY is one shared instance.
 */
package com.misavo.tips.ui.fragments

class EmptyAction : () -> Unit {
    override fun invoke() = Unit
    companion object { val EMPTY = EmptyAction() }
}
