package com.misavo.tips.ui.components

import androidx.compose.runtime.compositionLocalOf

/**
 * Bumped by the match screens on each scroll-to-top event; lists below read the change, not the
 * value. 0 until the first event.
 */
val LocalScrollToTopTrigger = compositionLocalOf { 0 }

/** Route → time of its last back-stack entry, as MainScreen provides it to the tutorial overlay. */
val LocalTutorialTargets = compositionLocalOf<Map<String, Long>> { emptyMap() }
