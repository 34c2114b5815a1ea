/*
 * Names the four origins a prediction can come from.
 */
package com.misavo.tips.domain.model

enum class PredictionSource {
    ALGORITHM, EXPERT, COMMUNITY, HISTORICAL
}
