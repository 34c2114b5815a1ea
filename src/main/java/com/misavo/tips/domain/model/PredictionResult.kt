/*
 * Lists the four outcomes a prediction can have, including one for results not yet known.
 */
package com.misavo.tips.domain.model

enum class PredictionResult {
    CORRECT, INCORRECT, VOID, PENDING
}
