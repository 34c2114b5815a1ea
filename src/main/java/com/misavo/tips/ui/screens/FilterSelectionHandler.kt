/*
 * Turns one drawer selection into a new SortState, updates the screen subtitle and the has-filter
 * flag, then closes the drawer. Each instance is built for one fixed kind and passed where a
 * single-argument callback is expected. invoke(Any?) is the entry point and forwards every
 * non-sort kind to the String? overload, which holds the filter cases.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import com.misavo.tips.ui.components.SortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Handles a selection made in the filter drawer. Kind 6 applies a sort option; the other kinds
// filter by country (0, 3, 7), league (1, 4, 8) or time slot (all others). The drawer is closed afterwards.
internal class FilterSelectionHandler(
    private val scope: CoroutineScope,
    private val filterState: MutableState<SortState>,
    private val subtitleState: MutableState<String?>,
    private val hasFilterState: MutableState<Boolean>,
    private val drawerState: DrawerState,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // Every kind other than 6 is cast to String?, so overload resolution picks invoke(String?)
        // instead of calling this method again; a non-string value throws ClassCastException.
        when (kind) {
            6 -> {
                // The cast throws ClassCastException if kind 6 is handed anything but a
                // SortOption.
                val sortOption = value as SortOption
                filterState.value = filterState.value.applySortOption(sortOption)
                subtitleState.value = if (sortOption != SortOption.NONE) "Sorted by: " + sortOption.label else null
                hasFilterState.value = sortOption != SortOption.NONE
                scope.launch { drawerState.close() }
            }
            else -> invoke(value as String?)
        }
    }

    fun invoke(value: String?) {
        when (kind) {
            // Each filter case resets the sort and drops the custom sort config, so picking a
            // filter replaces any active sort; the other selected fields keep their values through
            // copy.
            0, 3, 7 -> {
                filterState.value = filterState.value.copy(
                    currentSort = SortOrder.NONE,
                    selectedCountry = value,
                    customSortConfig = null
                )
                subtitleState.value = if (value != null) "Showing matches from $value" else null
            }
            1, 4, 8 -> {
                filterState.value = filterState.value.copy(
                    currentSort = SortOrder.NONE,
                    selectedLeague = value,
                    customSortConfig = null
                )
                subtitleState.value = if (value != null) "Showing matches from $value" else null
            }
            else -> {
                filterState.value = filterState.value.copy(
                    currentSort = SortOrder.NONE,
                    selectedTimeSlot = value,
                    customSortConfig = null
                )
                subtitleState.value = if (value != null) "Showing matches at $value" else null
            }
        }
        // The flag follows only this selection: passing null clears it even if another filter
        // field is still set.
        hasFilterState.value = value != null
        // close() suspends while the drawer animates, so it runs in the given scope; the state
        // writes above have already happened when it starts.
        scope.launch { drawerState.close() }
    }
}
