/*
 * Draws a top bar that switches among three layouts, chosen by isSearchActive and compactMode: a
 * search text field with a close button, a full row of labelled action buttons, or a single
 * trailing favorites button. An instance holds every input as a constructor value and is drawn by
 * calling it, so each composition reads the State values the caller passed in at that moment. The
 * caller owns all the state: the MutableState flags, the animated scale and rotation values and
 * the coroutine scope. This class only reads them, sets the search flags and flips the press
 * flags. Most taps first queue a flip of their press flag on scope and then call the caller's
 * callback, so the press flags can drive icon rotations while the caller does the actual work.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Sort
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import theme.BarBackground
import theme.PrimaryAccent
import theme.SecondaryAccent
import theme.SortIconTint

/**
 * Contenido de la barra superior: campo de búsqueda, fila de acciones
 * y botones del extremo derecho.
 */
class TopBarActions(
    val focusRequester: FocusRequester,
    val searchQuery: String,
    val onSearchQueryChange: (String) -> Unit,
    val compactMode: Boolean,
    val isSearchActive: MutableState<Boolean>,
    val showMenu: Boolean,
    val onMenuClick: () -> Unit,
    val showRefresh: Boolean,
    val showFavorites: Boolean,
    val showAlerts: Boolean,
    val showClearFilters: Boolean,
    val showSort: Boolean,
    val buttonScale: State<Float>,
    val iconRotation: MutableState<Float>,
    val refreshScale: State<Float>,
    val onRefresh: () -> Unit,
    val scope: CoroutineScope,
    val refreshPressed: MutableState<Boolean>,
    val isRefreshing: Boolean,
    val refreshRotation: State<Float>,
    val onToggleFavorites: () -> Unit,
    val favoritesPressed: MutableState<Boolean>,
    val showOnlyFavorites: Boolean,
    val favoritesActiveScale: State<Float>,
    val favoritesInactiveScale: State<Float>,
    val searchScale: State<Float>,
    val onSearchClick: () -> Unit,
    val searchPressed: MutableState<Boolean>,
    val searchHighlighted: MutableState<Boolean>,
    val alertsScale: State<Float>,
    val onAlertsClick: () -> Unit,
    val alertsPressed: MutableState<Boolean>,
    val allUsersFollowed: Boolean,
    val clearScale: State<Float>,
    val onClearFilters: () -> Unit,
    val clearPressed: MutableState<Boolean>,
    val sortScale: State<Float>,
    val onSortToggle: () -> Unit,
    val sortPressed: MutableState<Boolean>,
    val sortReversed: Boolean,
    val onSearchClose: () -> Unit,
) {
    // Invoking the instance composes the whole bar. All three parts sit in one Box, so the
    // trailing Row aligned at CenterEnd is drawn on top of whatever fills the left side, which is
    // why the search field reserves end padding for it.
    @Composable
    operator fun invoke() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(BarBackground)
                .padding(horizontal = 4.dp, vertical = 0.dp)
        ) {
            // While search is active the field replaces the action row. When search closes, the
            // field leaves composition and focusRequester is detached with it, so a focus request
            // only has a target after a composition with isSearchActive true.
            if (isSearchActive.value) {
                // The 48 dp end padding leaves room for the close IconButton drawn over the right
                // edge. The gradient border and the rounded clip use the same 12 dp shape, so the
                // outline follows the clipped corners. Both indicator colors are transparent,
                // which leaves the border as the only outline.
                TextField(
                    value = searchQuery,
                    onValueChange = onSearchQueryChange,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 48.dp)
                        .focusRequester(focusRequester)
                        .clip(RoundedCornerShape(12.dp))
                        .border(
                            2.dp,
                            Brush.horizontalGradient(listOf(PrimaryAccent, SecondaryAccent)),
                            RoundedCornerShape(12.dp)
                        ),
                    textStyle = MaterialTheme.typography.bodySmall.copy(
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp
                    ),
                    placeholder = { Text("Search...") },
                    singleLine = true,
                    shape = RoundedCornerShape(12.dp),
                    colors = TextFieldDefaults.colors(
                        focusedTextColor = Color.Black,
                        unfocusedTextColor = Color.Black,
                        focusedContainerColor = Color.White,
                        unfocusedContainerColor = Color.White,
                        cursorColor = PrimaryAccent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )
            }
            // The action row shows only when search is off and the bar is not compact. In compact
            // mode the favorites toggle moves to the trailing Row, and the other actions,
            // including the search button, are not drawn at all.
            if (!isSearchActive.value && !compactMode) {
                // SpaceEvenly spreads however many actions the show flags leave visible across the
                // full width, so hiding one widens the gaps between the rest.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 4.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each action follows one pattern: a Column scaled by its own State and
                    // clickable over both icon and label, holding a 28 dp circular glow behind the
                    // icon and a 9 sp one-line label. Menu differs because it calls onMenuClick
                    // directly without flipping a press flag.
                    if (showMenu) {
                        Column(
                            modifier = Modifier
                                .scale(buttonScale.value)
                                .clickable(onClick = onMenuClick)
                                .padding(horizontal = 6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(CircleShape)
                                    .background(
                                        Brush.radialGradient(
                                            listOf(PrimaryAccent.copy(alpha = 0.3f), Color.Transparent)
                                        )
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // Rotation comes from iconRotation, the same state that turns the
                                // close icon, so anything that animates it moves both icons.
                                Icon(
                                    imageVector = Icons.Default.Menu,
                                    contentDescription = "Open Menu",
                                    modifier = Modifier.graphicsLayer { rotationZ = iconRotation.value },
                                    tint = TopBarIconTint
                                )
                            }
                            Text(
                                "Menu",
                                color = TopBarIconTint.copy(alpha = 0.8f),
                                fontSize = 9.sp,
                                maxLines = 1
                            )
                        }
                    }
                    if (showRefresh) {
                        // The press flag is flipped inside a coroutine on scope, while onRefresh
                        // runs directly in the click handler, so the flip may land after onRefresh
                        // has started.
                        Column(
                            modifier = Modifier
                                .scale(refreshScale.value)
                                .clickable(onClick = {
                                    scope.launch { refreshPressed.value = !refreshPressed.value }
                                    onRefresh()
                                })
                                .padding(horizontal = 6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The glow and shadow grow stronger while isRefreshing is true: alpha
                            // 0.4 with 4 dp elevation, against alpha 0.2 with no shadow when idle.
                            Box(
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(CircleShape)
                                    .background(
                                        Brush.radialGradient(
                                            listOf(
                                                Color(0xFF44AAFF).copy(alpha = if (isRefreshing) 0.4f else 0.2f),
                                                Color.Transparent
                                            )
                                        )
                                    )
                                    .shadow(
                                        elevation = if (isRefreshing) 4.dp else 0.dp,
                                        shape = CircleShape,
                                        spotColor = PrimaryAccent
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // Rotation picks one of three sources. While refreshing it uses
                                // refreshRotation; otherwise it is 180 degrees when refreshPressed
                                // is true and 0 when false. Idle taps therefore alternate the icon
                                // between upright and flipped, and two taps with isRefreshing
                                // false end back at 0 degrees.
                                Icon(
                                    imageVector = Icons.Default.Refresh,
                                    contentDescription = "Refresh",
                                    modifier = Modifier
                                        .rotate(
                                            if (isRefreshing) refreshRotation.value
                                            else if (refreshPressed.value) 180f else 0f
                                        )
                                        .scale(if (isRefreshing) 1.1f else 1.0f),
                                    tint = if (isRefreshing) SecondaryAccent else TopBarIconTint
                                )
                            }
                            Text(
                                "Refresh",
                                color = TopBarIconTint.copy(alpha = 0.8f),
                                fontSize = 9.sp,
                                maxLines = 1
                            )
                        }
                    }
                    // Favorites uses the shared action pattern, with two differences: the scale
                    // sits on an inner Box, and a count badge overlays the icon.
                    if (showFavorites) {
                        // This Column is not scaled. The scale sits on the inner Box instead, so
                        // the icon and badge grow or shrink while the label keeps its size.
                        Column(
                            modifier = Modifier
                                .clickable(onClick = {
                                    scope.launch { favoritesPressed.value = !favoritesPressed.value }
                                    onToggleFavorites()
                                })
                                .padding(horizontal = 6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The scale source follows the filter: favoritesActiveScale when only
                            // favorites are shown, favoritesInactiveScale otherwise. The compact
                            // trailing button repeats the same choice.
                            Box(
                                modifier = Modifier.scale(
                                    if (showOnlyFavorites) favoritesActiveScale.value else favoritesInactiveScale.value
                                ),
                                contentAlignment = Alignment.TopEnd
                            ) {
                                // The favorites-only filter shows a filled red heart, a stronger
                                // glow and a red 4 dp shadow. The unfiltered list shows the
                                // outline heart and a faint glow. The content description names
                                // the action the next tap will take.
                                Box(
                                    modifier = Modifier
                                        .size(28.dp)
                                        .clip(CircleShape)
                                        .background(
                                            Brush.radialGradient(
                                                listOf(
                                                    Color.Red.copy(alpha = if (showOnlyFavorites) 0.3f else 0.1f),
                                                    Color.Transparent
                                                )
                                            )
                                        )
                                        .shadow(
                                            elevation = if (showOnlyFavorites) 4.dp else 0.dp,
                                            shape = CircleShape,
                                            spotColor = Color.Red
                                        ),
                                    contentAlignment = Alignment.Center
                                ) {
                                    Icon(
                                        imageVector = if (showOnlyFavorites) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                                        contentDescription = if (showOnlyFavorites) "Show all matches" else "Show favorites",
                                        tint = if (showOnlyFavorites) Color.Red else TopBarIconTint
                                    )
                                }
                                // A null count is read as zero. Zero or a negative count hides the
                                // badge entirely.
                                val favoriteCount = LocalFavoriteCount.current ?: 0
                                if (favoriteCount > 0) {
                                    // The badge is aligned to the top end of the outer Box, so it
                                    // overlaps the 28 dp icon circle rather than sitting beside
                                    // it. Its 1 dp inner padding shrinks the text area slightly
                                    // inside the white border.
                                    Box(
                                        modifier = Modifier
                                            .size(22.dp)
                                            .shadow(2.dp, CircleShape)
                                            .background(
                                                Brush.linearGradient(listOf(Color.Red, Color(0xFFFF4444))),
                                                CircleShape
                                            )
                                            .border(1.dp, Color.White.copy(alpha = 0.7f), CircleShape)
                                            .align(Alignment.TopEnd)
                                            .padding(1.dp),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // Counts above 99 collapse to a fixed label so the text
                                        // fits the circle. For example, 42 shows as 42, while both
                                        // 100 and 150 show as 99+.
                                        Text(
                                            if (favoriteCount > 99) "99+" else favoriteCount.toString(),
                                            modifier = Modifier.fillMaxSize(),
                                            color = Color.White,
                                            fontSize = 10.sp,
                                            fontWeight = FontWeight.Bold,
                                            textAlign = TextAlign.Center,
                                            maxLines = 1
                                        )
                                    }
                                }
                            }
                            Text(
                                "Favorites",
                                color = TopBarIconTint.copy(alpha = 0.8f),
                                fontSize = 9.sp,
                                maxLines = 1
                            )
                        }
                    }
                    // Search has no show flag and appears whenever the action row does. Setting
                    // isSearchActive here makes the next composition swap the row for the text
                    // field. searchHighlighted stays true until the close button resets it.
                    Column(
                        modifier = Modifier
                            .scale(searchScale.value)
                            .clickable(onClick = {
                                scope.launch { searchPressed.value = !searchPressed.value }
                                isSearchActive.value = true
                                searchHighlighted.value = true
                                onSearchClick()
                            })
                            .padding(horizontal = 6.dp),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // The highlight is driven by searchHighlighted, not by isSearchActive:
                        // alpha 0.3 with a 4 dp shadow and accent tint when set, alpha 0.1 with no
                        // shadow otherwise.
                        Box(
                            modifier = Modifier
                                .size(28.dp)
                                .clip(CircleShape)
                                .background(
                                    Brush.radialGradient(
                                        listOf(
                                            SecondaryAccent.copy(alpha = if (searchHighlighted.value) 0.3f else 0.1f),
                                            Color.Transparent
                                        )
                                    )
                                )
                                .shadow(
                                    elevation = if (searchHighlighted.value) 4.dp else 0.dp,
                                    shape = CircleShape,
                                    spotColor = SecondaryAccent
                                ),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                imageVector = Icons.Default.Search,
                                contentDescription = "Search",
                                tint = if (searchHighlighted.value) SecondaryAccent else TopBarIconTint
                            )
                        }
                        Text(
                            "Search",
                            color = TopBarIconTint.copy(alpha = 0.8f),
                            fontSize = 9.sp,
                            maxLines = 1
                        )
                    }
                    // Alerts follows the shared pattern: it flips its press flag on scope and then
                    // calls onAlertsClick.
                    if (showAlerts) {
                        Column(
                            modifier = Modifier
                                .scale(alertsScale.value)
                                .clickable(onClick = {
                                    scope.launch { alertsPressed.value = !alertsPressed.value }
                                    onAlertsClick()
                                })
                                .padding(horizontal = 6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(CircleShape)
                                    .background(
                                        Brush.radialGradient(
                                            listOf(Color(0xFFFFD700).copy(alpha = 0.2f), Color.Transparent)
                                        )
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                // allUsersFollowed only swaps the icon and its description. The
                                // tint and glow stay the same in both states.
                                Icon(
                                    imageVector = if (allUsersFollowed) Icons.Default.NotificationsActive else Icons.Default.Notifications,
                                    contentDescription = if (allUsersFollowed) "All Users Followed" else "Notification Settings",
                                    modifier = Modifier.size(24.dp),
                                    tint = Color(0xFFFFD700)
                                )
                            }
                            Text(
                                "Alerts",
                                color = TopBarIconTint.copy(alpha = 0.8f),
                                fontSize = 9.sp,
                                maxLines = 1
                            )
                        }
                    }
                    // Clear follows the shared pattern, and its press flag also sets the icon's
                    // rotation.
                    if (showClearFilters) {
                        Column(
                            modifier = Modifier
                                .scale(clearScale.value)
                                .clickable(onClick = {
                                    scope.launch { clearPressed.value = !clearPressed.value }
                                    onClearFilters()
                                })
                                .padding(horizontal = 6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(CircleShape)
                                    .background(
                                        Brush.radialGradient(
                                            listOf(Color.White.copy(alpha = 0.2f), Color.Transparent)
                                        )
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Clear,
                                    contentDescription = "Clear Filters",
                                    modifier = Modifier.graphicsLayer {
                                        // clearPressed is read inside the graphicsLayer block, so
                                        // a change updates only the layer without recomposing the
                                        // icon. Each tap alternates between 0 and 180 degrees.
                                        rotationZ = if (clearPressed.value) 180f else 0f
                                    },
                                    tint = TopBarIconTint
                                )
                            }
                            Text(
                                "Clear",
                                color = TopBarIconTint.copy(alpha = 0.8f),
                                fontSize = 9.sp,
                                maxLines = 1
                            )
                        }
                    }
                    // Sort follows the shared pattern, but its icon has two independent transforms
                    // and a tint of its own.
                    if (showSort) {
                        Column(
                            modifier = Modifier
                                .scale(sortScale.value)
                                .clickable(onClick = {
                                    scope.launch { sortPressed.value = !sortPressed.value }
                                    onSortToggle()
                                })
                                .padding(horizontal = 6.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Box(
                                modifier = Modifier
                                    .size(28.dp)
                                    .clip(CircleShape)
                                    .background(
                                        Brush.radialGradient(
                                            listOf(PrimaryAccent.copy(alpha = 0.3f), Color.Transparent)
                                        )
                                    ),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Sort,
                                    contentDescription = "Toggle Sort Mode",
                                    modifier = Modifier.graphicsLayer {
                                        // sortPressed turns the icon by 0 or 180 degrees on each
                                        // tap, and sortReversed below mirrors it vertically. With
                                        // both set, a half turn plus a vertical flip equals a
                                        // horizontal mirror, so the two flags give four distinct
                                        // orientations.
                                        rotationZ = if (sortPressed.value) 180f else 0f
                                        // A scaleY of -1 flips the icon about its horizontal
                                        // center, so the arrangement of the lines inverts when the
                                        // sort order is reversed.
                                        scaleY = if (sortReversed) -1f else 1f
                                    },
                                    tint = SortIconTint
                                )
                            }
                            Text(
                                "Sort",
                                color = TopBarIconTint.copy(alpha = 0.8f),
                                fontSize = 9.sp,
                                maxLines = 1
                            )
                        }
                    }
                }
            }
            // The trailing Row is composed in every mode and sits at the right edge over the other
            // content. When search is off and compact mode is on but favorites are hidden, it
            // holds nothing.
            Row(
                modifier = Modifier.align(Alignment.CenterEnd),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                // The close action clears the query through the caller's callback before resetting
                // both search flags, and calls onSearchClose last, so that callback runs after the
                // empty query was sent and the local flags are already false.
                if (isSearchActive.value) {
                    // Cierra la búsqueda y limpia el texto
                    IconButton(
                        onClick = {
                            onSearchQueryChange("")
                            isSearchActive.value = false
                            searchHighlighted.value = false
                            onSearchClose()
                        },
                        modifier = Modifier.scale(buttonScale.value)
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = "Close search",
                            modifier = Modifier.graphicsLayer { rotationZ = iconRotation.value },
                            tint = TopBarIconTint
                        )
                    }
                } else if (compactMode && showFavorites) {
                    // The compact toggle repeats the full-row favorites logic without the glow,
                    // shadow, label or count badge. It appears only when search is off, because
                    // the close button takes this slot during search.
                    IconButton(
                        onClick = {
                            scope.launch { favoritesPressed.value = !favoritesPressed.value }
                            onToggleFavorites()
                        },
                        modifier = Modifier.scale(
                            if (showOnlyFavorites) favoritesActiveScale.value else favoritesInactiveScale.value
                        )
                    ) {
                        Icon(
                            imageVector = if (showOnlyFavorites) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                            contentDescription = if (showOnlyFavorites) "Show all matches" else "Show favorites",
                            tint = if (showOnlyFavorites) Color.Red else TopBarIconTint
                        )
                    }
                }
            }
        }
    }
}
