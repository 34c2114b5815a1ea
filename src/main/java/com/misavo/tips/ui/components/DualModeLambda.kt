/*
 * Stores the arguments of either a TitledCard call or a MatchCard call, so the call can be
 * repeated later with a Composer and change flags. Each constructor fixes the mode and puts its
 * values into untyped slots. invoke casts the slots back and forwards them to the matching
 * function. The slot layout differs by mode, so the casts only hold because each constructor pairs
 * its own mode with its own types.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.screens.SortState

/**
 * Recomposition restart lambda for [TitledCard] (mode 0) and [MatchCard] (mode 1).
 */
class DualModeLambda : (Composer, Int) -> Unit {
    /**
     * 0 selects TitledCard. Any other value selects MatchCard, and only the second constructor
     * sets it, to 1.
     */
    private val mode: Int
    private val flag: Boolean
    private val content: CardStyle
    private val changedFlags: Int
    /**
     * first, second and third hold the title, subtitle and launcher in mode 0, and the sort state,
     * match and view model in mode 1.
     */
    private val first: Any
    private val second: Any
    private val third: Any

    // Mode 0: titled card
    constructor(
        title: String,
        subtitle: String,
        success: Boolean,
        originalLauncher: Function0<Unit>,
        cardStyle: CardStyle,
        changedFlags: Int
    ) {
        this.mode = 0
        this.first = title
        this.second = subtitle
        this.flag = success
        this.third = originalLauncher
        this.content = cardStyle
        this.changedFlags = changedFlags
    }

    // Mode 1: Match card
    constructor(
        sortState: SortState,
        success: Boolean,
        match: Match,
        namingViewModel: NamingViewModel,
        cardStyle: CardStyle,
        changedFlags: Int
    ) {
        this.mode = 1
        this.first = sortState
        this.flag = success
        this.second = match
        this.third = namingViewModel
        this.content = cardStyle
        this.changedFlags = changedFlags
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // ORs bit 0 into the flags captured at construction (for example, 4 becomes 5), then
        // passes the result through updateChangedFlags before it is forwarded.
        val iChanged = updateChangedFlags(changedFlags or 1)
        when (mode) {
            0 -> TipsComponentsKt.TitledCard(
                first as String,
                second as String,
                flag,
                third as Function0<Unit>,
                content,
                composer,
                iChanged
            )

            else -> TipsComponentsKt.MatchCard(
                first as SortState,
                flag,
                second as Match,
                third as NamingViewModel,
                content,
                composer,
                iChanged
            )
        }
    }
}
