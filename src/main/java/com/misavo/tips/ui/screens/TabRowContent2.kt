/*
 * Emits one Tab per entry in tabs, using the first value of each pair as the title. The tab whose
 * index matches the pager's current page is marked selected. Tapping a tab hands scope, pagerState
 * and that index to PagerScrollAction.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.CoroutineScope
import com.misavo.tips.ui.components.PagerScrollAction
import theme.TabBackground

@Composable
private fun TabRowContent2(
    tabs: List<Pair<String, *>>,
    pagerState: PagerState,
    horizontalPadding: Dp,
    scope: CoroutineScope,
    textColor: Color,
) {
    tabs.forEachIndexed { index, tab ->
        val categoryTitle = tab.first
        // Selection follows pagerState.currentPage, so swiping the pager also moves the highlight.
        val isSelected = pagerState.currentPage == index

        Tab(
            selected = isSelected,
            onClick = { PagerScrollAction(scope, pagerState, index) },
            modifier = Modifier
                .height(horizontalPadding)
                .background(if (isSelected) Color(0xFF0066CC) else TabBackground, RectangleShape),
            text = { StyledTextContent(textColor, isSelected, categoryTitle) },
        )
    }
}
