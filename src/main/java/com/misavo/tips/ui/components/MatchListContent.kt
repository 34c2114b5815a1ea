/*
 * Shows matches in a LazyColumn whose items are produced by JalveDorLazyListContent, with a thin,
 * tappable progress strip over the right edge. One list state is shared by three parts: the
 * scroll-to-top effect, the progress fraction and the strip's tap handler. That state is the
 * caller's if one is given, otherwise it is remembered here. Favorite taps arrive as Match
 * callbacks and reach onFavoriteToggle as the match id.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import kotlinx.coroutines.launch

@Composable
fun MatchList(
    matches: List<Match>,
    onMatchClick: (Match, String, String) -> Unit,
    jalveDorViewModel: JalveDorViewModel? = null,
    namingViewModel: NamingViewModel? = null,
    favoriteMatchIds: Set<String> = emptySet(),
    onFavoriteToggle: (String) -> Unit = {},
    autoRefreshEnabled: Boolean = true,
    listState: LazyListState? = null,
    showScrollProgress: Boolean = true,
    sectionTitlesByKey: Map<String, String> = emptyMap(),
    extrasByKey: Map<String, String> = emptyMap()
) {
    // A caller-supplied state lets the caller read or drive the scroll position. With null, the
    // position lives only in this composition.
    val resolvedListState = listState ?: rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // LaunchedEffect compares keys by equality. Ids [a, b] followed by [b, a] restart it, but an
    // identical list rebuilt on recomposition does not.
    val matchIds = matches.map { it.id }

    // Restarts whenever the set of shown matches changes.
    LaunchedEffect(matchIds) {
        // Jumps to the top without animation each time the shown matches change.
        resolvedListState.scrollToItem(0)
    }

    // Wrap in Box so the progress bar can overlay at the right edge.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // The track sits 12.dp to 18.dp in from the right edge. The 20.dp end padding therefore
        // keeps item content clear of it.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = resolvedListState,
            verticalArrangement = Arrangement.spacedBy(8.dp),
            contentPadding = PaddingValues(
                start = 10.dp,
                top = 8.dp,
                end = 20.dp,
                bottom = 80.dp
            )
        ) {
            // Builds a LazyListScope extension from the arguments and runs it on this scope. The
            // arguments are positional and must follow its parameter order.
            JalveDorLazyListContent(
                matches,
                autoRefreshEnabled,
                namingViewModel,
                jalveDorViewModel,
                favoriteMatchIds,
                sectionTitlesByKey,
                extrasByKey,
                onMatchClick,
                { match -> onFavoriteToggle(match.id) }
            ).invoke(this)
        }

        // The strip appears only above 3 matches. Its progress uses the lazy item count, which
        // counts every item JalveDorLazyListContent emits, not matches.size.
        if (showScrollProgress && matches.size > 3) {
            // Returns the share of items whose end has been reached. With 20 items, first visible
            // index 5 and 4 visible, that is 9/20 = 0.45. The value reaches 1 only when the last
            // item is on screen. An empty list gives 0 rather than dividing by zero.
            val progress by remember {
                derivedStateOf {
                    val info = resolvedListState.layoutInfo
                    val total = info.totalItemsCount
                    if (total == 0) 0f
                    else {
                        val firstVisible = resolvedListState.firstVisibleItemIndex
                        val lastVisible = firstVisible + info.visibleItemsInfo.size
                        lastVisible.toFloat() / total.toFloat()
                    }
                }
            }

            // The strip is 30.dp wide, but 12.dp of padding on each side leaves a 6.dp visible
            // track. It is inset 16.dp at the top and bottom.
            Box(
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .fillMaxHeight()
                    .padding(vertical = 16.dp)
                    .width(30.dp)
                    .padding(horizontal = 12.dp)
            ) {
                // Index 0 or 1 counts as the top, so a tap there jumps to the end. From any other
                // index, a tap jumps back to the top.
                val isAtTop by remember { derivedStateOf { resolvedListState.firstVisibleItemIndex <= 1 } }
                // Eases the fill between progress values instead of jumping.
                val progressAnim by animateFloatAsState(targetValue = progress, label = "progress")

                // Track of the progress bar; tapping it jumps to the other end of the list.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clip(RoundedCornerShape(2.dp))
                        .background(Color.Gray.copy(alpha = 0.25f))
                        .clickable {
                            // animateScrollToItem suspends, so it runs in the composition's
                            // coroutine scope. That scope is cancelled when this composable leaves
                            // the screen.
                            coroutineScope.launch {
                                if (isAtTop) {
                                    // maxOf keeps the target index at 0 instead of -1 when the
                                    // list has no items.
                                    resolvedListState.animateScrollToItem(
                                        maxOf(0, resolvedListState.layoutInfo.totalItemsCount - 1)
                                    )
                                } else {
                                    resolvedListState.animateScrollToItem(0)
                                }
                            }
                        }
                ) {
                    // Fills the track from the top in proportion to progress. At 0.45 it covers
                    // 45% of the track height.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopStart)
                            .fillMaxWidth()
                            .fillMaxHeight(progressAnim)
                            .clip(RoundedCornerShape(2.dp))
                            .background(Color(0xFF5BFF74).copy(alpha = 0.7f))
                    )
                }
            }
        }
    }
}
