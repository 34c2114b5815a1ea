/*
 * Immutable snapshot of the in-play screen: the match list, a count and a loaded count, loading
 * and refreshing flags, an optional error, a last-update time, favourite ids, and results and odds
 * maps. copy derives a new snapshot from an existing one under a bit mask. equals and hashCode
 * cover all ten fields, so equal content means equal snapshots.
 */
package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.Match;
import compat.RuntimeHelpers;
import hashing.HashHelpers;
import keys.ComposeKeyUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class InPlayViewState {
    public final List<Match> inPlayMatches;
    public final int matchCount;
    public final int loadedMatches;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final String error;
    /**
     * copy has no parameter for this field. It carries over only when mask bit 0x40 is set and
     * otherwise becomes 0.
     */
    public final long lastUpdateTime;
    public final Set<String> favoriteMatchIds;
    public final Map matchResults;
    public final Map oddsStates;

    public InPlayViewState(List<Match> inPlayMatches, int matchCount, int loadedMatches, boolean isLoading,
            boolean isRefreshing, String error, long lastUpdateTime, Set<String> favoriteMatchIds, Map matchResults,
            Map oddsStates) {
        this.inPlayMatches = inPlayMatches;
        this.matchCount = matchCount;
        this.loadedMatches = loadedMatches;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.error = error;
        this.lastUpdateTime = lastUpdateTime;
        this.favoriteMatchIds = favoriteMatchIds;
        this.matchResults = matchResults;
        this.oddsStates = oddsStates;
    }

    // Each set bit in mask keeps the field of the given state instead of the passed value
    public static InPlayViewState copy(InPlayViewState state, List inPlayMatches, int matchCount,
            int loadedMatches, boolean isLoading, boolean isRefreshing, String error, Set favoriteMatchIds,
            Map matchResults, Map oddsStates, int mask) {
        // Mask bits: 1 list, 2 count, 4 loaded, 8 loading, 0x10 refreshing, 0x20 error, 0x40
        // update time, 0x80 favourites, 0x100 results, 0x200 odds. For example, mask 0x3FE keeps
        // everything except the list, which is taken from inPlayMatches.
        List newMatches = (mask & 1) != 0 ? state.inPlayMatches : inPlayMatches;
        int newMatchCount = (mask & 2) != 0 ? state.matchCount : matchCount;
        int newLoadedMatches = (mask & 4) != 0 ? state.loadedMatches : loadedMatches;
        boolean newIsLoading = (mask & 8) != 0 ? state.isLoading : isLoading;
        boolean newIsRefreshing = (mask & 0x10) != 0 ? state.isRefreshing : isRefreshing;
        String newError = (mask & 0x20) != 0 ? state.error : error;
        // With bit 0x40 clear, the new state gets 0 rather than any passed value, because copy has
        // no lastUpdateTime argument.
        long newLastUpdateTime = (mask & 0x40) != 0 ? state.lastUpdateTime : 0L;
        Set newFavoriteMatchIds = (mask & 0x80) != 0 ? state.favoriteMatchIds : favoriteMatchIds;
        Map newMatchResults = (mask & 0x100) != 0 ? state.matchResults : matchResults;
        Map newOddsStates = (mask & 0x200) != 0 ? state.oddsStates : oddsStates;
        return new InPlayViewState(newMatches, newMatchCount, newLoadedMatches, newIsLoading, newIsRefreshing,
                newError, newLastUpdateTime, newFavoriteMatchIds, newMatchResults, newOddsStates);
    }

    /**
     * Getters cover only some fields. matchCount, loadedMatches and lastUpdateTime are read
     * through their public final fields instead.
     */
    public final String getError() {
        return error;
    }

    public final Set<String> getFavoriteMatchIds() {
        return favoriteMatchIds;
    }

    public final List<Match> getInPlayMatches() {
        return inPlayMatches;
    }

    public final Map getMatchResults() {
        return matchResults;
    }

    public final Map getOddsStates() {
        return oddsStates;
    }

    public final boolean isLoading() {
        return isLoading;
    }

    public final boolean isRefreshing() {
        return isRefreshing;
    }

    @Override
    public final int hashCode() {
        // Same fold order as equals. error is the only reference field checked for null here, so
        // the list, set and maps must be non-null or hashCode throws.
        int result = inPlayMatches.hashCode() * 31;
        result = androidx.compose.animation.core.l_2.b(matchCount, result, 31);
        result = androidx.compose.animation.core.l_2.b(loadedMatches, result, 31);
        result = HashHelpers.hashBoolean(isLoading, result, 31);
        result = HashHelpers.hashBoolean(isRefreshing, result, 31);
        // A null error adds 0 before the multiply by 31.
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        // The long timestamp is folded by a helper rather than by the inline add-and-multiply used
        // for the other fields.
        result = ComposeKeyUtils.hashLong(lastUpdateTime, result, 31);
        result = (favoriteMatchIds.hashCode() + result) * 31;
        result = (matchResults.hashCode() + result) * 31;
        return oddsStates.hashCode() + result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InPlayViewState)) {
            return false;
        }
        InPlayViewState other = (InPlayViewState) o;
        if (!RuntimeHelpers.areEqual(inPlayMatches, other.inPlayMatches)) {
            return false;
        }
        if (matchCount != other.matchCount) {
            return false;
        }
        if (loadedMatches != other.loadedMatches) {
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
        // Timestamps must match exactly, so two otherwise identical snapshots taken at different
        // update times are unequal.
        if (lastUpdateTime != other.lastUpdateTime) {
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
        // Prints all ten fields in declaration order.
        return "InPlayViewState(inPlayMatches=" + inPlayMatches + ", matchCount=" + matchCount + ", loadedMatches="
                + loadedMatches + ", isLoading=" + isLoading + ", isRefreshing=" + isRefreshing + ", error=" + error
                + ", lastUpdateTime=" + lastUpdateTime + ", favoriteMatchIds=" + favoriteMatchIds
                + ", matchResults=" + matchResults + ", oddsStates=" + oddsStates + ")";
    }
}
