package app.match.sync

import kotlinx.coroutines.flow.collectLatest

// Follows the badge manager's calculating state on behalf of the owner
internal suspend fun collectCalculationState(owner: MatchDataManager) {
    // collectLatest cancels an unfinished callback when a newer calculating value arrives.
    owner.badgeCalculationManager.calculating.collectLatest { isCalculating ->
        owner.onBadgeCalculatingChanged(isCalculating)
    }
}
