/*
 * Packs two unrelated lambdas into one class. Its untyped fields are reinterpreted by each branch:
 * lists and an `ObjectRef` for the state copy, sets of ids and a string for the grid. A field
 * holding the wrong type for its branch throws ClassCastException.
 */
package com.misavo.tips.presentation.matches

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.k3
import androidx.compose.runtime.currentComposer
import com.misavo.tips.ui.screens.NavigationActions
import com.misavo.tips.ui.screens.TabPagerContentLambda
import repository.AllEventsSnapshot
import selection.SelectionNone
import selection.SelectionValue
import matches.state.MatchesUiState
import matches.state.copy

/**
 * Dispatches on [kind]: 0 = state updater that copies [MatchesUiState] with the captured
 * fields; otherwise = grid builder that adds one cell per entry of [items], followed by
 * a single cell spanning [index] columns.
 */
internal class MatchesScreenLambda(
    private val kind: Int,
    private val items: List<Any?>,
    private val index: Int,
    private val ref: Any?,
    private val extra: Any?,
    private val onClick: Any?,
    private val onLoad: Any?,
    private val labels: Any?
) {
    /**
     * Branch 0 returns the new state. The other branch returns the result of the final `item`
     * call.
     */
    operator fun invoke(arg: Any?): Any = when (kind) {
        0 -> {
            val s = arg as MatchesUiState
            @Suppress("UNCHECKED_CAST")
            val filtered = (ref as kotlin.jvm.internal.Ref.ObjectRef<List<com.misavo.tips.domain.model.Match>>).element
            val snap = extra as AllEventsSnapshot
            // A null selection in the snapshot becomes `SelectionNone`.
            val selection = snap.selection?.let { SelectionValue(it) } ?: SelectionNone
            @Suppress("UNCHECKED_CAST")
            val groupedOdds = labels as List<com.misavo.tips.domain.model.GroupedOdds>
            // `totalMatches` counts every entry of `items`, not just `filteredItems`.
            s.copy(
                items = onClick as List<com.misavo.tips.domain.model.GroupedOdds>,
                filteredItems = filtered,
                isLoading = snap.isLoading,
                selection = selection,
                availableCompetitions = onLoad as List<String>,
                groupedOdds = groupedOdds,
                loadingProgress = index,
                loadingMessage = snap.loadingMessage,
                totalMatches = items.size
            )
        }
        else -> {
            // In this branch `ref` and `extra` hold id sets, and `labels` holds a string.
            val gridScope = arg as LazyGridScope
            @Suppress("UNCHECKED_CAST")
            val ids = ref as Set<String>
            @Suppress("UNCHECKED_CAST")
            val addedIds = extra as Set<String>
            // The content type of each cell comes from `navigateSingleTop` applied to that cell's
            // entry.
            gridScope.items(items.size, contentType = { i -> NavigationActions.navigateSingleTop(items[i]) }) { i ->
                TabPagerContentLambda(items, ids, addedIds, onClick, onLoad, 0)(this, i, currentComposer, 0)
            }
            // The trailing cell spans `index` columns.
            gridScope.item(span = { GridItemSpan(index) }) {
                k3(labels as String, 5)(this, currentComposer, 0)
            }
        }
    }
}
