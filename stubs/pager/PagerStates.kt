// Stands in for foundation's rememberPagerState under the shrunk name pager.PagerStates.
package pager

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.r_2

object PagerStates {
    /**
     * rememberPagerState(initialPage, initialPageOffsetFraction, pageCount) with both leading
     * parameters at their defaults (0, 0f), as the mask 3 that the callers pass asks.
     */
    @JvmStatic fun remember(pageCount: () -> Int, composer: Any?, changed: Int, default: Int): PagerState {
        require(default and 3 == 3) { "PagerStates.remember with a given initial page" }
        var state: PagerState? = null
        r_2.compose(composer) { state = rememberPagerState(pageCount = pageCount) }
        return state!!
    }
}
