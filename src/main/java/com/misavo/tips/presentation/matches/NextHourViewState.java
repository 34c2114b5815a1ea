/*
 * Immutable snapshot of the next-hour screen: the match list, a count and a loaded count, loading
 * and refreshing flags, an optional error, a last-update time, the start and end time strings of
 * the hour window, favourite ids, and results and odds maps. The no-argument constructor gives an
 * empty starting state, and copy derives new states from it under a bit mask. equals and hashCode
 * cover all twelve fields.
 */
package com.misavo.tips.presentation.matches;

import app.collections.EmptyList;
import app.collections.EmptyMap;
import collections.EmptySet;
import com.misavo.mpesa.ui.UiUtils;
import compat.RuntimeHelpers;
import hashing.HashHelpers;
import keys.ComposeKeyUtils;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NextHourViewState {
    public final List nextHourMatches;
    public final int matchCount;
    public final int loadedMatches;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final String error;
    public final long lastUpdateTime;
    /**
     * Empty strings from the no-argument constructor, but null after a copy whose mask leaves bits
     * 0x80 and 0x100 clear. Code reading these fields must handle both.
     */
    public final String nextHourStartTime;
    public final String nextHourEndTime;
    public final Set favoriteMatchIds;
    public final Map matchResults;
    public final Map oddsStates;

    /**
     * Empty starting state: empty list, set and maps, zero counts and time, both flags false, a
     * null error, and empty window strings.
     */
    public NextHourViewState() {
        this(EmptyList.INSTANCE, 0, 0, false, false, null, 0L, "", "", EmptySet.INSTANCE, EmptyMap.INSTANCE,
                EmptyMap.INSTANCE);
    }

    // Each set bit in mask keeps the field of the given state instead of the passed value
    public static NextHourViewState copy(NextHourViewState state, List nextHourMatches, int matchCount,
            boolean isLoading, String error, Set favoriteMatchIds, Map matchResults, Map oddsStates, int mask) {
        // Mask bits: 1 list, 2 count, 4 loaded, 8 loading, 0x10 refreshing, 0x20 error, 0x40
        // update time, 0x80 start, 0x100 end, 0x200 favourites, 0x400 results, 0x800 odds. For
        // example, mask 0xFFC keeps everything except the list and the count, which come from the
        // arguments.
        List newMatches = (mask & 1) != 0 ? state.nextHourMatches : nextHourMatches;
        int newMatchCount = (mask & 2) != 0 ? state.matchCount : matchCount;
        // Fields without a parameter fall back when their bit is clear: loadedMatches to 0,
        // isRefreshing to false, lastUpdateTime to 0, and the window strings to null.
        int newLoadedMatches = (mask & 4) != 0 ? state.loadedMatches : 0;
        boolean newIsLoading = (mask & 8) != 0 ? state.isLoading : isLoading;
        boolean newIsRefreshing = (mask & 0x10) != 0 ? state.isRefreshing : false;
        String newError = (mask & 0x20) != 0 ? state.error : error;
        long newLastUpdateTime = (mask & 0x40) != 0 ? state.lastUpdateTime : 0L;
        String newStartTime = (mask & 0x80) != 0 ? state.nextHourStartTime : null;
        String newEndTime = (mask & 0x100) != 0 ? state.nextHourEndTime : null;
        Set newFavoriteMatchIds = (mask & 0x200) != 0 ? state.favoriteMatchIds : favoriteMatchIds;
        Map newMatchResults = (mask & 0x400) != 0 ? state.matchResults : matchResults;
        Map newOddsStates = (mask & 0x800) != 0 ? state.oddsStates : oddsStates;
        return new NextHourViewState(newMatches, newMatchCount, newLoadedMatches, newIsLoading, newIsRefreshing,
                newError, newLastUpdateTime, newStartTime, newEndTime, newFavoriteMatchIds, newMatchResults,
                newOddsStates);
    }

    @Override
    public final int hashCode() {
        // Fold order matches equals. error is null-checked inline, while the window strings go
        // through a helper. The list, set and maps are dereferenced directly and must be non-null.
        int result = nextHourMatches.hashCode() * 31;
        result = androidx.compose.animation.core.l_2.b(matchCount, result, 31);
        result = androidx.compose.animation.core.l_2.b(loadedMatches, result, 31);
        result = HashHelpers.hashBoolean(isLoading, result, 31);
        result = HashHelpers.hashBoolean(isRefreshing, result, 31);
        result = (result + (error == null ? 0 : error.hashCode())) * 31;
        result = ComposeKeyUtils.hashLong(lastUpdateTime, result, 31);
        result = UiUtils.hashString(nextHourStartTime, result, 31);
        result = UiUtils.hashString(nextHourEndTime, result, 31);
        result = (favoriteMatchIds.hashCode() + result) * 31;
        result = (matchResults.hashCode() + result) * 31;
        return oddsStates.hashCode() + result;
    }

    public NextHourViewState(List nextHourMatches, int matchCount, int loadedMatches, boolean isLoading,
            boolean isRefreshing, String error, long lastUpdateTime, String nextHourStartTime,
            String nextHourEndTime, Set favoriteMatchIds, Map matchResults, Map oddsStates) {
        this.nextHourMatches = nextHourMatches;
        this.matchCount = matchCount;
        this.loadedMatches = loadedMatches;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.error = error;
        this.lastUpdateTime = lastUpdateTime;
        this.nextHourStartTime = nextHourStartTime;
        this.nextHourEndTime = nextHourEndTime;
        this.favoriteMatchIds = favoriteMatchIds;
        this.matchResults = matchResults;
        this.oddsStates = oddsStates;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NextHourViewState)) {
            return false;
        }
        NextHourViewState other = (NextHourViewState) o;
        if (!RuntimeHelpers.areEqual(nextHourMatches, other.nextHourMatches)) {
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
        if (lastUpdateTime != other.lastUpdateTime) {
            return false;
        }
        // The window strings are part of equality, so a state whose strings are "" differs from
        // one whose strings are null.
        if (!RuntimeHelpers.areEqual(nextHourStartTime, other.nextHourStartTime)) {
            return false;
        }
        if (!RuntimeHelpers.areEqual(nextHourEndTime, other.nextHourEndTime)) {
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
        // Prints all twelve fields in declaration order.
        return "NextHourViewState(nextHourMatches=" + nextHourMatches + ", matchCount=" + matchCount
                + ", loadedMatches=" + loadedMatches + ", isLoading=" + isLoading + ", isRefreshing=" + isRefreshing
                + ", error=" + error + ", lastUpdateTime=" + lastUpdateTime + ", nextHourStartTime="
                + nextHourStartTime + ", nextHourEndTime=" + nextHourEndTime + ", favoriteMatchIds="
                + favoriteMatchIds + ", matchResults=" + matchResults + ", oddsStates=" + oddsStates + ")";
    }
}
