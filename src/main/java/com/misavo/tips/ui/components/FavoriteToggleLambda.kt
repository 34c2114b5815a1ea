/*
 * Packs several two-argument lambdas into one class, chosen by variant. Variant 0 is a composable
 * body that draws the favorite icon: filled and red when favorite is true, outlined and white
 * otherwise, sized from the CardStyle held in target. Every other variant treats the first
 * argument as a char sequence and the second as a start index, and searches it through indexOfAny.
 * The secondary constructor builds the icon variant with the card style as target.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.betting.util.BetResultUtils

class FavoriteToggleLambda(
    val target: Any,
    val favorite: Boolean,
    val variant: Int
) : Function2<Any?, Any?, Any?> {
    constructor(favorite: Boolean, cardStyle: CardStyle) : this(cardStyle, favorite, 0)

    /**
     * Returns the index and length of the first match at or after startIndex, or null when there
     * is none, with favorite used as ignoreCase. Variant 1 matches single characters from a char
     * array, so its length is always 1. For example, searching "a,b" from 0 for ',' gives (1, 1).
     * Other variants use the first string from the collection that is found.
     */
    fun indexOfAny(startIndex: Int, sequence: CharSequence): Pair<Int, Int>? {
        return when (variant) {
            1 -> {
                val index = sequence.indexOfAny(target as CharArray, startIndex, favorite)
                if (index >= 0) Pair(index, 1) else null
            }
            else -> {
                val match = sequence.findAnyOf(target as Collection<String>, startIndex, favorite)
                match?.let { Pair(it.first, it.second.length) }
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (variant) {
            0 -> {
                val composer = p1 as Composer
                val flags = ((p2 as Number).toInt())
                // Skips drawing when the low flag bits equal 2 and the composer reports it may
                // skip. Otherwise it draws the icon.
                if ((flags and 0x0000000b) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val icon = if (favorite) BetResultUtils.favoriteIcon() else BetResultUtils.favoriteBorderIcon()
                    val description = if (favorite) "Remove from favorites" else "Add to favorites"
                    val tint = if (favorite) Color.Red else Color.White
                    androidx.compose.material3.i3_2.a(
                        icon,
                        description,
                        Modifier.size(androidx.compose.ui.unit.Dp((target as CardStyle).iconSize)),
                        tint,
                        composer,
                        0,
                        0
                    )
                }
                Unit
            }
            // Variant 1 and all higher variants share this path; the when inside indexOfAny tells
            // them apart.
            1 -> {
                val startIndex = (p2 as Number).toInt()
                val sequence = p1 as CharSequence
                indexOfAny(startIndex, sequence)
            }
            else -> {
                val startIndex = (p2 as Number).toInt()
                val sequence = p1 as CharSequence
                indexOfAny(startIndex, sequence)
            }
        }
    }
}
