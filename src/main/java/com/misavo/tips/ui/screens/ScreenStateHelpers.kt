package com.misavo.tips.ui.screens

import androidx.compose.runtime.MutableState

/**
 * Small state writers and readers shared by the screens' compiled-form effects and handlers.
 */
object ScreenStateHelpers {
    /** Writes a flag state (a retry, overlay or launch flag). */
    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        state.value = value
    }

    /** Writes a visibility state. */
    @JvmStatic
    fun setVisible(state: MutableState<Boolean>, visible: Boolean) {
        state.value = visible
    }

    /** Writes an index state (a selected tab or page). */
    @JvmStatic
    fun setIndex(state: MutableState<Any?>, index: Int) {
        state.value = index
    }

    /** M-Pesa is offered only while the cash/money "mpesa" switch reads "yes", as the plan fetch reads it. */
    @JvmStatic
    fun isPaymentEnabled(state: MutableState<String?>): Boolean = state.value.equals("yes", ignoreCase = true)

    /** The subscribed flag once a payment has gone through: set. */
    @JvmStatic
    fun loadSubscriptionState(): Boolean = true

    /** The subscribed flag when the payment went through but the update after it failed: not set. */
    @JvmStatic
    fun readValue(): Boolean = false

    /** Raises the flag that asks for the premium data to be refreshed after a payment. */
    @JvmStatic
    fun updateRefreshFlag(state: MutableState<Boolean>) {
        state.value = true
    }
}
