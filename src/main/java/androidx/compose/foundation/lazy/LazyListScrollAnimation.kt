/*
 * Suspends while the list state's between-pass scroll delta springs back to zero, and returns once
 * it settles.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.lazy

import androidx.compose.animation.core.animateTo
import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

/**
 * Animates [LazyListState._scrollDeltaBetweenPasses] back to zero.
 */
class LazyListScrollAnimation(private val state: LazyListState) {

    suspend fun animate(scope: CoroutineScope) {
        // The visibility threshold of 0.5 ends the spring once the delta is within 0.5 of zero.
        state._scrollDeltaBetweenPasses.animateTo(
            0f,
            spring(stiffness = 400.0f, visibilityThreshold = 0.5f),
            true
        )
    }
}
