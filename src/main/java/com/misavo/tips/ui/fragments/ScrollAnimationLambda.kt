/*
 * A suspending extension on u_2 that wraps the receiver, scroll offset, scroll state and scope in
 * a PagerIndicatorLambda and passes it to g1_2.g.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.ScrollState
import com.misavo.tips.ui.components.PagerIndicatorLambda
import kotlinx.coroutines.CoroutineScope
import o1.u_2
import u.g1_2

suspend fun u_2.scrollAnimation(
    scrollOffset: Float,
    scrollState: ScrollState,
    coroutineScope: CoroutineScope
) {
    g1_2.g(this, PagerIndicatorLambda(this@scrollAnimation, scrollOffset, scrollState, coroutineScope))
}
