/*
 * Lists the six kinds of payment a PaymentMethod can carry as its type.
 */
package com.misavo.tips.domain.model

enum class PaymentType {
    CREDIT_CARD,
    DEBIT_CARD,
    PAYPAL,
    GOOGLE_PAY,
    BANK_TRANSFER,
    CRYPTO
}
