/*
 * Fills a lazy list with one MatchItem row per match. The builder is a function object: its
 * constructor takes the matches together with the shared view models, selection, booking-code and
 * favourite maps, premium flag and callbacks. When invoked on a LazyListScope, it hands that same
 * state to every row unchanged.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.naming.NamingViewModel

/**
 * Implements Function1, so an instance can be passed anywhere a LazyListScope content lambda is
 * expected.
 */
internal class MatchesListContent(
    private val matches: List<Match>,
    private val viewModel: MatchesViewModel,
    private val selectedMatches: Map<String, String>,
    private val bookingCodes: Map<String, String>,
    private val isPremium: Boolean,
    private val favorites: Map<String, Boolean>,
    private val callbacks: MatchCardCallbacks,
    private val namingViewModel: NamingViewModel?,
    private val jalveDorViewModel: JalveDorViewModel?,
    private val onSelect: Function3<String, String, String, Unit>?,
    private val onAction: Function1<String, Unit>?
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // Each entry in matches becomes one lazy item, and an empty list adds no items. No key is
        // supplied, so items are identified by their position in the list.
        scope.items(matches) { match ->
            MatchItem(
                match = match,
                viewModel = viewModel,
                selectedMatches = selectedMatches,
                bookingCodes = bookingCodes,
                isPremium = isPremium,
                favorites = favorites,
                callbacks = callbacks,
                namingViewModel = namingViewModel,
                jalveDorViewModel = jalveDorViewModel,
                onSelect = onSelect,
                onAction = onAction
            )
        }
    }
}
