/*
 * Opens a coroutine scope and suspends until PagerTargetSyncJob finishes for the given scope and
 * pager.
 */
package app.pager.tips

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.coroutineScope

class PagerSyncScope(
    private val pagerState: PagerState,
) {
    suspend operator fun invoke(scope: o1.u_2) {
        coroutineScope {
            PagerTargetSyncJob(scope, pagerState).run()
        }
    }
}
