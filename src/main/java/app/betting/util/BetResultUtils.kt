package app.betting.util

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowUpward
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.chat2.MatchOutcome
import app.compose.composed
import com.misavo.tips.data.entities.PlacedBetSelectionEntity
import com.google.android.material.resources.TextAppearanceFontCallback
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The font callback of the chips (the app's subclasses name the failure onFontRequestFailed), which
 * also holds the shared helpers of the bet and match cards: their colours, elevation and icons, and
 * the parsing of the JSON columns that the archive stores.
 */
abstract class BetResultUtils : TextAppearanceFontCallback() {
    abstract fun onFontRequestFailed(reason: Int)

    override fun onFontRetrievalFailed(reason: Int) = onFontRequestFailed(reason)

    companion object {
        private val gson = Gson()

        @JvmStatic
        fun lockIcon(): ImageVector = Icons.Filled.Lock

        @JvmStatic
        fun favoriteIcon(): ImageVector = Icons.Filled.Favorite

        @JvmStatic
        fun favoriteBorderIcon(): ImageVector = Icons.Filled.FavoriteBorder

        // Some screens read the icons as properties.
        val favoriteIcon: ImageVector get() = Icons.Filled.Favorite
        val favoriteBorderIcon: ImageVector get() = Icons.Filled.FavoriteBorder
        val arrowUpwardIcon: ImageVector get() = Icons.Filled.ArrowUpward

        /** Card colours on [containerColor], with the theme's matching content colour. */
        @Composable
        fun cardColorsFor(containerColor: Color): CardColors = CardDefaults.cardColors(containerColor = containerColor)

        /** The same from compiled-form code, which passes its composer and changed flags. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun cardColorsFor(containerColor: Color, composer: Any?, changed: Int): CardColors =
            composed(composer) { CardDefaults.cardColors(containerColor = containerColor) }

        @JvmStatic
        fun cardColors(containerColor: Color, composer: Any?, changed: Int): CardColors =
            cardColorsFor(containerColor, composer, changed)

        /**
         * A filled card's elevation at rest of [defaultElevation]; bits 1 to 5 of [default] ask for the
         * library defaults of the pressed, focused, hovered, dragged and disabled states (62: all).
         */
        @JvmStatic
        fun cardElevation(defaultElevation: Dp, default: Int): CardElevation {
            fun pick(bit: Int, fallback: Dp) = if (default and (1 shl bit) != 0) fallback else defaultElevation
            // The library's own defaults for a filled card (CardDefaults.cardElevation).
            return newCardElevation(
                listOf(defaultElevation, pick(1, 0.dp), pick(2, 0.dp), pick(3, 1.dp), pick(4, 6.dp), pick(5, 0.dp))
            )
        }

        // CardElevation's constructor is private and CardDefaults.cardElevation needs a composition,
        // so the plain callers above build it reflectively.
        private val elevationConstructor by lazy {
            CardElevation::class.java.declaredConstructors
                .first { c -> c.parameterTypes.size == 6 && c.parameterTypes.all { it == java.lang.Float.TYPE } }
                .apply { isAccessible = true }
        }

        private fun newCardElevation(dps: List<Dp>): CardElevation =
            elevationConstructor.newInstance(*dps.map { it.value }.toTypedArray()) as CardElevation

        /** How [selection] stands against [matchResult] ("(FT (H1 H2))"), see BetSettlement. */
        @JvmStatic
        fun evaluateBetOutcome(selection: PlacedBetSelectionEntity, matchResult: String): MatchOutcome =
            BetSettlement.settle(selection.selectionType, selection.selection, matchResult)

        /** Orders two distances, smaller first. */
        @JvmStatic
        fun compareNullable(a: Double?, b: Double?): Int = compareValues(a, b)

        /** A JSON string array as stored in the archive; blank or unreadable gives an empty list. */
        @JvmStatic
        fun parseStringArray(json: String?): List<String> {
            if (json.isNullOrBlank()) return emptyList()
            return try {
                gson.fromJson<List<String>>(json, object : TypeToken<List<String>>() {}.type) ?: emptyList()
            } catch (e: Exception) {
                emptyList()
            }
        }

        /** A JSON object as stored in the archive; blank or unreadable gives an empty map. */
        @JvmStatic
        fun parseJsonMap(json: String?): Map<String, Any> {
            if (json.isNullOrBlank()) return emptyMap()
            return try {
                gson.fromJson<Map<String, Any>>(json, object : TypeToken<Map<String, Any>>() {}.type) ?: emptyMap()
            } catch (e: Exception) {
                emptyMap()
            }
        }
    }
}
