/*
 * Turns raw market and selection identifiers into display text. It starts with a built-in name
 * map; building an instance launches a background load of uinaming.json from the app assets, and a
 * good parse swaps the whole map in. Until that load finishes, and whenever it fails, every lookup
 * uses the built-in names. getMarketName and formatSelection both read the shared namingMap. When
 * nothing matches, formatSelection uses fixed tables, goal-total parsing or capitalization of the
 * input.
 */
package com.misavo.tips.common.utils

import android.content.Context
import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.misavo.tips.domain.model.MarketType
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Utility class for formatting market names and selections
 */
class NamingUtils @Inject constructor(
    private val context: Context
) {
    /**
     * Built-in names, keyed in lowercase, since lookups lowercase their input first. A loaded JSON
     * map replaces this map entirely rather than merging with it, so keys the file lacks are no
     * longer found after a good load.
     */
    private val defaultNames = mapOf(
        // Market types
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
        // Selections
        "home" to "Home",
        "draw" to "Draw",
        "away" to "Away",
        "yesgg" to "Yes",
        "nogg" to "No",
        "yesbtts" to "Yes",
        "nobtts" to "No",
        "nong" to "No",
        // Double chance outcomes
        "xor2" to "Draw or Away",
        "1or2" to "Home or Away",
        "1orx" to "Home or Draw",
        "homeordraw" to "Home or Draw",
        "draworaway" to "Draw or Away",
        "homeoraway" to "Home or Away",
        // Race to goals
        "raceto1goals" to "Race to 1 Goal",
        "raceto2goals" to "Race to 2 Goals",
        "raceto3goals" to "Race to 3 Goals",
        // Result & BTTS combinations
        "xbttsyes" to "Draw & BTTS Yes",
        "xbttsno" to "Draw & BTTS No",
        "1bttsyes" to "Home & BTTS Yes",
        "1bttsno" to "Home & BTTS No",
        "2bttsyes" to "Away & BTTS Yes",
        "2bttsno" to "Away & BTTS No",
        // Over/Under combinations
        "overundertotalgoals_over05" to "Over 0.5 Goals",
        "overundertotalgoals_over15" to "Over 1.5 Goals",
        "overundertotalgoals_over25" to "Over 2.5 Goals",
        "overundertotalgoals_over35" to "Over 3.5 Goals",
        "overundertotalgoals_under05" to "Under 0.5 Goals",
        "overundertotalgoals_under15" to "Under 1.5 Goals",
        "overundertotalgoals_under25" to "Under 2.5 Goals",
        "overundertotalgoals_under35" to "Under 3.5 Goals",
        // GG/NG selections
        "bothteamstoscore_yesgg" to "Yes",
        "bothteamstoscore_nogg" to "No",
        // Match result selections
        "fulltime1x2result_home" to "Home Win",
        "fulltime1x2result_draw" to "Draw",
        "fulltime1x2result_away" to "Away Win",
        // Double chance selections
        "doublechanceresult_1orx" to "Home or Draw",
        "doublechanceresult_xor2" to "Draw or Away",
        "doublechanceresult_1or2" to "Home or Away",
    )

    @Volatile
    private var namingMap: Map<String, String> = defaultNames

    /**
     * Each instance starts its own load in a fresh scope that nothing cancels, so the asset is
     * read again for every instance created.
     */
    init {
        // Load naming map in background
        CoroutineScope(Dispatchers.IO).launch {
            loadNamingMap()
        }
    }

    private suspend fun loadNamingMap() {
        withContext(Dispatchers.IO) {
            try {
                // use closes the asset stream whether parsing succeeds or throws.
                context.assets.open("uinaming.json").use { inputStream ->
                    val reader = BufferedReader(InputStreamReader(inputStream, Charsets.UTF_8))
                    // Skip BOM if present
                    var firstChar = reader.read()
                    // A UTF-8 byte order mark decodes to the single char U+FEFF; Gson would reject
                    // it at the start of the JSON, so the next char is read instead.
                    if (firstChar == 0xFEFF) {
                        firstChar = reader.read()
                    }
                    
                    val sb = StringBuilder()
                    // -1 means the file was empty or held only a BOM; nothing is appended and
                    // readText then adds an empty string.
                    if (firstChar != -1) {
                        sb.append(firstChar.toChar())
                    }
                    val jsonString = sb.append(reader.readText()).toString()
                    
                    try {
                        // The TypeToken subclass keeps the generic Map<String, String> type at
                        // runtime so Gson builds a string map rather than a raw one.
                        val type = object : TypeToken<Map<String, String>>() {}.type
                        namingMap = Gson().fromJson(jsonString, type)
                    } catch (e: JsonSyntaxException) {
                        // On malformed JSON the defaults stay in effect, so callers still get
                        // readable names.
                        Log.e("NamingUtils", "JSON parsing error: ${e.message}")
                        // Fall back to default names
                        namingMap = defaultNames
                    }
                }
            } catch (e: IOException) {
                // Covers a missing asset or a read failure; lookups keep working from the built-in
                // map.
                Log.e("NamingUtils", "Failed to load naming map, using defaults", e)
                // Fall back to default names on error
                namingMap = defaultNames
            }
        }
    }

    /**
     * The key is lowercased for the lookup, but a miss returns the caller's original text
     * unchanged, e.g. "FooBar" stays "FooBar".
     */
    fun lookupName(key: String): String {
        return namingMap[key.lowercase()] ?: key
    }

    /**
     * Gets the formatted display name for a market
     */
    fun getMarketName(marketId: String): String {
        // MarketType's display name wins; only when fromString yields null does the name map, and
        // then the raw id, decide.
        return MarketType.fromString(marketId)?.displayName
            ?: lookupName(marketId)
    }
    
    /**
     * Formats a selection (outcome) with better descriptions
     */
    fun formatSelection(marketType: String, selection: String): String {
        // First try to get a more specific key with the market type prefix
        val marketTypeLower = marketType.lowercase()
        // Lowercased so that "Home" and "HOME" match the same table entries.
        val selectionLower = selection.lowercase()
        // Example: marketType "FullTime1x2Result" and selection "Home" give
        // "fulltime1x2result_home", which the defaults map to "Home Win".
        val specificKey = "${marketTypeLower}_${selectionLower}"
        
        // Order is market-specific key, then the fixed when table, then patterns, then namingMap
        // by selection alone. Keys in the when table therefore ignore namingMap: "home" yields
        // "Home Win" here although the map holds "Home".
        return namingMap[specificKey] ?:
            // Then try direct mapping for standard selections
            when (selectionLower) {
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
                    // Check for Over/Under patterns
                    if (selectionLower.startsWith("over")) {
                        // Drops the four letters "over", e.g. "over25" passes "25" and becomes
                        // "Over 2.5 Goals".
                        val goals = selectionLower.substring(4)
                        formatGoalTotal("Over", goals)
                    } else if (selectionLower.startsWith("under")) {
                        // Drops "under", e.g. "under350" passes "350" and becomes "Under 3.50
                        // Goals".
                        val goals = selectionLower.substring(5)
                        formatGoalTotal("Under", goals)
                    }
                    // Camelcase specific fallback
                    else if (selection.matches(Regex("[a-z]+[A-Z].*"))) {
                        // The regex is tested on the original casing, so only input with at least
                        // one leading lowercase letter followed by an uppercase one gets here.
                        // Example: "homeTeamWins" splits before each capital into "home", "Team",
                        // "Wins" and becomes "Home Team Wins".
                        selection.split(Regex("(?=[A-Z])"))
                            .joinToString(" ") { it.lowercase().replaceFirstChar { char -> char.uppercase() } }
                    }
                    // Default: mapped name, else the selection with first letter capitalized
                    else namingMap[selectionLower] ?: 
                        if (selection.isNotEmpty()) {
                            // Only the first character changes, e.g. "cornerkick" becomes
                            // "Cornerkick". Empty input is returned as the empty string.
                            selection.replaceFirstChar { it.uppercase() }
                        } else selection
                }
            }
    }
    
    /**
     * Format goal totals for display
     * Examples:
     * - "05" -> "Over 0.5 Goals"
     * - "15" -> "Over 1.5 Goals"
     * - "25" -> "Over 2.5 Goals"
     * - "1000" -> "Over 10.0 Goals" (for Asian Total)
     * - "250" -> "Under 2.50 Goals" (for Asian Total)
     */
    private fun formatGoalTotal(prefix: String, value: String): String {
        // Digits encode the line with an implied decimal point. The branches below are tried in
        // order, and the first that matches returns.
        try {
            // Handle numeric values only
            if (!value.all { it.isDigit() }) {
                // Text such as "x" keeps its form: "Over x Goals". An empty value passes this
                // check, matches no length branch and falls through to the final return.
                return "$prefix $value Goals"
            }
            
            // Special case for single digit (like "1" -> "1.0")
            if (value.length == 1) {
                // "1" becomes "Over 1.0 Goals".
                return "$prefix ${value}.0 Goals"
            }
            
            // Special case for 3-digit values with implied decimal point (like "250" -> "2.50")
            if (value.length == 3) {
                val wholeDigits = value[0].toString()
                val decimalDigits = value.substring(1, 3)
                // All three-digit values return here, e.g. "250" becomes "Under 2.50 Goals" and
                // "105" becomes "1.05".
                return "$prefix $wholeDigits.$decimalDigits Goals"
            }
            
            // Two digits with implied decimal point (like "25" -> "2.5")
            if (value.length == 2) {
                // "25" becomes "2.5", "05" becomes "0.5".
                return "$prefix ${value[0]}.${value[1]} Goals"
            }
            
            if (value.length == 3) {
                val wholeDigit = value[0]
                val decimalDigits = value.substring(1)
                return "$prefix $wholeDigit.$decimalDigits Goals"
            }
            
            // Values ending in 00 are shown as whole numbers with a .0 decimal
            if (value.length >= 3 && value.endsWith("00")) {
                // Extract the integer part and add a .0 decimal
                val wholePart = value.substring(0, value.length - 2).toIntOrNull() ?: 0
                // Only values of four or more digits reach this point. For example, "1000" gives
                // whole part 10, shown as "10.0 Goals".
                return "$prefix $wholePart.0 Goals"
            }
            
            // Check for values ending in quarters (25, 50, 75)
            if (value.length >= 3 && (value.endsWith("25") || value.endsWith("50") || value.endsWith("75"))) {
                // toIntOrNull drops leading zeros, so "0125" becomes "1.25". Digit runs too long
                // for an Int give 0 as the whole part.
                val wholePart = value.substring(0, value.length - 2).toIntOrNull() ?: 0
                val decimalPart = value.substring(value.length - 2)
                return "$prefix $wholePart.$decimalPart Goals"
            }
            
            // Standard case: last 2 digits are the decimal part
            if (value.length > 2) {
                // Any other digit string keeps its last two digits as decimals, e.g. "1010"
                // becomes "10.10".
                val wholePart = value.substring(0, value.length - 2).toIntOrNull() ?: 0
                val decimalPart = value.substring(value.length - 2)
                return "$prefix $wholePart.$decimalPart Goals"
            }
            
            // Fallback
            return "$prefix $value Goals"
        } catch (e: Exception) {
            // Any exception during formatting falls back to the raw value in the same "prefix
            // value Goals" shape.
            Log.e("NamingUtils", "Error formatting Asian Total Goals: ${e.message}")
            return "$prefix $value Goals"
        }
    }

}
