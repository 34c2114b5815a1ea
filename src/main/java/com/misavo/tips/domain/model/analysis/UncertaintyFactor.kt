/*
 * Value object pairing a named factor's weight with a text description.
 */
package com.misavo.tips.domain.model.analysis

data class UncertaintyFactor(
    val name: String,
    val weight: Float,
    val description: String
)
