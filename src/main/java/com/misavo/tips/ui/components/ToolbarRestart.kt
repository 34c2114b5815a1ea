/*
 * Holds every argument of one FilterToolbar.Toolbar call, with its three changed masks and
 * defaults, so invoke can run that call again with a new composer. The arguments go back in the
 * constructor's order, which must match Toolbar's; several neighbours share a type (nb.a<*>
 * callbacks, Booleans), so a swap would still compile yet wire the wrong action or flag.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.n_2
import androidx.compose.runtime.t_2

/** Draws FilterToolbar.Toolbar again with the arguments and flags of its last pass. */
class ToolbarRestart(
    private val onSearchClick: nb.a<*>,
    private val onFilterClick: nb.a<*>,
    private val onMenuClick: nb.a<*>,
    private val onRefreshClick: nb.a<*>,
    private val isSearchActive: Boolean,
    private val searchQuery: String,
    private val onSearchQueryChange: nb.c_2,
    private val onSortClick: nb.a<*>,
    private val showMenu: Boolean,
    private val showSearch: Boolean,
    private val showFavorite: Boolean,
    private val showRefresh: Boolean,
    private val isFavorite: Boolean,
    private val onFavoriteClick: nb.a<*>,
    private val isRefreshing: Boolean,
    private val hasActiveFilter: Boolean,
    private val showClearFilter: Boolean,
    private val showSort: Boolean,
    private val onClearFilterClick: nb.a<*>,
    private val showNotifications: Boolean,
    private val onNotificationClick: nb.a<*>,
    private val hasUnreadNotifications: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int,
) : Function2<n_2, Int, Unit> {
    /**
     * The Int argument is not read; changed gets its lowest bit set with or 1 before t_2.I,
     * changed1 and changed2 pass through t_2.I as they are, and defaults goes in untouched.
     */
    override fun invoke(composer: n_2, ignored: Int) {
        FilterToolbar.Toolbar(
            onSearchClick, onFilterClick, onMenuClick, onRefreshClick, isSearchActive, searchQuery,
            onSearchQueryChange, onSortClick, showMenu, showSearch, showFavorite, showRefresh, isFavorite,
            onFavoriteClick, isRefreshing, hasActiveFilter, showClearFilter, showSort, onClearFilterClick,
            showNotifications, onNotificationClick, hasUnreadNotifications, composer,
            t_2.I(changed or 1), t_2.I(changed1), t_2.I(changed2), defaults,
        )
    }
}
