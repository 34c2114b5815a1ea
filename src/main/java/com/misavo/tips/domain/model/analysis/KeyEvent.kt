/*
 * Value object holding a named event with its probability and impact magnitude.
 */
package com.misavo.tips.domain.model.analysis

data class KeyEvent(
    val name: String,
    val probability: Float,
    val impactMagnitude: Float
)
