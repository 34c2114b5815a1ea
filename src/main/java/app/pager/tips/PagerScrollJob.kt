/*
 * Runs a default-priority scroll on the pager, passing u.m2_2(2, null) as the scroll block.
 */
package app.pager.tips

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.pager.PagerState

class PagerScrollJob(
    private val pagerState: PagerState,
) {
    suspend fun run() {
        pagerState.scroll(MutatePriority.Default, u.m2_2(2, null))
    }
}
