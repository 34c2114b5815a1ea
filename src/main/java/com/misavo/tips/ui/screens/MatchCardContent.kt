/*
 * Holds every argument of one MatchCard call so Compose can replay that exact call with a new
 * composer.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.misavo.tips.domain.model.Match

// Re-runs the match card with the captured arguments on recomposition.
class MatchCardContent(
	private val match: Match,
	private val isLive: Boolean,
	private val isSelected: Boolean,
	private val isExpanded: Boolean,
	private val listState: LazyListState,
	private val onItemClick: (Match) -> Unit,
	private val changedFlags: Int,
	private val defaultFlags: Int,
) : (Composer, Int) -> Unit {
	/**
	 * Bit 0 of the saved changed flags is set to force the replay, and the defaults mask is passed
	 * through unchanged.
	 */
	override fun invoke(composer: Composer, changed: Int) {
		JalveDorScreenKt.MatchCard(
			match,
			isLive,
			isSelected,
			isExpanded,
			listState,
			onItemClick,
			composer,
			updateChangedFlags(changedFlags or 1),
			defaultFlags
		)
	}
}
