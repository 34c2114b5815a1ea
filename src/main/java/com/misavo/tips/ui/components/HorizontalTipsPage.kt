/*
 * Shows one swipeable page for each string in items. In stateful mode every page reads the same
 * tipsState and shows a spinner, tips content for its own item, or an error card. Otherwise each
 * page shows a tips card built from defaultTips with the navController. title and subtitle are
 * used only by the success branch. navController is used only by the non-stateful branch.
 */
package com.misavo.tips.ui.components

import actions.MatchActions
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * Match list with horizontal swiping
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun HorizontalTipsPage(
    items: List<String>,
    actions: MatchActions,
    navController: NavHostController,
    title: String,
    subtitle: String,
    tipsState: State<ResultState>,
    itemSpacing: Float,
    isStateful: Boolean
) {
    // The pager asks for the count through the lambda, so pages run from 0 until items.size and
    // items[page] stays in range. An empty list gives no pages.
    val pagerState = rememberPagerState(pageCount = { items.size })
    HorizontalPager(
        state = pagerState,
        pageContent = { page ->
            Box(
                modifier = Modifier.fillMaxWidth().fillMaxHeight(1.0f)
            ) {
                // This flag picks the branch for every page. The non-stateful branch never reads
                // tipsState.
                if (isStateful) {
                    // Reading tipsState.value here makes each page recompose when the shared state
                    // changes, so all pages switch together. ResultState values other than the
                    // three listed draw an empty page.
                    when (val state = tipsState.value) {
                        is LoadingState -> {
                            // This inner box fills the page so the spinner sits at its centre
                            // rather than in the top-left corner.
                            Box(
                                modifier = Modifier.fillMaxWidth().fillMaxHeight(1.0f),
                                contentAlignment = Alignment.Center
                            ) {
                                CircularProgressIndicator(
                                    color = AccentColor
                                )
                            }
                        }
                        is SuccessState -> {
                            // Pairs this page's item with the teams carried by the success state.
                            MatchTipsContent(
                                items[page],
                                state.teams,
                                title,
                                subtitle,
                                actions
                            )
                        }
                        is ErrorState -> {
                            // The error message goes in a card whose background is CardBackground
                            // at 70% alpha.
                            Card(
                                modifier = Modifier.fillMaxWidth(),
                                shape = RoundedCornerShape(8.dp),
                                colors = CardDefaults.cardColors(
                                    containerColor = CardBackground.copy(alpha = 0.7f)
                                )
                            ) {
                                // itemSpacing is reused as padding in dp, so 12f gives 12.dp
                                // around the message.
                                Text(
                                    text = state.message,
                                    modifier = Modifier.padding(itemSpacing.dp)
                                )
                            }
                        }
                        else -> {}
                    }
                } else {
                    // This static path shows the same defaultTips on every page, and only this
                    // path gets the navController.
                    MatchTipsCard(
                        items[page],
                        defaultTips,
                        actions,
                        navController
                    )
                }
            }
        }
    )
}
