/*
 * Gson model that maps the JSON "rates" object to string keys with double values.
 */
package com.misavo.repository

import com.google.gson.annotations.SerializedName

data class FxResponse(
    @SerializedName("rates") val rates: Map<String, Double>
)
