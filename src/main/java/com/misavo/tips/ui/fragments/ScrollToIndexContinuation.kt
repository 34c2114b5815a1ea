/*
 * Sets scrollState's position directly to the given pixel value, without animation.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.ScrollState

suspend fun scrollToIndex(scrollState: ScrollState, index: Int) {
	scrollState.scrollTo(index)
}
