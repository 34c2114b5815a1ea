/*
 * Suspends until the ScrollState jumps to the offset truncated toward zero, so an offset of 12.9f
 * scrolls to 12.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.ScrollToOffsetEffect(
    scrollState: ScrollState,
    offset: Float
) {
    scrollState.scrollTo(offset.toInt())
}
