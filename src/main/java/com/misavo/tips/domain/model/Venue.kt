/*
 * Immutable venue record in which only image may be null.
 */
package com.misavo.tips.domain.model

data class Venue(
    val id: String,
    val name: String,
    val city: String,
    val country: String,
    val capacity: Int,
    val surface: SurfaceType,
    val image: String?
)
