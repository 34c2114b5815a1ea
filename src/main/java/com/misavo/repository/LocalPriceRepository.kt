/*
 * Converts USD amounts into the user's local currency and formats them as display strings, using a
 * detected location and an exchange rate. Endpoint URLs and the two unit prices come from a
 * Firestore document that fetchConfig loads once per instance, and both public methods call it
 * first because the URLs stay null until it succeeds. Each public method tries the pricing cache
 * first, then resolves the currency through fetchGeoData and the rate through
 * fetchFxRateWithRetry, and stores what it builds. Network failures are retried once and then
 * thrown to the caller.
 */
package com.misavo.repository

import android.content.Context
import android.util.Log
import com.google.firebase.firestore.FirebaseFirestore
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import java.text.NumberFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class LocalPriceRepository(private val context: Context) {

    private val gson = Gson()
    private val cache = PricingCache(context)

    private var geoUrl: String? = null
    private var fxUrl: String? = null
    /**
     * Becomes true only after a successful load, so a failed load is retried on the next
     * fetchConfig call.
     */
    private var configFetched = false

    // Defaults, overridden by the Firestore config when it provides values
    var unitPrice: Double = 20.0
        /**
         * Only fetchConfig changes these prices, and only when the document holds a numeric value
         * for the field.
         */
        private set
    var unitaPrice: Double = 200.0
        private set

    /**
     * A single shared client is used for both the geo and FX requests.
     */
    private val httpClient = OkHttpClient.Builder()
        .connectTimeout(10, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    suspend fun fetchConfig() {
        if (configFetched) return

        withContext(Dispatchers.IO) {
            try {
                val firestore = FirebaseFirestore.getInstance()
                val doc = firestore.collection("cash")
                    .document("money")
                    .get()
                    .await()

                geoUrl = doc.getString("geo")
                fxUrl = doc.getString("fx")

                // The old values are kept so that a price change can be detected after the
                // overrides below.
                val oldUnit = unitPrice
                val oldUnita = unitaPrice

                doc.getDouble("unit")?.let { unitPrice = it }
                doc.getDouble("unita")?.let { unitaPrice = it }

                configFetched = true

                // Invalidate subscription cache when prices change
                if (oldUnit != unitPrice || oldUnita != unitaPrice) {
                    cache.clearSubscriptionCache()
                }

                Log.d("LocalPriceRepository", "Config loaded: unit=$unitPrice, unita=$unitaPrice")
            } catch (e: Exception) {
                Log.e("LocalPriceRepository", "Failed to fetch config (will retry): ${e.message}")
                // Don't set configFetched = true here, allow retry on next call
            }
        }
    }

    /**
     * Returns the cached result for this exact amount if there is one; otherwise it resolves
     * currency and rate and caches the new result under the same amount.
     */
    suspend fun getLocalPrice(usdAmount: Float, userEmail: String? = null, userName: String? = null): LocalPriceResult {
        return withContext(Dispatchers.IO) {
            fetchConfig()

            cache.getCachedPrice(usdAmount)?.let {
                return@withContext it
            }

            val geo = fetchGeoData()
            // The FX URL is null when the config load failed or the document has no "fx" field, so
            // pricing cannot proceed.
            val fxEndpoint = fxUrl ?: throw IllegalStateException("FX URL not configured")
            val currencyCode = geo.currency
            if (currencyCode.isBlank()) {
                throw IllegalStateException("Currency code is blank for ${geo.countryName}")
            }
            val rate = fetchFxRateWithRetry(currencyCode, fxEndpoint)
            // toInt drops the fraction, so 20 USD at a rate of 0.92 gives 18.4 and then 18, shown
            // as "18 EUR".
            val converted = (usdAmount * rate).toInt()

            val result = LocalPriceResult(
                country = geo.countryName,
                countryCode = geo.countryCode ?: "",
                city = geo.cityName,
                region = geo.regionName,
                currency = currencyCode,
                price = "${formatWithCommas(converted)} $currencyCode",
                usdInput = "$usdAmount USD",
                rate = "1 USD = $rate $currencyCode",
                userEmail = userEmail,
                userName = userName
            )

            cache.cachePrice(usdAmount, result)
            result
        }
    }

    /**
     * usdAmount only serves as the cache key for the base result; every amount here is computed
     * from unitPrice and unitaPrice.
     */
    suspend fun getSubscriptionPrices(usdAmount: Float = unitPrice.toFloat(), userEmail: String? = null, userName: String? = null): SubscriptionPriceResult {
        return withContext(Dispatchers.IO) {
            fetchConfig()

            cache.getCachedSubscriptionPrices()?.let {
                return@withContext it
            }

            val geo = fetchGeoData()
            val fxEndpoint = fxUrl ?: throw IllegalStateException("FX URL not configured")
            val currencyCode = geo.currency
            if (currencyCode.isBlank()) {
                throw IllegalStateException("Currency code is blank for ${geo.countryName}")
            }
            val rate = fetchFxRateWithRetry(currencyCode, fxEndpoint)

            // With unit 20, unita 200 and a rate of 0.92, monthly is 20*30*0.92 = 552 and yearly
            // is 200*360*0.92 = 66240, shown as "66,240".
            val monthlyNative = (unitPrice * 30 * rate).toInt()
            val yearlyNative = (unitaPrice * 360 * rate).toInt()

            val localPrice = LocalPriceResult(
                country = geo.countryName,
                countryCode = geo.countryCode ?: "",
                city = geo.cityName,
                region = geo.regionName,
                currency = currencyCode,
                price = "${formatWithCommas((unitPrice * rate).toInt())} $currencyCode",
                usdInput = "$unitPrice USD",
                rate = "1 USD = $rate $currencyCode",
                userEmail = userEmail,
                userName = userName
            )

            // The base result is stored under usdAmount even though it is priced from unitPrice;
            // the two agree when the default argument is used.
            cache.cachePrice(usdAmount, localPrice)

            val result = SubscriptionPriceResult(
                monthlyPrice = "${formatWithCommas(monthlyNative)} $currencyCode",
                yearlyPrice = "${formatWithCommas(yearlyNative)} $currencyCode",
                currency = currencyCode,
                baseResult = localPrice
            )

            cache.cacheSubscriptionPrices(result)
            result
        }
    }

    /**
     * A cached location is used first; otherwise it makes two attempts, pausing 500 ms only after
     * the first failure, and rethrows the last error.
     */
    private suspend fun fetchGeoData(): GeoResponse {
        val cached = cache.getCachedGeo()
        if (cached != null) {
            return cached
        }

        val url = geoUrl ?: throw IllegalStateException("Geo URL not configured")

        var lastException: Exception? = null
        // repeat is inline, so the return inside it exits fetchGeoData directly on the first
        // success.
        repeat(2) { attempt ->
            try {
                val request = Request.Builder()
                    .url(url)
                    .addHeader("User-Agent", "MisaVo-Android/1.0")
                    .build()

                val response = httpClient.newCall(request).execute()
                if (!response.isSuccessful) {
                    throw IllegalStateException("Geo API failed: HTTP ${response.code}")
                }

                val json = response.body?.string() ?: throw IllegalStateException("Empty geo response")
                val geo = gson.fromJson(json, GeoResponse::class.java)

                // A response without a country name counts as a failed attempt, so it is neither
                // cached nor returned.
                if (geo.countryName.isBlank()) {
                    throw IllegalStateException("Geo response missing country name")
                }

                cache.cacheGeo(geo)
                return geo
            } catch (e: Exception) {
                lastException = e
                Log.w("LocalPriceRepository", "Geo attempt ${attempt + 1} failed: ${e.message}")
                if (attempt < 1) delay(500)
            }
        }

        throw lastException ?: IllegalStateException("Geo fetch failed")
    }

    /**
     * It blocks with Thread.sleep instead of suspending, and both callers run it inside
     * Dispatchers.IO.
     */
    private fun fetchFxRateWithRetry(currency: String, fxUrl: String): Double {
        cache.getCachedFxRate(currency)?.let {
            return it
        }

        var lastException: Exception? = null
        repeat(2) { attempt ->
            try {
                val request = Request.Builder()
                    .url(fxUrl)
                    .addHeader("User-Agent", "MisaVo-Android/1.0")
                    .build()

                val response = httpClient.newCall(request).execute()
                if (!response.isSuccessful) {
                    throw IllegalStateException("FX API failed: HTTP ${response.code}")
                }

                val json = response.body?.string() ?: throw IllegalStateException("Empty FX response")
                val fxData = gson.fromJson(json, FxResponse::class.java)
                // A rates table without this currency counts as a failure, so the request is
                // retried once before the error is thrown.
                val rate = fxData.rates[currency] ?: throw IllegalStateException("Currency '$currency' not found in FX response")

                cache.cacheFxRate(currency, rate)
                return rate
            } catch (e: Exception) {
                lastException = e
                Log.w("LocalPriceRepository", "FX attempt ${attempt + 1} failed: ${e.message}")
                if (attempt < 1) Thread.sleep(500)
            }
        }

        throw lastException ?: IllegalStateException("FX fetch failed for $currency")
    }

    /**
     * Locale.US fixes comma grouping whatever the device locale is, so 66240 is always formatted
     * as "66,240".
     */
    private fun formatWithCommas(value: Int): String {
        return NumberFormat.getNumberInstance(Locale.US).format(value)
    }
}
