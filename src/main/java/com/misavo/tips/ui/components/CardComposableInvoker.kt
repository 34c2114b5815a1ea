/*
 * Stores every argument of FilterToolbar.Toolbar and repeats that call each time it is invoked
 * with a Composer, so the toolbar can run again with the same captured callbacks, flags and title.
 * The composer handed to invoke goes through r_2 before it reaches Toolbar.
 */
package com.misavo.tips.ui.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

private class CardComposableInvoker(
    private val onBackClick: () -> Unit,
    private val onMenuClick: () -> Unit,
    private val onNotificationsClick: () -> Unit,
    private val onProfileClick: () -> Unit,
    private val showBackButton: Boolean,
    private val title: String,
    private val onTitleChange: (String) -> Unit,
    private val onSearchClick: () -> Unit,
    private val showMenu: Boolean,
    private val showNotifications: Boolean,
    private val showProfile: Boolean,
    private val showSearch: Boolean,
    private val hasUnreadNotifications: Boolean,
    private val onSettingsClick: () -> Unit,
    private val showSettings: Boolean,
    private val isLoading: Boolean,
    private val isEditing: Boolean,
    private val isSearchActive: Boolean,
    private val onShareClick: () -> Unit,
    private val showShare: Boolean,
    private val onRefreshClick: () -> Unit,
    private val showRefresh: Boolean,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val changedFlags2: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments are passed by position, so the field order must match Toolbar's parameter
        // order. Many neighbouring fields are Boolean, so swapping two of them still compiles but
        // shows the wrong buttons. The title callback is adapted to take Any? and casts it to
        // String, which throws ClassCastException for any other type. The first change word has
        // its lowest bit set before updateChangedFlags, the other two go through
        // updateChangedFlags unaltered, and defaultFlags is passed as is.
        FilterToolbar.Toolbar(
            onBackClick,
            onMenuClick,
            onNotificationsClick,
            onProfileClick,
            showBackButton,
            title,
            { query: Any? -> onTitleChange(query as String) },
            onSearchClick,
            showMenu,
            showNotifications,
            showProfile,
            showSearch,
            hasUnreadNotifications,
            onSettingsClick,
            showSettings,
            isLoading,
            isEditing,
            isSearchActive,
            onShareClick,
            showShare,
            onRefreshClick,
            showRefresh,
            androidx.compose.runtime.r_2(composer),
            updateChangedFlags(changedFlags or 0x1),
            updateChangedFlags(changedFlags1),
            updateChangedFlags(changedFlags2),
            defaultFlags
        )
    }
}
