package app.pager.tips

import androidx.compose.foundation.pager.PagerState
import proto.JalveDorHelpers

/**
 * Ties a pointer scope to a pager so that the page step can run inside that scope.
 */
class PagerTargetSyncJob(
    private val pointerScope: o1.u_2,
    private val pagerState: PagerState,
) {
    suspend fun run() {
        // Suspends until JalveDorHelpers.runInScope returns for the step built from pagerState.
        JalveDorHelpers.runInScope(pointerScope, app.pager.tips.scrollToTargetPage(pagerState))
    }
}
