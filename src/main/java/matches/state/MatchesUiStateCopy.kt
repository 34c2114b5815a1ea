package matches.state

import app.util.compat.AppUtilsKt
import com.misavo.tips.domain.model.FilterCriteria
import com.misavo.tips.domain.model.Match

/**
 * The data-class copy of MatchesUiState for Kotlin callers: a new state with the named fields
 * replaced and every other field kept.
 */
fun MatchesUiState.copy(
    items: List<Match> = this.items,
    filteredItems: List<Match> = this.filteredItems,
    isLoading: Boolean = this.isLoading,
    isRefreshing: Boolean = this.isRefreshing,
    isBackgroundLoading: Boolean = this.isBackgroundLoading,
    error: AppUtilsKt = this.error,
    selectedMatch: Match? = this.selectedMatch,
    groupedOdds: Map<*, *> = this.groupedOdds,
    filter: FilterCriteria = this.filter,
    isFiltering: Boolean = this.isFiltering,
    availableCountries: List<*> = this.availableCountries,
    availableCompetitions: List<*> = this.availableCompetitions,
    loadingProgress: Int = this.loadingProgress,
    loadingMessage: String = this.loadingMessage,
    subscriptionDaysRemaining: Int = this.subscriptionDaysRemaining,
    favoriteMatchIds: Set<String> = this.favoriteMatchIds,
    showingFavoritesOnly: Boolean = this.showingFavoritesOnly,
    isFavoritesMode: Boolean = this.isFavoritesMode,
    showClearFavoritesFab: Boolean = this.showClearFavoritesFab,
    favoritesCount: Int = this.favoritesCount,
    isMatchDetailsVisible: Boolean = this.isMatchDetailsVisible,
    isFilterDialogVisible: Boolean = this.isFilterDialogVisible,
    isSortDialogVisible: Boolean = this.isSortDialogVisible,
    isDatePickerVisible: Boolean = this.isDatePickerVisible,
    isCompetitionPickerVisible: Boolean = this.isCompetitionPickerVisible,
    isCountryPickerVisible: Boolean = this.isCountryPickerVisible,
    matchGroups: Map<*, *> = this.matchGroups,
    isPremiumUser: Boolean = this.isPremiumUser,
    matchCount: Int = this.matchCount,
    isCancellable: Boolean = this.isCancellable,
    matchResults: Map<*, *> = this.matchResults,
    oddsStates: Map<*, *> = this.oddsStates,
    newMatchIds: Set<String> = this.newMatchIds,
    isPredictionsLoading: Boolean = this.isPredictionsLoading,
    myTipsPredictions: Map<String, List<String>> = this.myTipsPredictions,
    matchLockStrings: Map<String, String> = this.matchLockStrings
): MatchesUiState = MatchesUiState(
    items, filteredItems, isLoading, isRefreshing, isBackgroundLoading, error, selectedMatch, groupedOdds,
    filter, isFiltering, availableCountries, availableCompetitions, loadingProgress, loadingMessage,
    subscriptionDaysRemaining, favoriteMatchIds, showingFavoritesOnly, isFavoritesMode, showClearFavoritesFab,
    favoritesCount, isMatchDetailsVisible, isFilterDialogVisible, isSortDialogVisible, isDatePickerVisible,
    isCompetitionPickerVisible, isCountryPickerVisible, matchGroups, isPremiumUser, matchCount, isCancellable,
    matchResults, oddsStates, newMatchIds, isPredictionsLoading, myTipsPredictions, matchLockStrings
)
