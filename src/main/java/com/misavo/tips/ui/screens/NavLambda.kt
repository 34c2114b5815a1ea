/*
 * One Function1 class does many small jobs, selected by caseIndex in a single when. Some cases set
 * inclusive or saveState on a PopUpToBuilder. Some call popUpTo on a NavOptionsBuilder, passing
 * another companion instance as the options: case 1 uses case 0, 3 uses 2, 19 uses 18 and 27 uses
 * 26. The rest map a value (negate, convert to Int, read an id or code, capitalize, compact a
 * count) or return null.
 */
package com.misavo.tips.ui.screens

import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.BookingCode
import java.util.Locale

/**
 * Shared lambda for navigation options and small value mappings used by the screens.
 * [caseIndex] selects the behaviour; each instance is a singleton in the companion.
 */
class NavLambda(
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Each case casts p1 to the type it expects, so passing the wrong type throws
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Cases 0 and 18 serve as options for cases 1 and 19, so the popped-to route is removed as
        // well.
        0 -> { val b = p1 as PopUpToBuilder; b.inclusive = true; Unit }
        // Pops back to "favourites" using case 0's options, which also removes that route, then
        // returns Unit.
        1 -> { val b = p1 as NavOptionsBuilder; b.popUpTo("favourites", FAVOURITES_POP_UP_OPTIONS as PopUpToBuilder.() -> Unit); Unit }
        2 -> { val b = p1 as PopUpToBuilder; b.inclusive = true; Unit }
        3 -> { val b = p1 as NavOptionsBuilder; b.popUpTo("favourites", FAVOURITES_POP_UP_OPTIONS_2 as PopUpToBuilder.() -> Unit); Unit }
        // Cases 4, 10, 17, 21 and 28 ignore their argument and always return null.
        4 -> null
        // Cases 5, 8 and 13 only set saveState to true and configure nothing else.
        5 -> { val b = p1 as PopUpToBuilder; b.saveState = true; Unit }
        // Cases 6, 7, 14 and 15 negate the Int value of any Number, so 3.9 gives -3; Int.MIN_VALUE
        // stays Int.MIN_VALUE because negation overflows.
        6 -> -(p1 as Number).toInt()
        7 -> -(p1 as Number).toInt()
        8 -> { val b = p1 as PopUpToBuilder; b.saveState = true; Unit }
        9 -> (p1 as BetSelection).id
        10 -> null
        // Cases 11 and 12 only convert to Int, dropping any fraction, so 2.7 gives 2.
        11 -> (p1 as Number).toInt()
        12 -> (p1 as Number).toInt()
        13 -> { val b = p1 as PopUpToBuilder; b.saveState = true; Unit }
        14 -> -(p1 as Number).toInt()
        15 -> -(p1 as Number).toInt()
        16 -> (p1 as BookingCode).code
        17 -> null
        18 -> { val b = p1 as PopUpToBuilder; b.inclusive = true; Unit }
        19 -> { val b = p1 as NavOptionsBuilder; b.popUpTo("history", HISTORY_POP_UP_OPTIONS as PopUpToBuilder.() -> Unit); Unit }
        // Lowercases the whole string and then uppercases its first character, so "hOME" becomes
        // "Home".
        20 -> { val s = p1 as String; s.lowercase(Locale.ROOT).replaceFirstChar { it.uppercase(Locale.ROOT) } }
        21 -> null
        // Sets launchSingleTop on the NavOptionsBuilder itself rather than on a popUpTo.
        22 -> { val b = p1 as NavOptionsBuilder; b.launchSingleTop = true; Unit }
        23 -> { val b = p1 as PopUpToBuilder; b.saveState = false; Unit }
        24 -> { val b = p1 as PopUpToBuilder; b.saveState = false; Unit }
        25 -> (p1 as PlacedJalvedorEntity).jalvedorId
        // Case 26 keeps the target: because inclusive is false, case 27 pops back to "history" but
        // leaves that route on the stack.
        26 -> { val b = p1 as PopUpToBuilder; b.inclusive = false; Unit }
        27 -> { val b = p1 as NavOptionsBuilder; b.popUpTo("history", HISTORY_EXCLUSIVE_POP_UP_OPTIONS as PopUpToBuilder.() -> Unit); Unit }
        // Every index not listed, including 29, reaches the else branch, which shows values of
        // 1000 or more in whole thousands: 1500 gives "1k+", 999 gives "999", and negative values
        // print unchanged.
        28 -> null
        else -> { val i = (p1 as Number).toInt(); if (i >= 1000) "${i / 1000}k+" else i.toString() }
    }

    /**
     * Each field fixes one caseIndex from 0 to 29, and the popUpTo cases read their paired options
     * fields from here.
     */
    companion object {
        @JvmField val FAVOURITES_POP_UP_OPTIONS = NavLambda(caseIndex = 0)
        @JvmField val POP_UP_TO_FAVOURITES = NavLambda(caseIndex = 1)
        @JvmField val FAVOURITES_POP_UP_OPTIONS_2 = NavLambda(caseIndex = 2)
        @JvmField val POP_UP_TO_FAVOURITES_2 = NavLambda(caseIndex = 3)
        @JvmField val NULL_RESULT = NavLambda(caseIndex = 4)
        @JvmField val SAVE_STATE_OPTIONS = NavLambda(caseIndex = 5)
        @JvmField val NEGATE = NavLambda(caseIndex = 6)
        @JvmField val NEGATE_2 = NavLambda(caseIndex = 7)
        @JvmField val SAVE_STATE_OPTIONS_2 = NavLambda(caseIndex = 8)
        @JvmField val BET_SELECTION_ID = NavLambda(caseIndex = 9)
        @JvmField val NULL_RESULT_2 = NavLambda(caseIndex = 10)
        @JvmField val IDENTITY = NavLambda(caseIndex = 11)
        @JvmField val IDENTITY_2 = NavLambda(caseIndex = 12)
        @JvmField val SAVE_STATE_OPTIONS_3 = NavLambda(caseIndex = 13)
        @JvmField val NEGATE_3 = NavLambda(caseIndex = 14)
        @JvmField val NEGATE_4 = NavLambda(caseIndex = 15)
        @JvmField val BOOKING_CODE_TEXT = NavLambda(caseIndex = 16)
        @JvmField val NULL_RESULT_3 = NavLambda(caseIndex = 17)
        @JvmField val HISTORY_POP_UP_OPTIONS = NavLambda(caseIndex = 18)
        @JvmField val POP_UP_TO_HISTORY = NavLambda(caseIndex = 19)
        @JvmField val CAPITALIZE = NavLambda(caseIndex = 20)
        @JvmField val NULL_RESULT_4 = NavLambda(caseIndex = 21)
        @JvmField val SINGLE_TOP = NavLambda(caseIndex = 22)
        @JvmField val NO_SAVE_STATE_OPTIONS = NavLambda(caseIndex = 23)
        @JvmField val NO_SAVE_STATE_OPTIONS_2 = NavLambda(caseIndex = 24)
        @JvmField val JALVEDOR_ID = NavLambda(caseIndex = 25)
        @JvmField val HISTORY_EXCLUSIVE_POP_UP_OPTIONS = NavLambda(caseIndex = 26)
        @JvmField val POP_UP_TO_HISTORY_EXCLUSIVE = NavLambda(caseIndex = 27)
        @JvmField val NULL_RESULT_5 = NavLambda(caseIndex = 28)
        @JvmField val COMPACT_COUNT = NavLambda(caseIndex = 29)
    }
}
