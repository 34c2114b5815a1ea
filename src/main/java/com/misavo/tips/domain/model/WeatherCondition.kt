/*
 * The six weather conditions a Weather record can hold.
 */
package com.misavo.tips.domain.model

enum class WeatherCondition {
    CLEAR,
    PARTLY_CLOUDY,
    CLOUDY,
    RAIN,
    SNOW,
    THUNDERSTORM
}
