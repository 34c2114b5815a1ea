/*
 * Lists the four lifecycle states a prediction moves through, from pending to cancelled.
 */
package com.misavo.tips.domain.model

enum class PredictionStatus {
    PENDING, ACTIVE, SETTLED, CANCELLED
}
