package com.misavo.tips.data.mappers

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.misavo.tips.data.entities.MatchEntity
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import java.lang.reflect.Type
import javax.inject.Inject

class MatchMapper @Inject constructor() {

    private val gson = Gson()
    /**
     * Built once and reused for every markets parse, so Gson keeps the full Map<String, Market>
     * type that erasure would otherwise drop.
     */
    private val marketsTypeToken: Type = object : TypeToken<Map<String, Market>>() {}.type

    /**
     * Because T is reified, each call creates an anonymous TypeToken subclass that carries the
     * complete generic type for Gson.
     */
    private inline fun <reified T> typeToken(): Type = object : TypeToken<T>() {}.type

    // -----------------------------------------------------------------------
    // Entity -> Domain
    // -----------------------------------------------------------------------

    fun toDomain(entity: MatchEntity): Match {
        // formData column stores a JSON object holding the form lists and
        // league positions; parse it back into Map<String, Any?>.
        val f: Map<String, Any?> = try {
            // Gson returns null for empty input, and the !! turns that into an exception. As a
            // result, empty text and malformed JSON both end in the catch and give an empty map.
            gson.fromJson<Map<String, Any?>>(entity.formData, typeToken<Map<String, Any?>>())!!
        } catch (e: Exception) {
            android.util.Log.e("MatchMapper", "Error parsing form data JSON", e)
            emptyMap()
        }

        // In an untyped parse Gson reads numbers as Double, so 5.0 is truncated to 5 by toInt.
        // Numeric strings such as "5" are also accepted, and any other value gives null.
        fun getInt(key: String): Int? = when (val v = f[key]) {
            is Number -> v.toInt()
            is String -> v.toIntOrNull()
            else -> null
        }
        // List elements are turned into strings with nulls dropped, e.g. ["W","D",null] becomes
        // ["W","D"]. A single string becomes a one-element list, and a missing key gives null.
        fun getStrList(key: String): List<String>? = try {
            when (val v = f[key]) {
                is List<*> -> v.mapNotNull { it?.toString() }
                is String -> listOf(v)
                else -> null
            }
        } catch (e: Exception) {
            android.util.Log.e("MatchMapper", "Error extracting string list for $key", e)
            null
        }

        // Elements that are neither numbers nor numeric strings are dropped, e.g. [1.0,"2","x"]
        // becomes [1,2]. A lone number or numeric string becomes a one-element list.
        fun getIntList(key: String): List<Int>? = try {
            when (val raw = f[key]) {
                is List<*> -> raw.mapNotNull { v ->
                    when (v) {
                        is Number -> v.toInt()
                        is String -> v.toIntOrNull()
                        else -> null
                    }
                }
                is Number -> listOf(raw.toInt())
                is String -> raw.toIntOrNull()?.let { listOf(it) }
                else -> null
            }
        } catch (e: Exception) {
            android.util.Log.e("MatchMapper", "Error extracting int list for $key", e)
            null
        }

        // Extract nested tip fields from fttip / tipData
        val tipDataObj = entity.tipData
        // A null tipData column, or one that fails to parse, gives an empty map. Unlike formData,
        // this failure is not logged.
        val tipDataMap: Map<String, Any?> = if (tipDataObj != null) {
            try {
                gson.fromJson<Map<String, Any?>>(tipDataObj, typeToken<Map<String, Any?>>())!!
            } catch (e: Exception) {
                emptyMap()
            }
        } else {
            emptyMap()
        }
        // fttip is kept only when it parses to a JSON object. Any other shape leaves it null, and
        // lookups then go straight to the root map.
        val fttipMap = tipDataMap["fttip"] as? Map<String, Any>
        // A string under the nested fttip object wins over the same key at the root. Non-string
        // values at either level are ignored.
        fun getFttipOrRoot(key: String): String? =
            (fttipMap?.get(key) as? String) ?: (tipDataMap[key] as? String)
        // The nested value is checked before the root value. For example, a nested "1.85" gives
        // 1.85 even if the root holds 2.0. A nested string that does not parse gives null without
        // consulting the root.
        fun getFttipOrRootDouble(key: String): Double? {
            val nested = fttipMap?.get(key)
            val root = tipDataMap[key]
            return when {
                nested is Number -> nested.toDouble()
                nested is String -> nested.toDoubleOrNull()
                root is Number -> root.toDouble()
                root is String -> root.toDoubleOrNull()
                else -> null
            }
        }

        // Each metrics field uses parseMetrics on its own column and falls back to getIntList on
        // formData only when that gives null. matchoverallconsistencyscore is read from the
        // tipData root only, never from fttip, and a null count becomes 100.
        return Match(
            id = entity.id,
            match = entity.match,
            competition = entity.competition,
            country = entity.country,
            matchDate = entity.matchDate,
            kickoffTime = entity.kickoffTime,
            markets = try {
                // If the markets JSON is malformed or empty, the error is logged and the match
                // gets an empty market map.
                gson.fromJson<Map<String, Market>>(entity.markets, marketsTypeToken)!!
            } catch (e: Exception) {
                android.util.Log.e("MatchMapper", "Error parsing markets JSON", e)
                emptyMap()
            },

            hometeamleagueposition = getInt("hometeamleagueposition"),
            awayteamleagueposition = getInt("awayteamleagueposition"),

            // Forms from formData JSON
            homeoverallfulltimeform   = getStrList("homeoverallfulltimeform"),
            awayoverallfulltimeform   = getStrList("awayoverallfulltimeform"),
            homeoverallfirsthalfform  = getStrList("homeoverallfirsthalfform"),
            awayoverallfirsthalfform  = getStrList("awayoverallfirsthalfform"),
            homeoverallsecondhalfform = getStrList("homeoverallsecondhalfform"),
            awayoverallsecondhalfform = getStrList("awayoverallsecondhalfform"),
            homeathomefulltimeform    = getStrList("homeathomefulltimeform"),
            awayatawayfulltimeform    = getStrList("awayatawayfulltimeform"),
            homeathomefirsthalfform   = getStrList("homeathomefirsthalfform"),
            awayatawayfirsthalfform   = getStrList("awayatawayfirsthalfform"),
            homeathomesecondhalfform  = getStrList("homeathomesecondhalfform"),
            awayatawaysecondhalfform  = getStrList("awayatawaysecondhalfform"),

            // Metrics: prefer dedicated entity columns (stored as JSON strings);
            // fall back to the formData JSON blob.
            homeoverallfulltimemetrics   = parseMetrics(entity.homeoverallfulltimemetrics)    ?: getIntList("homeoverallfulltimemetrics"),
            awayoverallfulltimemetrics   = parseMetrics(entity.awayoverallfulltimemetrics)    ?: getIntList("awayoverallfulltimemetrics"),
            homeoverallfirsthalfmetrics  = parseMetrics(entity.homeoverallfirsthalfmetrics)   ?: getIntList("homeoverallfirsthalfmetrics"),
            awayoverallfirsthalfmetrics  = parseMetrics(entity.awayoverallfirsthalfmetrics)   ?: getIntList("awayoverallfirsthalfmetrics"),
            homeoverallsecondhalfmetrics = parseMetrics(entity.homeoverallsecondhalfmetrics)  ?: getIntList("homeoverallsecondhalfmetrics"),
            awayoverallsecondhalfmetrics = parseMetrics(entity.awayoverallsecondhalfmetrics)  ?: getIntList("awayoverallsecondhalfmetrics"),

            homeathomefulltimemetrics    = parseMetrics(entity.homeathomefulltimemetrics)     ?: getIntList("homeathomefulltimemetrics"),
            awayatawayfulltimemetrics    = parseMetrics(entity.awayatawayfulltimemetrics)     ?: getIntList("awayatawayfulltimemetrics"),
            homeathomefirsthalfmetrics   = parseMetrics(entity.homeathomefirsthalfmetrics)    ?: getIntList("homeathomefirsthalfmetrics"),
            awayatawayfirsthalfmetrics   = parseMetrics(entity.awayatawayfirsthalfmetrics)    ?: getIntList("awayatawayfirsthalfmetrics"),
            homeathomesecondhalfmetrics  = parseMetrics(entity.homeathomesecondhalfmetrics)   ?: getIntList("homeathomesecondhalfmetrics"),
            awayatawaysecondhalfmetrics  = parseMetrics(entity.awayatawaysecondhalfmetrics)   ?: getIntList("awayatawaysecondhalfmetrics"),

            // Points metrics
            homefulltimepoints    = parseMetrics(entity.homefulltimepoints)    ?: getIntList("homefulltimepoints"),
            awayfulltimepoints    = parseMetrics(entity.awayfulltimepoints)    ?: getIntList("awayfulltimepoints"),
            homefirsthalfpoints   = parseMetrics(entity.homefirsthalfpoints)   ?: getIntList("homefirsthalfpoints"),
            awayfirsthalfpoints   = parseMetrics(entity.awayfirsthalfpoints)   ?: getIntList("awayfirsthalfpoints"),
            homesecondhalfpoints  = parseMetrics(entity.homesecondhalfpoints)  ?: getIntList("homesecondhalfpoints"),
            awaysecondhalfpoints  = parseMetrics(entity.awaysecondhalfpoints)  ?: getIntList("awaysecondhalfpoints"),

            // Nested Tip Fields: from tipData JSON column
            fttip      = fttipMap,
            finaltip   = getFttipOrRoot("finaltip"),
            tipodd     = getFttipOrRootDouble("tipodd"),

            matchoverallconsistencyscore = tipDataMap["matchoverallconsistencyscore"]
                .let { v ->
                    when (v) {
                        is Number -> v.toDouble()
                        is String -> v.toDoubleOrNull()
                        else -> null
                    }
                },

            totalOddsCount = entity.totalOddsCount,
            count          = entity.count ?: 100,
            rst            = entity.rst,
            statehdiff     = entity.statehdiff,
            stateddiff     = entity.stateddiff,
            stateadiff     = entity.stateadiff,
            book           = entity.book,
            fire           = entity.fire,
            status         = entity.status,
            0L
        )
    }

    /** The names the repository reads the entity mapping under. */
    fun mapToDomain(entity: MatchEntity): Match = toDomain(entity)

    fun mapToDomainList(entities: List<MatchEntity>): List<Match> = toDomainList(entities)

    fun toDomainList(entities: List<MatchEntity>): List<Match> =
        entities.map { toDomain(it) }

    // -----------------------------------------------------------------------
    // Domain -> Entity
    // -----------------------------------------------------------------------

    fun toEntity(match: Match, collectionDate: String): MatchEntity {
        val marketsJson = try {
            gson.toJson(match.markets)
        } catch (e: Exception) {
            Log.w("MatchMapper", "markets serialization failed, using empty map: ${e.message}")
            "{}"
        }

        // Merge league positions + forms into one JSON blob for the formData column.
        val formDataJson = gson.toJson(
            mapOf(
                "hometeamleagueposition"    to match.hometeamleagueposition,
                "awayteamleagueposition"    to match.awayteamleagueposition,
                "homeoverallfulltimeform"   to match.homeoverallfulltimeform,
                "awayoverallfulltimeform"   to match.awayoverallfulltimeform,
                "homeoverallfirsthalfform"  to match.homeoverallfirsthalfform,
                "awayoverallfirsthalfform"  to match.awayoverallfirsthalfform,
                "homeoverallsecondhalfform" to match.homeoverallsecondhalfform,
                "awayoverallsecondhalfform" to match.awayoverallsecondhalfform,
                "homeathomefulltimeform"    to match.homeathomefulltimeform,
                "awayatawayfulltimeform"    to match.awayatawayfulltimeform,
                "homeathomefirsthalfform"   to match.homeathomefirsthalfform,
                "awayatawayfirsthalfform"   to match.awayatawayfirsthalfform,
                "homeathomesecondhalfform"  to match.homeathomesecondhalfform,
                "awayatawaysecondhalfform"  to match.awayatawaysecondhalfform,
            )
        )

        // Fall back to the match date (with '_' separators) when no collection date is given
        val collectionKey = if (collectionDate.length > 0) collectionDate else match.matchDate.replace("-", "_")

        // Tip fields go into the tipData column only when at least one is present
        var tipDataJson: String? = null
        if (match.fttip != null || match.finaltip != null || match.tipodd != null ||
            match.matchoverallconsistencyscore != null
        ) {
            try {
                tipDataJson = gson.toJson(
                    mapOf(
                        "fttip"                        to match.fttip,
                        "finaltip"                     to match.finaltip,
                        "tipodd"                       to match.tipodd,
                        "matchoverallconsistencyscore" to match.matchoverallconsistencyscore,
                    )
                )
            } catch (e: Exception) {
                // On failure tipDataJson stays null, so the row is saved without tip data.
                Log.w("MatchMapper", "tipData serialization failed: ${e.message}")
            }
        }

        return MatchEntity(
            id                   = match.id,
            match                = match.match,
            competition          = match.competition,
            country              = match.country,
            matchDate            = match.matchDate,
            kickoffTime          = match.kickoffTime,
            markets              = marketsJson,
            formData             = formDataJson,
            collectionDate       = collectionKey,
            tipData              = tipDataJson,
            rst                  = match.rst,
            statehdiff           = match.statehdiff,
            stateddiff           = match.stateddiff,
            stateadiff           = match.stateadiff,
            book                 = match.book,
            fire                 = match.fire,

            totalOddsCount       = match.totalOddsCount,
            count                = match.count,

            status               = match.status,

            // --- Dedicated metrics columns ---
            homeoverallfulltimemetrics    = serializeMetrics(match.homeoverallfulltimemetrics),
            awayoverallfulltimemetrics    = serializeMetrics(match.awayoverallfulltimemetrics),
            homeoverallfirsthalfmetrics   = serializeMetrics(match.homeoverallfirsthalfmetrics),
            awayoverallfirsthalfmetrics   = serializeMetrics(match.awayoverallfirsthalfmetrics),
            homeoverallsecondhalfmetrics  = serializeMetrics(match.homeoverallsecondhalfmetrics),
            awayoverallsecondhalfmetrics  = serializeMetrics(match.awayoverallsecondhalfmetrics),
            homeathomefulltimemetrics     = serializeMetrics(match.homeathomefulltimemetrics),
            awayatawayfulltimemetrics     = serializeMetrics(match.awayatawayfulltimemetrics),
            homeathomefirsthalfmetrics    = serializeMetrics(match.homeathomefirsthalfmetrics),
            awayatawayfirsthalfmetrics    = serializeMetrics(match.awayatawayfirsthalfmetrics),
            homeathomesecondhalfmetrics   = serializeMetrics(match.homeathomesecondhalfmetrics),
            awayatawaysecondhalfmetrics   = serializeMetrics(match.awayatawaysecondhalfmetrics),

            // --- Points metrics ---
            homefulltimepoints    = serializeMetrics(match.homefulltimepoints),
            awayfulltimepoints    = serializeMetrics(match.awayfulltimepoints),
            homefirsthalfpoints   = serializeMetrics(match.homefirsthalfpoints),
            awayfirsthalfpoints   = serializeMetrics(match.awayfirsthalfpoints),
            homesecondhalfpoints  = serializeMetrics(match.homesecondhalfpoints),
            awaysecondhalfpoints  = serializeMetrics(match.awaysecondhalfpoints),
        )
    }

    /** Serialize a list value to JSON string; returns null for null/empty input. */
    private fun serializeMetrics(list: List<Int>?): String? = try {
        // A null or empty list is stored as a null column, and a serialization error also gives
        // null.
        if (list.isNullOrEmpty()) null else gson.toJson(list)
    } catch (e: Exception) { null }

    private fun parseMetrics(json: String?): List<Int>? = if (json.isNullOrBlank() || json == "null") {
        null
    } else {
        try {
            gson.fromJson<List<Int>>(json, typeToken<List<Int>>())
        } catch (e: Exception) {
            null
        }
    }
}
