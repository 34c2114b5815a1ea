/*
 * Immutable snapshot of the finished-matches screen: the match list and its count, loading and
 * refreshing flags, an optional error, favourite ids, and two maps of results and odds states. New
 * snapshots come from copy, which starts from an existing state and replaces only the fields whose
 * mask bit is clear. equals and hashCode both cover all eight fields, so two snapshots with the
 * same content compare equal.
 */
package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.Match;
import compat.RuntimeHelpers;
import hashing.HashHelpers;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FinishedViewState {
    public final List<Match> finishedMatches;
    public final int matchCount;
    public final boolean isLoading;
    public final boolean isRefreshing;
    /**
     * The one field hashCode allows to be null. It dereferences every other reference field
     * directly, so a null list, set or map makes hashCode throw NullPointerException.
     */
    public final String error;
    public final Set<String> favoriteMatchIds;
    public final Map matchResults;
    public final Map oddsStates;

    public FinishedViewState(List<Match> finishedMatches, int matchCount, boolean isLoading, boolean isRefreshing,
            String error, Set<String> favoriteMatchIds, Map matchResults, Map oddsStates) {
        this.finishedMatches = finishedMatches;
        this.matchCount = matchCount;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.error = error;
        this.favoriteMatchIds = favoriteMatchIds;
        this.matchResults = matchResults;
        this.oddsStates = oddsStates;
    }

    // Each set bit in mask keeps the field of the given state instead of the passed value
    public static FinishedViewState copy(FinishedViewState state, List finishedMatches, int matchCount,
            boolean isLoading, boolean isRefreshing, String error, Set favoriteMatchIds, Map matchResults,
            Map oddsStates, int mask) {
        // Mask bits follow field order: 1 list, 2 count, 4 loading, 8 refreshing, 0x10 error, 0x20
        // favourites, 0x40 results, 0x80 odds. For example, mask 0xFE sets every bit except 1, so
        // only finishedMatches comes from the argument and the other seven fields are kept.
        List newMatches = (mask & 1) != 0 ? state.finishedMatches : finishedMatches;
        int newMatchCount = (mask & 2) != 0 ? state.matchCount : matchCount;
        boolean newIsLoading = (mask & 4) != 0 ? state.isLoading : isLoading;
        boolean newIsRefreshing = (mask & 8) != 0 ? state.isRefreshing : isRefreshing;
        String newError = (mask & 0x10) != 0 ? state.error : error;
        Set newFavoriteMatchIds = (mask & 0x20) != 0 ? state.favoriteMatchIds : favoriteMatchIds;
        Map newMatchResults = (mask & 0x40) != 0 ? state.matchResults : matchResults;
        Map newOddsStates = (mask & 0x80) != 0 ? state.oddsStates : oddsStates;
        return new FinishedViewState(newMatches, newMatchCount, newIsLoading, newIsRefreshing, newError,
                newFavoriteMatchIds, newMatchResults, newOddsStates);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order that equals checks them. Each hash is added to the
        // running value and the sum is multiplied by 31, except oddsStates, which is added last
        // without a final multiply.
        int result = finishedMatches.hashCode() * 31;
        result = androidx.compose.animation.core.l_2.b(matchCount, result, 31);
        result = HashHelpers.hashBoolean(isLoading, result, 31);
        result = HashHelpers.hashBoolean(isRefreshing, result, 31);
        // A null error contributes 0, so a null error and an error whose hash is 0 fold the same
        // way.
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = (favoriteMatchIds.hashCode() + result) * 31;
        result = (matchResults.hashCode() + result) * 31;
        return oddsStates.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        // Identity short-circuit: comparing a state with itself skips all eight field checks.
        if (this == o) {
            return true;
        }
        if (!(o instanceof FinishedViewState)) {
            return false;
        }
        FinishedViewState other = (FinishedViewState) o;
        if (!RuntimeHelpers.areEqual(finishedMatches, other.finishedMatches)) {
            return false;
        }
        // Primitive fields are compared with != directly, and the checks run in declaration order.
        if (matchCount != other.matchCount) {
            return false;
        }
        if (isLoading != other.isLoading) {
            return false;
        }
        if (isRefreshing != other.isRefreshing) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(error, other.error)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(favoriteMatchIds, other.favoriteMatchIds)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(matchResults, other.matchResults)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(oddsStates, other.oddsStates)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order. Lists, sets and maps are printed through their
        // own toString.
        return "FinishedViewState(finishedMatches=" + finishedMatches + ", matchCount=" + matchCount
                + ", isLoading=" + isLoading + ", isRefreshing=" + isRefreshing + ", error=" + error
                + ", favoriteMatchIds=" + favoriteMatchIds + ", matchResults=" + matchResults + ", oddsStates="
                + oddsStates + ")";
    }
}
