/*
 * Gson model that accepts several alternative JSON keys for each location field and stores each
 * one raw. Computed getters then return the first non-null alias, falling back to an empty string.
 */
package com.misavo.repository

import com.google.gson.annotations.SerializedName

data class GeoResponse(
    // Tenta todos aliases conhecidos
    @SerializedName("countryName")  val countryNameAlt: String? = null,
    @SerializedName("country")      val countryAlt: String? = null,
    @SerializedName("countryCode")  val countryCode: String? = null,

    @SerializedName("cityName")     val cityNameAlt: String? = null,
    @SerializedName("city")         val cityAlt: String? = null,

    @SerializedName("regionName")   val regionNameAlt: String? = null,
    @SerializedName("region")       val regionAlt: String? = null,

    @SerializedName("currency")     val currencyAlt: String? = null,
    @SerializedName("currencies")   val currenciesAlt: List<String>? = null
) {
    /**
     * Each getter is evaluated again on every access.
     */
    val countryName: String get() = countryNameAlt ?: countryAlt ?: ""
    val cityName: String     get() = cityNameAlt ?: cityAlt ?: ""
    val regionName: String   get() = regionNameAlt ?: regionAlt ?: ""
    /**
     * The first entry of currencies takes precedence over currency. An empty list falls through to
     * currency, then to "".
     */
    val currency: String     get() = currenciesAlt?.firstOrNull() ?: currencyAlt ?: ""
}
