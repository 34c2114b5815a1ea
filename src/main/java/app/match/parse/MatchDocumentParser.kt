/*
 * Turns one Firestore match document snapshot into a Match, or into null when the document has no
 * data or any step throws. When cacheOnly is set, the work goes to JalveDorEffect.parseCachedMatch
 * with the injected factory; otherwise parse reads the raw field map itself. That path reads
 * metadata and scalar metrics, counts the entries of market-like map fields, resolves the tip and
 * its odd, collects form, metric and points lists under fixed field names, and turns map-valued
 * fields into Market objects keyed by field name. Loose converters accept numbers or numeric
 * strings, so most type mismatches give null, empty lists or 0.0 instead of errors.
 */
package app.match.parse

import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.MarketType
import com.misavo.tips.domain.model.Match
import com.misavo.tips.ui.components.JalveDorEffect

/**
 * Parses a match document snapshot into a [Match].
 */
class MatchDocumentParser(
    private val snapshot: DocumentSnapshot,
    private val cacheOnly: Boolean,
    private val factory: JalveDorEffect
) {

    /**
     * The whole body is one try expression, so both the cached and the direct path end in the
     * catch below on any exception.
     */
    fun parse(): Match? = try {
        // The document id is kept so it can stand in for the match name when the "match" field is
        // absent or not a string.
        val matchId = snapshot.id

        // In cache-only mode the result is whatever parseCachedMatch returns, and none of the
        // field parsing below runs.
        if (cacheOnly) {
            // Delegate to the factory
            JalveDorEffect.parseCachedMatch(factory, snapshot)
        } else {
            // Firestore gives null data for a document that does not exist, and that case returns
            // null without logging.
            val data = snapshot.data ?: return null

            // -----------------------------------------------------------------------------------
            // Metadata Extraction
            // -----------------------------------------------------------------------------------

            val competition = data["competition"] as? String ?: "Default Competition"
            val country = data["country"] as? String ?: "Default Country"
            // matchDate and kickoffTime are read under their camel-case names with fixed
            // fallbacks, while the key sets below list them lower-cased for case-insensitive
            // matching.
            val formattedDate = ChatDocumentParser.stringOrDefault(data, "matchDate", "2025-02-25")
            val kickoffTime = ChatDocumentParser.stringOrDefault(data, "kickoffTime", "00:00")

            // -----------------------------------------------------------------------------------
            // Basic Parsing Utilities
            // -----------------------------------------------------------------------------------

            /** Converts Any? to Double? safely. */
            fun Any?.toDoubleValue(): Double? = when (this) {
                is Double -> this
                is Number -> toDouble()
                is String -> toDoubleOrNull()
                else -> null
            }

            /** Converts Any? to Int? safely. */
            fun Any?.toIntValue(): Int? = when (this) {
                is Int -> this
                is Number -> toInt()
                is String -> toIntOrNull()
                else -> null
            }

            // -----------------------------------------------------------------------------------
            // Scalar Metrics Extraction
            // -----------------------------------------------------------------------------------

            val matchoverallconsistencyscore = data["matchoverallconsistencyscore"]?.toDoubleValue()
            // toIntValue keeps an Int, truncates any other Number (3.9 gives 3) and parses strings
            // strictly, so "7" gives 7 but "7.0" gives null.
            val hometeamleagueposition = data["hometeamleagueposition"]?.toIntValue()
            val awayteamleagueposition = data["awayteamleagueposition"]?.toIntValue()

            // -----------------------------------------------------------------------------------
            // Market Entry Count
            // -----------------------------------------------------------------------------------

            val matchKeys = setOf(
                "competition", "country", "matchdate", "kickofftime", "match", 
                "hometeamleagueposition", "awayteamleagueposition", 
                "matchoverallconsistencyscore", "fttip", "finaltip", "tipodd",
                "rst", "statehdiff", "stateddiff", "stateadiff", "book", "fire", "status"
            )

            // Counts the outcome entries of every map-valued field not named in matchKeys and not
            // ending in form, metrics or points; for example {"btts": {"yes": 1.8, "no": 2.0}}
            // adds 2.
            var marketProbabilities = 0
            for ((k, v) in data) {
                // Lower-casing with Locale.ROOT keeps the matchKeys check independent of the
                // device locale, so "MatchDate" still matches "matchdate".
                val keyLower = k.lowercase(java.util.Locale.ROOT)
                if (keyLower !in matchKeys && !k.endsWith("form", ignoreCase = true)
                    && !k.endsWith("metrics", ignoreCase = true) && !k.endsWith("points", ignoreCase = true)
                ) {
                    // Fields whose value is not a map add nothing to the count, even when their
                    // name passes the filters.
                    if (v is Map<*, *>) {
                        marketProbabilities = marketProbabilities + v.size
                    }
                }
            }

            // The cast only checks that fttip is a map; its key and value types are not verified.
            @Suppress("UNCHECKED_CAST")
            val fttipMap = data["fttip"] as? Map<String, Any>
            // A string finaltip inside fttip wins; otherwise the top-level finaltip string is
            // used, and any other type gives null.
            val finaltip = fttipMap?.get("finaltip") as? String ?: data["finaltip"] as? String
            // A numeric or string odd inside fttip takes precedence, even if it does not parse
            val tipodd = fttipMap?.get("tipodd").let {
                // For example fttip.tipodd "abc" with a top-level tipodd of 1.9 gives null,
                // whereas a missing or non-numeric, non-string fttip.tipodd falls back to 1.9.
                if (it is Number || it is String) it.toDoubleValue() else data["tipodd"].toDoubleValue()
            }

            // -----------------------------------------------------------------------------------
            // List Extraction Helpers
            // -----------------------------------------------------------------------------------

            fun extractStringList(fieldName: String): List<String> =
                (data[fieldName] as? List<*>)?.mapNotNull { it as? String } ?: emptyList()

            // Elements go through toIntValue and those that do not convert are dropped, so [1,
            // "2", "x", 3.5] becomes [1, 2, 3]; a missing or non-list field gives an empty list.
            fun extractIntList(fieldName: String): List<Int> =
                (data[fieldName] as? List<*>)?.mapNotNull { it.toIntValue() } ?: emptyList()

            // -----------------------------------------------------------------------------------
            // Form Extractions
            // -----------------------------------------------------------------------------------

            val formFields = listOf(
                "homeoverallfulltimeform", "awayoverallfulltimeform", "homeoverallfirsthalfform",
                "awayoverallfirsthalfform", "homeoverallsecondhalfform", "awayoverallsecondhalfform",
                "homeathomefulltimeform", "awayatawayfulltimeform", "homeathomefirsthalfform",
                "awayatawayfirsthalfform", "homeathomesecondhalfform", "awayatawaysecondhalfform"
            )
            // Every listed form field gets an entry, holding only the string elements of its list,
            // so the lookups in the Match call always find a key.
            val forms = formFields.associateWith { field -> extractStringList(field) }

            // -----------------------------------------------------------------------------------
            // Metrics Extractions
            // -----------------------------------------------------------------------------------

            val metricFields = listOf(
                "homeoverallfulltimemetrics", "awayoverallfulltimemetrics", "homeoverallfirsthalfmetrics",
                "awayoverallfirsthalfmetrics", "homeoverallsecondhalfmetrics", "awayoverallsecondhalfmetrics",
                "homeathomefulltimemetrics", "awayatawayfulltimemetrics", "homeathomefirsthalfmetrics",
                "awayatawayfirsthalfmetrics", "homeathomesecondhalfmetrics", "awayatawaysecondhalfmetrics"
            )
            // Metric lists use the integer extractor, so numeric strings are accepted and anything
            // unconvertible is silently dropped.
            val metrics = metricFields.associateWith { field -> extractIntList(field) }

            // -----------------------------------------------------------------------------------
            // Points Extractions
            // -----------------------------------------------------------------------------------

            val pointFields = listOf(
                "homefulltimepoints", "awayfulltimepoints", "homefirsthalfpoints",
                "awayfirsthalfpoints", "homesecondhalfpoints", "awaysecondhalfpoints"
            )
            // The six points fields are read the same way as metrics, each ending up as a possibly
            // empty list of integers.
            val points = pointFields.associateWith { field -> extractIntList(field) }

            // -----------------------------------------------------------------------------------
            // Market Processing
            // -----------------------------------------------------------------------------------

            val marketsMap = mutableMapOf<String, Market>()
            // Only these five names are skipped case-insensitively, so fields counted or excluded
            // above may still become markets here when their value is a map.
            val standardFields = setOf("competition", "country", "matchdate", "kickofftime", "match")
            
            // Form fields are skipped by exact name only, unlike the lower-cased standard fields.
            for ((key, value) in data) {
                // Skip standard fields and form fields
                if (key.lowercase(java.util.Locale.ROOT) in standardFields || key in formFields) continue

                // Strings, numbers and lists are never turned into markets; only map values are.
                if (value is Map<*, *>) {
                    try {
                        // Each outcome value becomes a Double: numbers convert, numeric strings
                        // parse, anything else is 0.0, so {"1": "2.10", "X": 3, "2": "n/a"} gives
                        // 2.1, 3.0 and 0.0.
                        val outcomes = value.mapValues { (_, v) ->
                            (v as? Number)?.toDouble() ?: (v as? String)?.toDoubleOrNull() ?: 0.0
                        }
                        val marketType = try {
                            // The market type is the enum constant whose name equals the
                            // upper-cased field key.
                            MarketType.valueOf(key.uppercase(java.util.Locale.ROOT))
                        } catch (e: IllegalArgumentException) {
                            // Any key that names no MarketType constant is stored as
                            // FULLTIME1X2RESULT, so several unrelated fields can share that type.
                            MarketType.FULLTIME1X2RESULT
                        }
                        // Outcome keys can be of any type in the raw map, so they are turned into
                        // strings; the market is stored under its original field key.
                        marketsMap[key] = Market(marketType, outcomes.mapKeys { it.key.toString() })
                    } catch (e: Exception) {
                        // A failing market is logged and left out, while the rest of the markets
                        // and the match still get built.
                        Log.e("DocumentProcessor", "Error processing market: $key", e)
                    }
                }
            }

            // Handle ST Field
            val st = ChatDocumentParser.extractSt(data)

            // Remaining string fields
            val statehdiff = data["statehdiff"] as? String
            // These fields stay null whenever they are absent or not strings.
            val stateddiff = data["stateddiff"] as? String
            val stateadiff = data["stateadiff"] as? String
            val book = data["book"] as? String
            val fire = data["fire"] as? String
            val status = data["status"] as? String
            // Only a Long is accepted, which is how Firestore returns integer numbers; an absent
            // field or any other type gives 0L.
            val serverTimeMs = (data["serverTimeMs"] as? Long) ?: 0L

            // -----------------------------------------------------------------------------------
            // Return Match object
            // -----------------------------------------------------------------------------------

            Match(
                id = snapshot.id,
                match = data["match"] as? String ?: matchId,
                competition = competition,
                country = country,
                matchDate = formattedDate,
                kickoffTime = kickoffTime,
                markets = marketsMap,
                hometeamleagueposition = hometeamleagueposition,
                awayteamleagueposition = awayteamleagueposition,
                
                homeoverallfulltimeform = forms["homeoverallfulltimeform"] ?: emptyList(),
                awayoverallfulltimeform = forms["awayoverallfulltimeform"] ?: emptyList(),
                homeoverallfirsthalfform = forms["homeoverallfirsthalfform"] ?: emptyList(),
                awayoverallfirsthalfform = forms["awayoverallfirsthalfform"] ?: emptyList(),
                homeoverallsecondhalfform = forms["homeoverallsecondhalfform"] ?: emptyList(),
                awayoverallsecondhalfform = forms["awayoverallsecondhalfform"] ?: emptyList(),
                homeathomefulltimeform = forms["homeathomefulltimeform"] ?: emptyList(),
                awayatawayfulltimeform = forms["awayatawayfulltimeform"] ?: emptyList(),
                homeathomefirsthalfform = forms["homeathomefirsthalfform"] ?: emptyList(),
                awayatawayfirsthalfform = forms["awayatawayfirsthalfform"] ?: emptyList(),
                homeathomesecondhalfform = forms["homeathomesecondhalfform"] ?: emptyList(),
                awayatawaysecondhalfform = forms["awayatawaysecondhalfform"] ?: emptyList(),
                
                homeoverallfulltimemetrics = metrics["homeoverallfulltimemetrics"] ?: emptyList(),
                awayoverallfulltimemetrics = metrics["awayoverallfulltimemetrics"] ?: emptyList(),
                homeoverallfirsthalfmetrics = metrics["homeoverallfirsthalfmetrics"] ?: emptyList(),
                awayoverallfirsthalfmetrics = metrics["awayoverallfirsthalfmetrics"] ?: emptyList(),
                homeoverallsecondhalfmetrics = metrics["homeoverallsecondhalfmetrics"] ?: emptyList(),
                awayoverallsecondhalfmetrics = metrics["awayoverallsecondhalfmetrics"] ?: emptyList(),
                
                homeathomefulltimemetrics = metrics["homeathomefulltimemetrics"] ?: emptyList(),
                awayatawayfulltimemetrics = metrics["awayatawayfulltimemetrics"] ?: emptyList(),
                homeathomefirsthalfmetrics = metrics["homeathomefirsthalfmetrics"] ?: emptyList(),
                awayatawayfirsthalfmetrics = metrics["awayatawayfirsthalfmetrics"] ?: emptyList(),
                homeathomesecondhalfmetrics = metrics["homeathomesecondhalfmetrics"] ?: emptyList(),
                awayatawaysecondhalfmetrics = metrics["awayatawaysecondhalfmetrics"] ?: emptyList(),
                
                homefulltimepoints = points["homefulltimepoints"] ?: emptyList(),
                awayfulltimepoints = points["awayfulltimepoints"] ?: emptyList(),
                homefirsthalfpoints = points["homefirsthalfpoints"] ?: emptyList(),
                awayfirsthalfpoints = points["awayfirsthalfpoints"] ?: emptyList(),
                homesecondhalfpoints = points["homesecondhalfpoints"] ?: emptyList(),
                awaysecondhalfpoints = points["awaysecondhalfpoints"] ?: emptyList(),
                
                fttip = fttipMap,
                finaltip = finaltip,
                tipodd = tipodd,
                matchoverallconsistencyscore = matchoverallconsistencyscore,
                totalOddsCount = marketProbabilities,
                count = null,
                rst = st,
                statehdiff = statehdiff,
                stateddiff = stateddiff,
                stateadiff = stateadiff,
                book = book,
                fire = fire,
                status = status,
                serverTimeMs = serverTimeMs
            )
        }
    } catch (e: Exception) {
        // Any exception from either path is logged with the document id, so callers get the same
        // null for a failed parse as for a document without data.
        UiUtils.logError("Error processing match document: ", snapshot.id, "DocumentProcessor", e)
        null
    }
}
