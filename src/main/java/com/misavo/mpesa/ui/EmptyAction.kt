/*
 * No-op action object for any slot that expects a () -> Unit callback.
 */
package com.misavo.mpesa.ui

internal object EmptyAction : () -> Unit {
    override fun invoke() {}
}
