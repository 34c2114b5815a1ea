/*
 * Holds every argument of one MatchesScreen call so the screen can be replayed with a new composer
 * when its scope restarts. MatchesScreen takes two changed masks and one defaults mask, and all
 * three are kept.
 */
package com.misavo.tips.ui.screens

import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import matches.state.MatchesUiState

// Re-runs the matches screen with the captured arguments on recomposition.
class MatchesContent(
	private val matchesViewModel: MatchesViewModel,
	private val filters: MatchesUiState,
	private val onMatchClick: (Pair<String, String?>?, Pair<Int, Int>?, Int?) -> Unit,
	private val query: String,
	private val screen: SortState,
	private val items: List<NamingState>,
	private val jalveDorViewModel: JalveDorViewModel,
	private val onBack: (Any?) -> Unit,
	private val namingViewModel: NamingViewModel,
	private val enabled: Boolean,
	private val onSelect: (Any?) -> Unit,
	private val changedFlags: Int,
	private val changedFlags2: Int,
	private val flags: Int,
) : (Composer, Int) -> Unit {
	/**
	 * The changed argument is ignored. Only the first saved mask gets bit 0, the force bit. The
	 * second mask goes through updateChangedFlags alone, and flags passes through unchanged.
	 */
	override fun invoke(selectionKey: Composer, changed: Int): Unit =
		MatchesScreenKt.MatchesScreen(
			this.matchesViewModel,
			this.filters,
			this.onMatchClick,
			this.query,
			this.screen,
			this.items,
			this.jalveDorViewModel,
			this.onBack,
			this.namingViewModel,
			this.enabled,
			this.onSelect,
			selectionKey,
			updateChangedFlags(this.changedFlags or 1),
			updateChangedFlags(this.changedFlags2),
			this.flags
		)
}
