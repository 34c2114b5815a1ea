/*
 * Draws the toolbar row from values fixed at construction: invoke passes the composer to
 * r_2.compose with Content. Content puts the menu button on the left, then either the search field
 * or a spacer and search button, then the filter, sort, clear-filter, favourite, refresh and
 * notification buttons. Every button goes through ToolbarIcon, which scales it by its
 * State<Float>, and most taps go through press, which raises the button's pressed flag for 150 ms
 * on scope while the action runs at once. searchActive is the one flag this class both reads and
 * writes.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The content FilterToolbar.Toolbar puts on its black surface, with the values its pass resolved:
 * menu, search (a field while search is open), filter, sort, clear-filter, favourite, refresh and
 * notification buttons, each shown by its flag. A tap grows the button briefly (its pressed state
 * drives its scale) and runs the action.
 */
class ToolbarContent(
    private val requester: FocusRequester,
    private val query: String,
    private val onQueryChange: nb.c_2,
    private val hasActiveFilter: Boolean,
    private val searchActive: MutableState<Boolean>,
    private val showRefresh: Boolean,
    private val onMenuClick: nb.a<*>,
    private val showFavorite: Boolean,
    private val showSearch: Boolean,
    private val showNotifications: Boolean,
    private val showClearFilter: Boolean,
    private val showMenu: Boolean,
    private val menuScale: State<Float>,
    private val menuPressed: MutableState<Boolean>,
    private val refreshScale: State<Float>,
    private val onRefreshClick: nb.a<*>,
    private val scope: CoroutineScope,
    private val refreshPressed: MutableState<Boolean>,
    private val isRefreshing: Boolean,
    private val rotation: State<Float>,
    private val onFavoriteClick: nb.a<*>,
    private val favoritePressed: MutableState<Boolean>,
    private val isFavorite: Boolean,
    private val favoritePulse: State<Float>,
    private val favoriteScale: State<Float>,
    private val searchScale: State<Float>,
    private val onSearchClick: nb.a<*>,
    private val searchPressed: MutableState<Boolean>,
    private val dropdownExpanded: MutableState<Boolean>,
    private val notificationScale: State<Float>,
    private val onNotificationClick: nb.a<*>,
    private val notificationPressed: MutableState<Boolean>,
    private val hasUnreadNotifications: Boolean,
    private val clearFilterScale: State<Float>,
    private val onClearFilterClick: nb.a<*>,
    private val clearFilterPressed: MutableState<Boolean>,
    private val filterScale: State<Float>,
    private val onFilterClick: nb.a<*>,
    private val filterPressed: MutableState<Boolean>,
    private val showSort: Boolean,
    private val onSortClick: nb.a<*>,
) : Function2<n_2, Int, Unit> {

    // changed is not read; every call draws from the constructor's values, so new values need a
    // new ToolbarContent.
    override fun invoke(composer: n_2, changed: Int) {
        r_2.compose(composer) { Content() }
    }

    // Grows the button while pressed (150 ms), then runs its action.
    private fun press(pressed: MutableState<Boolean>, action: () -> Unit) {
        // The reset runs in its own coroutine, so action() below runs right away rather than after
        // 150 ms. Two taps 100 ms apart start two coroutines: the first clears the flag at 150 ms
        // while the second's delay lasts until 250 ms.
        scope.launch {
            pressed.value = true
            delay(150)
            pressed.value = false
        }
        action()
    }

    @Composable
    private fun ToolbarIcon(icon: ImageVector, label: String, scale: Float, tint: Color = Color.White, modifier: Modifier = Modifier, onClick: () -> Unit) {
        // graphicsLayer scales only what is drawn, so a grown button keeps its layout size and
        // does not push its neighbours; modifier goes to the Icon alone, so a rotation turns the
        // glyph inside the scaled button.
        IconButton(onClick = onClick, modifier = Modifier.graphicsLayer { scaleX = scale; scaleY = scale }) {
            Icon(icon, contentDescription = label, tint = tint, modifier = modifier)
        }
    }

    @Composable
    private fun Content() {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (showMenu) {
                ToolbarIcon(Icons.Filled.Menu, "Menu", menuScale.value) { press(menuPressed) { onMenuClick.invoke() } }
            }
            // While search is open the field takes the spare width with weight 1f, so the filter
            // button and those after it stay at the right end; requester is bound to this field.
            if (searchActive.value) {
                // The Close icon clears the query through onQueryChange before closing, so
                // reopening search starts from an empty field.
                TextField(
                    value = query,
                    onValueChange = { onQueryChange.invoke(it) },
                    singleLine = true,
                    placeholder = { Text("Search") },
                    trailingIcon = {
                        IconButton(onClick = {
                            onQueryChange.invoke("")
                            searchActive.value = false
                        }) { Icon(Icons.Filled.Close, contentDescription = "Close search") }
                    },
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color(0xFF1A1A1A),
                        unfocusedContainerColor = Color(0xFF1A1A1A),
                        focusedTextColor = Color.White,
                        unfocusedTextColor = Color.White,
                    ),
                    modifier = Modifier.weight(1f).focusRequester(requester),
                )
            } else {
                // With search closed, this spacer takes the spare width so the menu button stays
                // left and the rest sit right.
                Spacer(Modifier.weight(1f))
                if (showSearch) {
                    ToolbarIcon(Icons.Filled.Search, "Search", searchScale.value) {
                        press(searchPressed) {
                            // searchActive is set here, before onSearchClick runs, so opening the
                            // field does not rely on the callback.
                            searchActive.value = true
                            onSearchClick.invoke()
                        }
                    }
                }
            }
            // The filter button has no show flag and appears in every state; its tint changes
            // while hasActiveFilter is true.
            ToolbarIcon(
                Icons.Filled.FilterList, "Filter", filterScale.value,
                tint = if (hasActiveFilter) Color(0xFFFFD54F) else Color.White,
            ) { press(filterPressed) { onFilterClick.invoke() } }
            if (showSort) {
                // The sort button reads filterScale and calls onSortClick directly without press,
                // so it has no pressed flag and grows only when the filter button does.
                ToolbarIcon(Icons.Filled.Sort, "Sort", filterScale.value) { onSortClick.invoke() }
            }
            // hasActiveFilter false hides this button even when showClearFilter is true.
            if (showClearFilter && hasActiveFilter) {
                ToolbarIcon(Icons.Filled.Clear, "Clear filter", clearFilterScale.value) { press(clearFilterPressed) { onClearFilterClick.invoke() } }
            }
            if (showFavorite) {
                // The two scales multiply: a press at 1.2 during a pulse at 1.1 draws the star at
                // 1.32. A filled, coloured star marks a favourite, an outline a plain one.
                ToolbarIcon(
                    if (isFavorite) Icons.Filled.Star else Icons.Filled.StarBorder, "Favourites",
                    favoriteScale.value * favoritePulse.value,
                    tint = if (isFavorite) Color(0xFFFFD600) else Color.White,
                ) { press(favoritePressed) { onFavoriteClick.invoke() } }
            }
            if (showRefresh) {
                // The icon turns by rotation.value only while refreshing and rests at 0 otherwise;
                // a tap during a refresh does nothing, with no pressed flag and no second
                // onRefreshClick.
                ToolbarIcon(
                    Icons.Filled.Refresh, "Refresh", refreshScale.value,
                    modifier = Modifier.rotate(if (isRefreshing) rotation.value else 0f),
                ) { if (!isRefreshing) press(refreshPressed) { onRefreshClick.invoke() } }
            }
            if (showNotifications) {
                // The Box stacks the unread dot over the bell: drawn after the button, an 8 dp
                // circle at the top-end corner, 10 dp inside it.
                Box {
                    ToolbarIcon(Icons.Filled.Notifications, "Notifications", notificationScale.value) {
                        press(notificationPressed) { onNotificationClick.invoke() }
                    }
                    if (hasUnreadNotifications) {
                        Box(Modifier.align(Alignment.TopEnd).padding(10.dp).size(8.dp).background(Color(0xFFFF1744), CircleShape))
                    }
                }
            }
        }
    }
}
