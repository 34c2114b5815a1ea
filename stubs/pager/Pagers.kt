// Stands in for foundation's HorizontalPager under the shrunk name pager.Pagers.
package pager

import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier

object Pagers {
    /**
     * HorizontalPager(state, modifier, contentPadding, pageSize, beyondViewportPageCount,
     * pageSpacing, verticalAlignment, flingBehavior, userScrollEnabled, reverseLayout, key,
     * pageNestedScrollConnection, snapPosition, pageContent). The callers give the state, the
     * modifier and the page content and leave the rest at their defaults (bits 2 to 12 of
     * [default]); the page content is compiled form (pager scope, page, composer, changed).
     */
    @JvmStatic fun horizontal(
        state: PagerState, modifier: Modifier?, contentPadding: Any?, pageSize: Any?, beyondViewportPageCount: Int,
        pageSpacing: Float, verticalAlignment: Any?, flingBehavior: Any?, userScrollEnabled: Boolean,
        reverseLayout: Boolean, key: Any?, pageNestedScrollConnection: Any?, snapPosition: Any?, pageContent: Any?,
        composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        require(default and 0x1ffc == 0x1ffc) { "Pagers.horizontal with a given pager option" }
        @Suppress("UNCHECKED_CAST")
        val content = pageContent as Function4<PagerScope, Int, Any?, Int, Any?>
        r_2.compose(composer) {
            HorizontalPager(state = state, modifier = if (default and 2 != 0) Modifier else modifier ?: Modifier) { page ->
                content(this, page, currentComposer, 0)
            }
        }
    }
}
