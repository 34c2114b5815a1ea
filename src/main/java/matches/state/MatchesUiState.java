/*
 * Immutable snapshot of the matches screen: the loaded and filtered match lists, loading and
 * refresh flags, filter choices, favorites, which dialogs and pickers are open, and the tips shown
 * on cards. A new state is always built rather than changed in place. It comes from the full
 * constructor, from the older constructor that defaults the tips fields, or from copy, which takes
 * each field from its argument or from the old state according to a bit mask. equals and hashCode
 * cover every field, so two snapshots with equal contents compare equal.
 */
package matches.state;

import app.match.sync.UiHelpers;

import androidx.compose.animation.core.l_2;
import androidx.compose.material3.h2_2;

import app.util.compat.AppUtilsKt;

import com.misavo.mpesa.ui.UiUtils;

import com.misavo.tips.domain.model.FilterCriteria;
import com.misavo.tips.domain.model.Match;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MatchesUiState {
    public final List availableCompetitions;
    public final List availableCountries;
    public final boolean isBackgroundLoading;
    public final boolean isCancellable;
    public final boolean isCompetitionPickerVisible;
    public final boolean isCountryPickerVisible;
    public final boolean isDatePickerVisible;
    public final boolean isFavoritesMode;
    public final boolean isFilterDialogVisible;
    public final boolean isFiltering;
    public final boolean isLoading;
    public final boolean isMatchDetailsVisible;
    public final boolean isPremiumUser;
    public final boolean isRefreshing;
    public final boolean isSortDialogVisible;
    public final int subscriptionDaysRemaining;
    public final boolean showClearFavoritesFab;
    public final boolean showingFavoritesOnly;
    public final List<Match> items;
    public final List<Match> filteredItems;
    public final AppUtilsKt error;
    /**
     * This is the only reference field the constructor lets be null. copy sets it to null unless
     * mask bit 0x40 is set.
     */
    public final Match selectedMatch;
    /**
     * copy sets this to null unless bit 0x80 keeps the old value.
     */
    public final Map groupedOdds;
    public final FilterCriteria filter;
    public final int loadingProgress;
    public final String loadingMessage;
    public final Set<String> favoriteMatchIds;
    /**
     * Stored apart from favoriteMatchIds. Nothing in this class ties it to that set's size, so
     * whoever builds the state must keep the two in step.
     */
    public final int favoritesCount;
    public final Map matchGroups;
    /**
     * Also independent of items.size(); its value is whatever the caller passes.
     */
    public final int matchCount;
    public final Map matchResults;
    public final Map oddsStates;
    // What the matches route reads besides the list: ids new in the last refresh, and the tips
    // shown on the cards (match id to its tips) with the lock text per match tier.
    public final Set<String> newMatchIds;
    public final boolean isPredictionsLoading;
    public final Map<String, List<String>> myTipsPredictions;
    public final Map<String, String> matchLockStrings;

    /**
     * Every reference argument except the selected match goes through checkParameterNotNull first.
     * Collections are then stored as given, without copying, so a caller that later mutates one
     * changes what this snapshot holds and what its equals and hashCode return.
     */
    public MatchesUiState(List items, List filteredItems, boolean isLoading, boolean isRefreshing, boolean isBackgroundLoading, AppUtilsKt error, Match match, Map groupedOdds, FilterCriteria filter, boolean isFiltering, List availableCountries, List availableCompetitions, int loadingProgress, String loadingMessage, int subscriptionDaysRemaining, Set favoriteMatchIds, boolean showingFavoritesOnly, boolean isFavoritesMode, boolean showClearFavoritesFab, int favoritesCount, boolean isMatchDetailsVisible, boolean isFilterDialogVisible, boolean isSortDialogVisible, boolean isDatePickerVisible, boolean isCompetitionPickerVisible, boolean isCountryPickerVisible, Map matchGroups, boolean isPremiumUser, int matchCount, boolean isCancellable, Map matchResults, Map oddsStates, Set newMatchIds, boolean isPredictionsLoading, Map myTipsPredictions, Map matchLockStrings) {
        AppUtilsKt.checkParameterNotNull(items, "items");
        AppUtilsKt.checkParameterNotNull(filteredItems, "filteredItems");
        AppUtilsKt.checkParameterNotNull(error, "error");
        AppUtilsKt.checkParameterNotNull(groupedOdds, "groupedOdds");
        AppUtilsKt.checkParameterNotNull(filter, "filter");
        AppUtilsKt.checkParameterNotNull(availableCountries, "availableCountries");
        AppUtilsKt.checkParameterNotNull(availableCompetitions, "availableCompetitions");
        AppUtilsKt.checkParameterNotNull(loadingMessage, "loadingMessage");
        AppUtilsKt.checkParameterNotNull(favoriteMatchIds, "favoriteMatchIds");
        AppUtilsKt.checkParameterNotNull(matchGroups, "matchGroups");
        AppUtilsKt.checkParameterNotNull(matchResults, "matchResults");
        AppUtilsKt.checkParameterNotNull(oddsStates, "oddsStates");
        AppUtilsKt.checkParameterNotNull(newMatchIds, "newMatchIds");
        AppUtilsKt.checkParameterNotNull(myTipsPredictions, "myTipsPredictions");
        AppUtilsKt.checkParameterNotNull(matchLockStrings, "matchLockStrings");
        // Assignments follow the parameter list, which is also the order used by copy, equals,
        // hashCode and toString. The field declarations above are in a different order.
        this.items = items;
        this.filteredItems = filteredItems;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isBackgroundLoading = isBackgroundLoading;
        this.error = error;
        this.selectedMatch = match;
        this.groupedOdds = groupedOdds;
        this.filter = filter;
        this.isFiltering = isFiltering;
        this.availableCountries = availableCountries;
        this.availableCompetitions = availableCompetitions;
        this.loadingProgress = loadingProgress;
        this.loadingMessage = loadingMessage;
        this.subscriptionDaysRemaining = subscriptionDaysRemaining;
        this.favoriteMatchIds = favoriteMatchIds;
        this.showingFavoritesOnly = showingFavoritesOnly;
        this.isFavoritesMode = isFavoritesMode;
        this.showClearFavoritesFab = showClearFavoritesFab;
        this.favoritesCount = favoritesCount;
        this.isMatchDetailsVisible = isMatchDetailsVisible;
        this.isFilterDialogVisible = isFilterDialogVisible;
        this.isSortDialogVisible = isSortDialogVisible;
        this.isDatePickerVisible = isDatePickerVisible;
        this.isCompetitionPickerVisible = isCompetitionPickerVisible;
        this.isCountryPickerVisible = isCountryPickerVisible;
        this.matchGroups = matchGroups;
        this.isPremiumUser = isPremiumUser;
        this.matchCount = matchCount;
        this.isCancellable = isCancellable;
        this.matchResults = matchResults;
        this.oddsStates = oddsStates;
        this.newMatchIds = newMatchIds;
        this.isPredictionsLoading = isPredictionsLoading;
        this.myTipsPredictions = myTipsPredictions;
        this.matchLockStrings = matchLockStrings;
    }

    // The older shape: no new ids, no tips and no lock texts.
    public MatchesUiState(List items, List filteredItems, boolean isLoading, boolean isRefreshing, boolean isBackgroundLoading, AppUtilsKt error, Match match, Map groupedOdds, FilterCriteria filter, boolean isFiltering, List availableCountries, List availableCompetitions, int loadingProgress, String loadingMessage, int subscriptionDaysRemaining, Set favoriteMatchIds, boolean showingFavoritesOnly, boolean isFavoritesMode, boolean showClearFavoritesFab, int favoritesCount, boolean isMatchDetailsVisible, boolean isFilterDialogVisible, boolean isSortDialogVisible, boolean isDatePickerVisible, boolean isCompetitionPickerVisible, boolean isCountryPickerVisible, Map matchGroups, boolean isPremiumUser, int matchCount, boolean isCancellable, Map matchResults, Map oddsStates) {
        // Delegates by position, so the 32 shared arguments must keep the same order in both
        // signatures.
        this(items, filteredItems, isLoading, isRefreshing, isBackgroundLoading, error, match, groupedOdds, filter, isFiltering, availableCountries, availableCompetitions, loadingProgress, loadingMessage, subscriptionDaysRemaining, favoriteMatchIds, showingFavoritesOnly, isFavoritesMode, showClearFavoritesFab, favoritesCount, isMatchDetailsVisible, isFilterDialogVisible, isSortDialogVisible, isDatePickerVisible, isCompetitionPickerVisible, isCountryPickerVisible, matchGroups, isPremiumUser, matchCount, isCancellable, matchResults, oddsStates, java.util.Collections.emptySet(), false, java.util.Collections.emptyMap(), java.util.Collections.emptyMap());
    }

    /** True once the cards have tips to show. */
    public final boolean getHasPredictions() {
        // Tests only whether any match id is present. An id mapped to an empty tip list still
        // counts as having predictions.
        return !this.myTipsPredictions.isEmpty();
    }

    /** How many matches carry tips. */
    public final int getPredictionCount() {
        // Counts matches, not tips: {m1=[a, b], m2=[]} gives 2.
        return this.myTipsPredictions.size();
    }

    // A set bit in mask keeps the given state's value for that field
    public static MatchesUiState copy(MatchesUiState state, List items, List filteredItems, boolean isLoading, boolean isRefreshing, boolean isBackgroundLoading, AppUtilsKt error, FilterCriteria filter, boolean isFiltering, List availableCountries, List availableCompetitions, int loadingProgress, String loadingMessage, int subscriptionDaysRemaining, Set favoriteMatchIds, boolean showingFavoritesOnly, boolean isFavoritesMode, boolean showClearFavoritesFab, int favoritesCount, boolean isPremiumUser, int matchCount, boolean isCancellable, Map matchResults, Map oddsStates, int mask) {
        // Each field gets one bit, in constructor order, from 0x1 for items up to 0x80000000 for
        // oddsStates. For example, mask 0xFFFFFFFB (~0x4) keeps every field of state and takes
        // only isLoading from the argument. Mask 0 takes every argument and resets the nine fields
        // that have no argument. 0x80000000 is the sign bit, so the oddsStates test also works
        // when the mask is negative.
        List newItems = (mask & 1) != 0 ? state.items : items;
        List newFilteredItems = (mask & 2) != 0 ? state.filteredItems : filteredItems;
        boolean newIsLoading = (mask & 4) != 0 ? state.isLoading : isLoading;
        boolean newIsRefreshing = (mask & 8) != 0 ? state.isRefreshing : isRefreshing;
        boolean newIsBackgroundLoading = (mask & 0x10) != 0 ? state.isBackgroundLoading : isBackgroundLoading;
        AppUtilsKt newError = (mask & 0x20) != 0 ? state.error : error;
        // selectedMatch, groupedOdds, the six dialog and picker visibility flags and matchGroups
        // have no argument in copy. A clear bit resets them to null or false. Keeping them needs
        // bits 0x40, 0x80, 0x100000 through 0x2000000, and 0x4000000.
        Match newSelectedMatch = (mask & 0x40) != 0 ? state.selectedMatch : null;
        Map newGroupedOdds = (mask & 0x80) != 0 ? state.groupedOdds : null;
        FilterCriteria newFilter = (mask & 0x100) != 0 ? state.filter : filter;
        boolean newIsFiltering = (mask & 0x200) != 0 ? state.isFiltering : isFiltering;
        List newAvailableCountries = (mask & 0x400) != 0 ? state.availableCountries : availableCountries;
        List newAvailableCompetitions = (mask & 0x800) != 0 ? state.availableCompetitions : availableCompetitions;
        int newLoadingProgress = (mask & 0x1000) != 0 ? state.loadingProgress : loadingProgress;
        String newLoadingMessage = (mask & 0x2000) != 0 ? state.loadingMessage : loadingMessage;
        int newSubscriptionDaysRemaining = (mask & 0x4000) != 0 ? state.subscriptionDaysRemaining : subscriptionDaysRemaining;
        Set newFavoriteMatchIds = (mask & 0x8000) != 0 ? state.favoriteMatchIds : favoriteMatchIds;
        boolean newShowingFavoritesOnly = (mask & 0x10000) != 0 ? state.showingFavoritesOnly : showingFavoritesOnly;
        boolean newIsFavoritesMode = (mask & 0x20000) != 0 ? state.isFavoritesMode : isFavoritesMode;
        boolean newShowClearFavoritesFab = (mask & 0x40000) != 0 ? state.showClearFavoritesFab : showClearFavoritesFab;
        int newFavoritesCount = (mask & 0x80000) != 0 ? state.favoritesCount : favoritesCount;
        boolean newIsMatchDetailsVisible = (mask & 0x100000) != 0 ? state.isMatchDetailsVisible : false;
        boolean newIsFilterDialogVisible = (mask & 0x200000) != 0 ? state.isFilterDialogVisible : false;
        boolean newIsSortDialogVisible = (mask & 0x400000) != 0 ? state.isSortDialogVisible : false;
        boolean newIsDatePickerVisible = (mask & 0x800000) != 0 ? state.isDatePickerVisible : false;
        boolean newIsCompetitionPickerVisible = (mask & 0x1000000) != 0 ? state.isCompetitionPickerVisible : false;
        boolean newIsCountryPickerVisible = (mask & 0x2000000) != 0 ? state.isCountryPickerVisible : false;
        Map newMatchGroups = (mask & 0x4000000) != 0 ? state.matchGroups : null;
        boolean newIsPremiumUser = (mask & 0x8000000) != 0 ? state.isPremiumUser : isPremiumUser;
        int newMatchCount = (mask & 0x10000000) != 0 ? state.matchCount : matchCount;
        boolean newIsCancellable = (mask & 0x20000000) != 0 ? state.isCancellable : isCancellable;
        Map newMatchResults = (mask & 0x40000000) != 0 ? state.matchResults : matchResults;
        Map newOddsStates = (mask & 0x80000000) != 0 ? state.oddsStates : oddsStates;
        // newMatchIds, isPredictionsLoading, myTipsPredictions and matchLockStrings lie outside
        // the mask and always come from state. copy therefore cannot change the tips data; only
        // the full constructor can.
        return new MatchesUiState(newItems, newFilteredItems, newIsLoading, newIsRefreshing, newIsBackgroundLoading, newError, newSelectedMatch, newGroupedOdds, newFilter, newIsFiltering, newAvailableCountries, newAvailableCompetitions, newLoadingProgress, newLoadingMessage, newSubscriptionDaysRemaining, newFavoriteMatchIds, newShowingFavoritesOnly, newIsFavoritesMode, newShowClearFavoritesFab, newFavoritesCount, newIsMatchDetailsVisible, newIsFilterDialogVisible, newIsSortDialogVisible, newIsDatePickerVisible, newIsCompetitionPickerVisible, newIsCountryPickerVisible, newMatchGroups, newIsPremiumUser, newMatchCount, newIsCancellable, newMatchResults, newOddsStates, state.newMatchIds, state.isPredictionsLoading, state.myTipsPredictions, state.matchLockStrings);
    }

    /**
     * This getter and getItems return the stored collections themselves, not copies.
     */
    public final Set<String> getFavoriteMatchIds() {
        return this.favoriteMatchIds;
    }

    public final List<Match> getItems() {
        return this.items;
    }

    public final int getLoadingProgress() {
        return this.loadingProgress;
    }

    public final boolean isBackgroundLoading() {
        return this.isBackgroundLoading;
    }

    /**
     * Compares all 36 fields in constructor order: references through equalsNullSafe, primitives
     * with ==. Any object that is not a MatchesUiState, null included, is unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchesUiState)) {
            return false;
        }
        MatchesUiState matchesUiState = (MatchesUiState) obj;
        return AppUtilsKt.equalsNullSafe(this.items, matchesUiState.items) && AppUtilsKt.equalsNullSafe(this.filteredItems, matchesUiState.filteredItems) && this.isLoading == matchesUiState.isLoading && this.isRefreshing == matchesUiState.isRefreshing && this.isBackgroundLoading == matchesUiState.isBackgroundLoading && AppUtilsKt.equalsNullSafe(this.error, matchesUiState.error) && AppUtilsKt.equalsNullSafe(this.selectedMatch, matchesUiState.selectedMatch) && AppUtilsKt.equalsNullSafe(this.groupedOdds, matchesUiState.groupedOdds) && AppUtilsKt.equalsNullSafe(this.filter, matchesUiState.filter) && this.isFiltering == matchesUiState.isFiltering && AppUtilsKt.equalsNullSafe(this.availableCountries, matchesUiState.availableCountries) && AppUtilsKt.equalsNullSafe(this.availableCompetitions, matchesUiState.availableCompetitions) && this.loadingProgress == matchesUiState.loadingProgress && AppUtilsKt.equalsNullSafe(this.loadingMessage, matchesUiState.loadingMessage) && this.subscriptionDaysRemaining == matchesUiState.subscriptionDaysRemaining && AppUtilsKt.equalsNullSafe(this.favoriteMatchIds, matchesUiState.favoriteMatchIds) && this.showingFavoritesOnly == matchesUiState.showingFavoritesOnly && this.isFavoritesMode == matchesUiState.isFavoritesMode && this.showClearFavoritesFab == matchesUiState.showClearFavoritesFab && this.favoritesCount == matchesUiState.favoritesCount && this.isMatchDetailsVisible == matchesUiState.isMatchDetailsVisible && this.isFilterDialogVisible == matchesUiState.isFilterDialogVisible && this.isSortDialogVisible == matchesUiState.isSortDialogVisible && this.isDatePickerVisible == matchesUiState.isDatePickerVisible && this.isCompetitionPickerVisible == matchesUiState.isCompetitionPickerVisible && this.isCountryPickerVisible == matchesUiState.isCountryPickerVisible && AppUtilsKt.equalsNullSafe(this.matchGroups, matchesUiState.matchGroups) && this.isPremiumUser == matchesUiState.isPremiumUser && this.matchCount == matchesUiState.matchCount && this.isCancellable == matchesUiState.isCancellable && AppUtilsKt.equalsNullSafe(this.matchResults, matchesUiState.matchResults) && AppUtilsKt.equalsNullSafe(this.oddsStates, matchesUiState.oddsStates) && AppUtilsKt.equalsNullSafe(this.newMatchIds, matchesUiState.newMatchIds) && this.isPredictionsLoading == matchesUiState.isPredictionsLoading && AppUtilsKt.equalsNullSafe(this.myTipsPredictions, matchesUiState.myTipsPredictions) && AppUtilsKt.equalsNullSafe(this.matchLockStrings, matchesUiState.matchLockStrings);
    }

    public final boolean isFavoritesMode() {
        return this.isFavoritesMode;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    /**
     * Folds the fields in the same order as equals, passing 31 to each helper or multiplying by it
     * directly at each step. selectedMatch, which copy may set to null, adds 0 when absent.
     * matchLockStrings is added last without a final multiply. Any field hashed here must also be
     * compared in equals, or equal states could hash differently.
     */
    public final int hashCode() {
        int result = this.items.hashCode() * 31;
        result = h2_2.d(this.filteredItems, result, 31);
        result = UiHelpers.hashBoolean(this.isLoading, result, 31);
        result = UiHelpers.hashBoolean(this.isRefreshing, result, 31);
        result = UiHelpers.hashBoolean(this.isBackgroundLoading, result, 31);
        result = (this.error.hashCode() + result) * 31;
        Match match = this.selectedMatch;
        result = (result + (match == null ? 0 : match.hashCode())) * 31;
        result = (this.groupedOdds.hashCode() + result) * 31;
        result = (this.filter.hashCode() + result) * 31;
        result = UiHelpers.hashBoolean(this.isFiltering, result, 31);
        result = h2_2.d(this.availableCountries, result, 31);
        result = h2_2.d(this.availableCompetitions, result, 31);
        result = l_2.b(this.loadingProgress, result, 31);
        result = UiUtils.combineStringHash(this.loadingMessage, result, 31);
        result = l_2.b(this.subscriptionDaysRemaining, result, 31);
        result = (this.favoriteMatchIds.hashCode() + result) * 31;
        result = UiHelpers.hashBoolean(this.showingFavoritesOnly, result, 31);
        result = UiHelpers.hashBoolean(this.isFavoritesMode, result, 31);
        result = UiHelpers.hashBoolean(this.showClearFavoritesFab, result, 31);
        result = l_2.b(this.favoritesCount, result, 31);
        result = UiHelpers.hashBoolean(this.isMatchDetailsVisible, result, 31);
        result = UiHelpers.hashBoolean(this.isFilterDialogVisible, result, 31);
        result = UiHelpers.hashBoolean(this.isSortDialogVisible, result, 31);
        result = UiHelpers.hashBoolean(this.isDatePickerVisible, result, 31);
        result = UiHelpers.hashBoolean(this.isCompetitionPickerVisible, result, 31);
        result = UiHelpers.hashBoolean(this.isCountryPickerVisible, result, 31);
        result = (this.matchGroups.hashCode() + result) * 31;
        result = UiHelpers.hashBoolean(this.isPremiumUser, result, 31);
        result = l_2.b(this.matchCount, result, 31);
        result = UiHelpers.hashBoolean(this.isCancellable, result, 31);
        result = (this.matchResults.hashCode() + result) * 31;
        result = (this.oddsStates.hashCode() + result) * 31;
        result = (this.newMatchIds.hashCode() + result) * 31;
        result = UiHelpers.hashBoolean(this.isPredictionsLoading, result, 31);
        result = (this.myTipsPredictions.hashCode() + result) * 31;
        return this.matchLockStrings.hashCode() + result;
    }

    /**
     * Prints every field in constructor order with whole collections inlined, so a large match
     * list gives a very long string.
     */
    public final String toString() {
        StringBuilder sb = new StringBuilder("MatchesUiState(items=");
        sb.append(this.items);
        sb.append(", filteredItems=");
        sb.append(this.filteredItems);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", isBackgroundLoading=");
        sb.append(this.isBackgroundLoading);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", selectedMatch=");
        sb.append(this.selectedMatch);
        sb.append(", groupedOdds=");
        sb.append(this.groupedOdds);
        sb.append(", filter=");
        sb.append(this.filter);
        sb.append(", isFiltering=");
        sb.append(this.isFiltering);
        sb.append(", availableCountries=");
        sb.append(this.availableCountries);
        sb.append(", availableCompetitions=");
        sb.append(this.availableCompetitions);
        sb.append(", loadingProgress=");
        sb.append(this.loadingProgress);
        sb.append(", loadingMessage=");
        sb.append(this.loadingMessage);
        sb.append(", subscriptionDaysRemaining=");
        sb.append(this.subscriptionDaysRemaining);
        sb.append(", favoriteMatchIds=");
        sb.append(this.favoriteMatchIds);
        sb.append(", showingFavoritesOnly=");
        sb.append(this.showingFavoritesOnly);
        sb.append(", isFavoritesMode=");
        sb.append(this.isFavoritesMode);
        sb.append(", showClearFavoritesFab=");
        sb.append(this.showClearFavoritesFab);
        sb.append(", favoritesCount=");
        sb.append(this.favoritesCount);
        sb.append(", isMatchDetailsVisible=");
        sb.append(this.isMatchDetailsVisible);
        sb.append(", isFilterDialogVisible=");
        sb.append(this.isFilterDialogVisible);
        sb.append(", isSortDialogVisible=");
        sb.append(this.isSortDialogVisible);
        sb.append(", isDatePickerVisible=");
        sb.append(this.isDatePickerVisible);
        sb.append(", isCompetitionPickerVisible=");
        sb.append(this.isCompetitionPickerVisible);
        sb.append(", isCountryPickerVisible=");
        sb.append(this.isCountryPickerVisible);
        sb.append(", matchGroups=");
        sb.append(this.matchGroups);
        sb.append(", isPremiumUser=");
        sb.append(this.isPremiumUser);
        sb.append(", matchCount=");
        sb.append(this.matchCount);
        sb.append(", isCancellable=");
        sb.append(this.isCancellable);
        sb.append(", matchResults=");
        sb.append(this.matchResults);
        sb.append(", oddsStates=");
        sb.append(this.oddsStates);
        sb.append(", newMatchIds=");
        sb.append(this.newMatchIds);
        sb.append(", isPredictionsLoading=");
        sb.append(this.isPredictionsLoading);
        sb.append(", myTipsPredictions=");
        sb.append(this.myTipsPredictions);
        sb.append(", matchLockStrings=");
        sb.append(this.matchLockStrings);
        sb.append(")");
        return sb.toString();
    }
}
