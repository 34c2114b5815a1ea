/*
 * Turns raw market ids and selection codes into display labels. A built-in map is the label table
 * at first; a background load then swaps it for the contents of a bundled JSON asset, so lookups
 * made before that load finishes see only the built-in entries. Market names prefer MarketType's
 * display name. Selection labels try a market-qualified key first, then a fixed table, then
 * Over/Under number parsing, then camelCase splitting, and last a plain lookup with
 * capitalisation.
 */
package app.match.sync

import android.content.Context
import android.util.Log
import com.misavo.tips.domain.model.MarketType
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Smart Naming Utilities for Match Data Management
 * Handles naming of markets and selections, using the market as context for selections
 */
class NamingUtils @Inject constructor(
    private val context: Context
) {
    
    /**
     * Keys are lowercase. Compound keys take the form market_selection, the same form
     * formatSelectionLabel builds. This map is also the fallback when the asset cannot be read.
     */
    private val marketLabels = mapOf(
        "fulltime1x2result" to "Full Time Result",
        "bothteamstoscore" to "Both Teams to Score",
        "overundertotalgoals" to "Over/Under Goals",
        "overunder" to "Over/Under Goals",
        "doublechanceresult" to "Double Chance",
        "over05" to "Over 0.5 Goals",
        "over15" to "Over 1.5 Goals",
        "over25" to "Over 2.5 Goals",
        "over35" to "Over 3.5 Goals",
        "under05" to "Under 0.5 Goals",
        "under15" to "Under 1.5 Goals",
        "under25" to "Under 2.5 Goals",
        "under35" to "Under 3.5 Goals",
        "under45" to "Under 4.5 Goals",
        "home" to "Home",
        "draw" to "Draw",
        "away" to "Away",
        "yesgg" to "Yes",
        "nogg" to "No",
        "yesbtts" to "Yes",
        "nobtts" to "No",
        "nong" to "No",
        "xor2" to "Draw or Away",
        "1or2" to "Home or Away",
        "1orx" to "Home or Draw",
        "homeordraw" to "Home or Draw",
        "draworaway" to "Draw or Away",
        "homeoraway" to "Home or Away",
        "raceto1goals" to "Race to 1 Goal",
        "raceto2goals" to "Race to 2 Goals",
        "raceto3goals" to "Race to 3 Goals",
        "xbttsyes" to "Draw & BTTS Yes",
        "xbttsno" to "Draw & BTTS No",
        "1bttsyes" to "Home & BTTS Yes",
        "1bttsno" to "Home & BTTS No",
        "2bttsyes" to "Away & BTTS Yes",
        "2bttsno" to "Away & BTTS No",
        "overundertotalgoals_over05" to "Over 0.5 Goals",
        "overundertotalgoals_over15" to "Over 1.5 Goals",
        "overundertotalgoals_over25" to "Over 2.5 Goals",
        "overundertotalgoals_over35" to "Over 3.5 Goals",
        "overundertotalgoals_under05" to "Under 0.5 Goals",
        "overundertotalgoals_under15" to "Under 1.5 Goals",
        "overundertotalgoals_under25" to "Under 2.5 Goals",
        "overundertotalgoals_under35" to "Under 3.5 Goals",
        "bothteamstoscore_yesgg" to "Yes",
        "bothteamstoscore_nogg" to "No",
        "fulltime1x2result_home" to "Home Win",
        "fulltime1x2result_draw" to "Draw",
        "fulltime1x2result_away" to "Away Win",
        "doublechanceresult_1orx" to "Home or Draw",
        "doublechanceresult_xor2" to "Draw or Away",
        "doublechanceresult_1or2" to "Home or Away"
    )

    /**
     * Starts as the built-in map and is reassigned as a whole from the IO coroutine, so a reader
     * sees either one map or the other.
     */
    private var labelLookup: Map<String, String> = marketLabels

    init {
        // The asset map replaces the built-in one instead of being merged into it, so once it
        // arrives, ids missing from the asset no longer resolve through labelLookup.
        CoroutineScope(Dispatchers.IO).launch { labelLookup = loadMarketLabels(context, marketLabels) }
    }
    
    /**
     * Map a market id to its display label. Uses canonical MarketType when present, else the lowercase id in labelLookup.
     */
    fun resolveMarketName(marketId: String): String {
        // When MarketType gives null, the id is lowercased for lookup and returned exactly as
        // passed in if it is still unknown.
        val type = MarketType.fromString(marketId)
        return when {
            type != null -> type.displayName
            else -> labelLookup[marketId.lowercase()] ?: marketId
        }
    }

    /**
     * Format a selection label for display
     */
    fun formatSelectionLabel(
        marketType: String,
        selection: String
    ): String {
        // First check compound-key lookup (e.g., "bothteamstoscore_yesgg" -> "Yes")
        val contextKey = "${marketType.lowercase()}_${selection.lowercase()}"
        // A market-qualified entry takes priority over the generic handling below. For example,
        // market "FullTime1x2Result" with selection "home" builds the key fulltime1x2result_home
        // and returns "Home Win" if the current table has that key.
        labelLookup[contextKey]?.let { return it }
        
        // Handle basic selections
        return when (selection.lowercase()) {
            "home" -> "Home Win"
            "draw" -> "Draw"
            "away" -> "Away Win"
            "yesgg", "yesbtts" -> "Yes"
            "nogg", "nobtts", "nong" -> "No"
            "xor2" -> "Draw or Away"
            "1or2" -> "Home or Away"
            "1orx" -> "Home or Draw"
            "raceto1goals" -> "Race to 1 Goal"
            "raceto2goals" -> "Race to 2 Goals"
            "raceto3goals" -> "Race to 3 Goals"
            "homehome" -> "Home/Home"
            "homedraw" -> "Home/Draw"
            "homeaway" -> "Home/Away"
            "drawhome" -> "Draw/Home"
            "drawdraw" -> "Draw/Draw"
            "drawaway" -> "Draw/Away"
            "awayhome" -> "Away/Home"
            "awaydraw" -> "Away/Draw"
            "awayaway" -> "Away/Away"
            "xbttsyes" -> "Draw & BTTS Yes"
            "xbttsno" -> "Draw & BTTS No"
            "1bttsyes" -> "Home & BTTS Yes"
            "1bttsno" -> "Home & BTTS No"
            "2bttsyes" -> "Away & BTTS Yes"
            "2bttsno" -> "Away & BTTS No"
            else -> {
                // Handle Asian Total Goals autogenerated values
                if (selection.lowercase().startsWith("over")) {
                    // Over lines that are not in the list above end up here. For example, "over25"
                    // leaves "25" after the four-letter prefix, which is rendered as "Over 2.5
                    // Goals", and "over225" becomes "Over 2.25 Goals".
                    val goalValue = selection.lowercase().substring(4)
                    formatAsianTotalGoals("Over", goalValue)
                } else if (selection.lowercase().startsWith("under")) {
                    // Same as the Over case, but with the five-letter prefix removed. For example,
                    // "under35" becomes "Under 3.5 Goals".
                    val goalValue = selection.lowercase().substring(5)
                    formatAsianTotalGoals("Under", goalValue)
                } else {
                    // Split camelCase values into separate words
                    val pattern = Pattern.compile("[a-z]+[A-Z].*")
                    // The pattern is matched against the original casing and must cover the whole
                    // string, so the selection must start lowercase and contain a later capital.
                    // "bothTeams" matches, but "BothTeams" does not.
                    if (pattern.matcher(selection).matches()) {
                        // The lookahead split keeps each capital at the start of its piece, so
                        // "bothTeams" becomes ["both", "Teams"] and then "Both Teams".
                        selection.split("(?=[A-Z])".toRegex())
                            .joinToString(" ") { it.replaceFirstChar { char -> char.uppercase() } }
                    } else {
                        // Last resort: an exact lowercase table entry, otherwise the raw selection
                        // with its first character uppercased. For example, "corners" becomes
                        // "Corners" when the table has no entry.
                        labelLookup[selection.lowercase()] ?: selection.replaceFirstChar { it.uppercase() }
                    }
                }
            }
        }
    }
    
    /**
     * Format Asian Total Goals values (e.g., "225" → "Over 2.25 Goals")
     */
    private fun formatAsianTotalGoals(prefix: String, value: String): String {
        // Callers pass only the text after the Over/Under prefix, which is already lowercased.
        return try {
            // Handle special cases where the value might be just a number
            if (value.all { it.isDigit() }) {
                // With three digits, the first digit is the whole part and the other two are the
                // decimals. For example, "225" becomes "2.25" and "275" becomes "2.75".
                if (value.length == 3) {
                    val mainPart = value[0]
                    val decimalPart = value.substring(1, 3)
                    "$prefix $mainPart.$decimalPart Goals"
                } else if (value.length == 2) {
                    // Values like "25" should be "2.5 Goals"
                    "$prefix ${value[0]}.${value[1]} Goals"
                } else if (value.length == 3) {
                    // Values like "275" should be "2.75 Goals"
                    val mainPart = value[0]
                    val decimalPart = value.substring(1)
                    "$prefix $mainPart.$decimalPart Goals"
                } else if (value.length >= 3) {
                    // For values like "300" where the decimal part is "00", show as "3.0 Goals"
                    if (value.endsWith("00")) {
                        // With four or more digits, the last two are the decimals and the rest is
                        // the whole part. For example, "1200" becomes "12.0". A whole part too
                        // large for Int turns into 0.
                        val mainPart = value.substring(0, value.length - 2).toIntOrNull() ?: 0
                        "$prefix $mainPart.0 Goals"
                    } else if (value.endsWith("25")) {
                        // For example, "1025" becomes "10.25".
                        val mainPart = value.substring(0, value.length - 2).toIntOrNull() ?: 0
                        val decimalPart = value.substring(value.length - 2)
                        "$prefix $mainPart.$decimalPart Goals"
                    } else if (value.endsWith("50") || value.endsWith("75")) {
                        // For example, "1050" becomes "10.50" and "1075" becomes "10.75", so the
                        // two-digit decimal is kept as written.
                        val mainPart = value.substring(0, value.length - 2).toIntOrNull() ?: 0
                        val decimalPart = value.substring(value.length - 2)
                        "$prefix $mainPart.$decimalPart Goals"
                    } else {
                        // For other values, extract main and decimal parts
                        val mainPart = value.substring(0, value.length - 2).toIntOrNull() ?: 0
                        // For example, "1010" becomes "10.10".
                        val decimalPart = value.substring(value.length - 2)
                        "$prefix $mainPart.$decimalPart Goals"
                    }
                } else if (value.length == 1) {
                    // Single digit values like "1" should be "1.0 Goals"
                    "$prefix $value.0 Goals"
                } else {
                    // Other cases, just show the value
                    "$prefix $value Goals"
                }
            } else {
                // Non-numeric values, just show as is
                "$prefix $value Goals"
            }
        } catch (e: Exception) {
            // After logging, the label is still built from the raw value, so the caller always
            // gets a string back.
            Log.e("NamingUtils", "Error formatting Asian Total Goals: ${e.message}")
            "$prefix $value Goals"
        }
    }
}

/**
 * Reads the label map from the uinaming.json asset; an unreadable or malformed file gives
 * [fallback].
 */
private fun loadMarketLabels(context: Context, fallback: Map<String, String>): Map<String, String> = try {
    // A missing asset throws an IOException and gives the fallback. Any leading byte-order mark is
    // removed so the parser starts at the JSON itself.
    val json = context.assets.open("uinaming.json").bufferedReader().use { it.readText() }.removePrefix("\uFEFF")
    // The TypeToken subclass keeps the Map<String, String> type argument at runtime, which Gson
    // needs in order to build the map.
    val type = object : com.google.gson.reflect.TypeToken<Map<String, String>>() {}.type
    // Gson returns null for empty input, so an empty asset also gives the fallback.
    com.google.gson.Gson().fromJson<Map<String, String>>(json, type) ?: fallback
} catch (e: com.google.gson.JsonSyntaxException) {
    Log.e("NamingUtils", "JSON parsing error: ${e.message}")
    fallback
} catch (e: java.io.IOException) {
    Log.e("NamingUtils", "Failed to load naming map, using defaults", e)
    fallback
}

/** The bet slip screen's name for the market and selection labeller. */
typealias MarketNameFormatter = NamingUtils
