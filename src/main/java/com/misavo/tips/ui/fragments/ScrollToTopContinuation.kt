/*
 * Animates scrollState back to position 0 over 500 ms with EaseInOutQuart easing, suspending until
 * it finishes.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.animation.core.EaseInOutQuart
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState

suspend fun scrollToTop(scrollState: ScrollState) {
	scrollState.animateScrollTo(
		0,
		tween(durationMillis = 500, easing = EaseInOutQuart)
	)
}
