/*
 * Immutable weather snapshot: one WeatherCondition plus four numeric readings.
 */
package com.misavo.tips.domain.model

data class Weather(
    val temperature: Double,
    val condition: WeatherCondition,
    val windSpeed: Double,
    val precipitation: Double,
    val humidity: Int
)
