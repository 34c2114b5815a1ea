/*
 * Keeps FX rates, a geo lookup, price results keyed by USD amount and subscription prices in a
 * private SharedPreferences file, each written together with a timestamp. Objects are stored as
 * Gson JSON, while FX rates are stored as Floats. Every getter returns null when the timestamp is
 * absent, the entry is over 24 hours old, or the data is missing or unparsable, so null means the
 * caller must fetch again. Writes use apply(), which updates the in-memory preferences at once and
 * writes to disk in the background.
 */
package com.misavo.repository

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

import java.util.concurrent.TimeUnit

class PricingCache(context: Context) {
    private val prefs: SharedPreferences = context.getSharedPreferences("pricing_cache", Context.MODE_PRIVATE)
    private val gson = Gson()
    /**
     * The expiry check is strictly greater, so an entry exactly 24 hours old is still returned.
     */
    private val cacheExpiryMs = TimeUnit.HOURS.toMillis(24)

    /**
     * Rounds to two decimals, so 9.99f and 9.990001f share a key; the default locale's decimal
     * separator is used.
     */
    private fun Float.toKey(): String = "%.2f".format(this)

    fun cacheFxRate(currency: String, rate: Double) {
        prefs.edit().apply {
            putLong("fx_ts_$currency", System.currentTimeMillis())
            // Narrowing to Float keeps only about seven significant digits of the rate.
            putFloat("fx_rate_$currency", rate.toFloat())
            apply()
        }
    }

    fun cacheGeo(geo: GeoResponse) {
        prefs.edit().apply {
            putLong("geo_ts", System.currentTimeMillis())
            putString("geo_data", gson.toJson(geo))
            apply()
        }
    }

    /**
     * The timestamp and JSON share one edit, so they are committed together.
     */
    fun cachePrice(usdAmount: Float, result: LocalPriceResult) {
        val tsKey = "price_ts_${usdAmount.toKey()}"
        val dataKey = "price_data_${usdAmount.toKey()}"
        prefs.edit().apply {
            putLong(tsKey, System.currentTimeMillis())
            putString(dataKey, gson.toJson(result))
            apply()
        }
    }

    fun cacheSubscriptionPrices(result: SubscriptionPriceResult) {
        prefs.edit().apply {
            putLong("sub_prices_ts", System.currentTimeMillis())
            putString("sub_prices_data", gson.toJson(result))
            apply()
        }
    }

    /**
     * Only subscription entries are removed; the other entries are left to expire.
     */
    fun clearSubscriptionCache() {
        prefs.edit().apply {
            remove("sub_prices_ts")
            remove("sub_prices_data")
            apply()
        }
    }

    fun getCachedFxRate(currency: String): Double? {
        val ts = prefs.getLong("fx_ts_$currency", -1L)
        // -1 marks a timestamp that was never written.
        if (ts == -1L || System.currentTimeMillis() - ts > cacheExpiryMs) return null
        // A stored rate of exactly -1 cannot be told apart from a missing one and yields null.
        return prefs.getFloat("fx_rate_$currency", -1f).takeIf { it != -1f }?.toDouble()
    }

    fun getCachedGeo(): GeoResponse? {
        val ts = prefs.getLong("geo_ts", -1L)
        if (ts == -1L || System.currentTimeMillis() - ts > cacheExpiryMs) return null
        val json = prefs.getString("geo_data", null) ?: return null
        // Corrupt or incompatible JSON yields null instead of throwing.
        return try { gson.fromJson(json, GeoResponse::class.java) } catch (_: Exception) { null }
    }

    /**
     * Uses the same rounded key, so a request for 4.999f finds the entry stored under "5.00".
     */
    fun getCachedPrice(usdAmount: Float): LocalPriceResult? {
        val tsKey = "price_ts_${usdAmount.toKey()}"
        val dataKey = "price_data_${usdAmount.toKey()}"
        val ts = prefs.getLong(tsKey, -1L)
        if (ts == -1L || System.currentTimeMillis() - ts > cacheExpiryMs) return null
        val json = prefs.getString(dataKey, null) ?: return null
        return try { gson.fromJson(json, LocalPriceResult::class.java) } catch (_: Exception) { null }
    }

    fun getCachedSubscriptionPrices(): SubscriptionPriceResult? {
        val ts = prefs.getLong("sub_prices_ts", -1L)
        if (ts == -1L || System.currentTimeMillis() - ts > cacheExpiryMs) return null
        val json = prefs.getString("sub_prices_data", null) ?: return null
        return try { gson.fromJson(json, SubscriptionPriceResult::class.java) } catch (_: Exception) { null }
    }
}
