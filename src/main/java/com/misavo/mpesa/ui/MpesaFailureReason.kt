/*
 * Six failure categories as a plain enum, with no fields or behaviour.
 */
package com.misavo.mpesa.ui

enum class MpesaFailureReason {
    INSUFFICIENT_FUNDS,
    WRONG_PIN,
    TIMEOUT,
    PAYMENT_TIMEOUT,
    NETWORK_ERROR,
    UNKNOWN
}
