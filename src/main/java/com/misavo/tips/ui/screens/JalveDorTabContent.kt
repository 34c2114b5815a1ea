package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The tabs of the match details' tab row, one per page: the tab of the pager's page is selected,
 * and a tap scrolls the pager to its page.
 */
class JalveDorTabContent(
    private val pageItems: List<Pair<String, List<String>>>,
    private val pagerState: PagerState,
    private val tabHeight: Float,
    private val scope: CoroutineScope,
    private val fontSize: TextUnit,
) : (n_2, Int) -> Unit {
    override fun invoke(composer: n_2, changed: Int) = r_2.compose(composer) {
        pageItems.forEachIndexed { index, (title, _) ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.animateScrollToPage(index) } },
                modifier = Modifier.height(Dp(tabHeight)),
                text = { Text(title, fontSize = fontSize) }
            )
        }
    }
}
