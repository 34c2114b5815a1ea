/*
 * Immutable snapshot of the match list's sort and filter controls: the sort order, the selected
 * country, league and time slot, the expanded filter panel, custom sort settings and two flags.
 * Each transition method builds a new instance through copy$default. Its bit mask decides which
 * fields keep this instance's values and which take the passed arguments, so the methods differ
 * only in their mask and the values they pass. equals and hashCode cover all nine fields, so equal
 * snapshots hash alike.
 */
package com.misavo.tips.ui.screens;

import com.misavo.mpesa.ui.UiUtils;
import com.misavo.tips.ui.components.SortOption;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class SortState {
    public final CustomSortConfig customSortConfig;
    /**
     * Set to "confidence" by applySortSelection for that selection and to null for any other
     * selection. applySortOption and toggleFilter keep it.
     */
    public final String customSortKey;
    /**
     * Never null: both the constructor and copy$default reject null.
     */
    public final SortOrder currentSort;
    /**
     * Null when no filter panel is open. toggleFilter switches it between a filter type and null.
     */
    public final FilterType expandedFilter;
    public final boolean isSortExpanded;
    public final boolean isSortingActive;
    public final String selectedCountry;
    public final String selectedLeague;
    public final String selectedTimeSlot;

    public SortState(boolean isSortingActive, SortOrder currentSort, String selectedCountry, String selectedLeague, String selectedTimeSlot, FilterType expandedFilter, CustomSortConfig customSortConfig, String customSortKey, boolean isSortExpanded) {
        Intrinsics.checkNotNullParameter(currentSort, "currentSort");
        this.isSortingActive = isSortingActive;
        this.currentSort = currentSort;
        this.selectedCountry = selectedCountry;
        this.selectedLeague = selectedLeague;
        this.selectedTimeSlot = selectedTimeSlot;
        this.expandedFilter = expandedFilter;
        this.customSortConfig = customSortConfig;
        this.customSortKey = customSortKey;
        this.isSortExpanded = isSortExpanded;
    }

    /**
     * Default: no sorting, order NONE, both flags false and every nullable field null.
     */
    public SortState() {
        this(false, SortOrder.NONE, null, null, null, null, null, null, false);
    }

    public final SortOrder getCurrentSort() {
        return this.currentSort;
    }

    public final String getSelectedCountry() {
        return this.selectedCountry;
    }

    public final String getSelectedLeague() {
        return this.selectedLeague;
    }

    public final String getSelectedTimeSlot() {
        return this.selectedTimeSlot;
    }

    public final CustomSortConfig getCustomSortConfig() {
        return this.customSortConfig;
    }

    /**
     * Maps a selection name to a sort order and replaces only currentSort and customSortKey,
     * because mask 381 keeps the other seven fields. The name is matched by hash and then
     * confirmed with equals, so an unknown name falls to NONE.
     */
    public final SortState applySortSelection(String selection) {
        SortOrder sortOrder;
        String tag;
        SortOrder chosen;
        Intrinsics.checkNotNullParameter(selection, "selection");
        switch (selection.hashCode()) {
            case 3007214:
                if (selection.equals("away")) {
                    // Home, draw and away toggle: the ascending order becomes descending, and any
                    // other current order, including the descending one, becomes ascending.
                    // Example: from HOME_ODDS_ASC, "home" gives HOME_ODDS_DESC, and "home" again
                    // gives HOME_ODDS_ASC.
                    SortOrder ascending = SortOrder.AWAY_ODDS_ASC;
                    sortOrder = this.currentSort == ascending ? SortOrder.AWAY_ODDS_DESC : ascending;
                    break;
                }
                sortOrder = SortOrder.NONE;
                break;
            case 3091780:
                if (selection.equals("draw")) {
                    SortOrder ascending = SortOrder.DRAW_ODDS_ASC;
                    sortOrder = this.currentSort == ascending ? SortOrder.DRAW_ODDS_DESC : ascending;
                    break;
                }
                sortOrder = SortOrder.NONE;
                break;
            case 3208415:
                if (selection.equals("home")) {
                    SortOrder ascending = SortOrder.HOME_ODDS_ASC;
                    sortOrder = this.currentSort == ascending ? SortOrder.HOME_ODDS_DESC : ascending;
                    break;
                }
                sortOrder = SortOrder.NONE;
                break;
            case 829251210:
                // Confidence does not toggle and always selects descending.
                if (selection.equals("confidence")) {
                    chosen = SortOrder.CONFIDENCE_DESC;
                    sortOrder = chosen;
                    break;
                }
                sortOrder = SortOrder.NONE;
                break;
            default:
                sortOrder = SortOrder.NONE;
                break;
        }
        // Only the confidence selection keeps a custom sort key, so choosing an odds column
        // afterwards clears the key to null.
        if (Intrinsics.areEqual(selection, "confidence")) {
            tag = "confidence";
            chosen = sortOrder;
        } else {
            chosen = sortOrder;
            tag = null;
        }
        return copy$default(this, false, chosen, null, null, null, null, null, tag, false, 381);
    }

    /**
     * Opens the given panel, or closes it if it is already the open one, replacing only
     * expandedFilter and isSortExpanded (mask 223). isSortExpanded keeps its value when the type
     * is SORT or when a panel is being closed, and opening any other panel forces it false.
     * Example: with nothing open, toggling a non-SORT type X opens X with the flag false, and
     * toggling X again closes it.
     */
    public final SortState toggleFilter(FilterType filterType) {
        Intrinsics.checkNotNullParameter(filterType, "filterType");
        FilterType expanded = this.expandedFilter;
        return copy$default(this, false, null, null, null, null, expanded != filterType ? filterType : null, null, null, filterType == FilterType.SORT || expanded == filterType ? this.isSortExpanded : false, 223);
    }

    // Each set bit of the mask keeps this instance's value for the matching field
    public static SortState copy$default(SortState sortState, boolean isSortingActive, SortOrder currentSort, String selectedCountry, String selectedLeague, String selectedTimeSlot, FilterType expandedFilter, CustomSortConfig customSortConfig, String customSortKey, boolean isSortExpanded, int mask) {
        // Bit values: 1 isSortingActive, 2 currentSort, 4 country, 8 league, 16 time slot, 32
        // expanded filter, 64 custom config, 128 custom key, 256 isSortExpanded. Arguments for
        // kept fields are ignored.
        SortOrder sortOrder = (mask & 2) != 0 ? sortState.currentSort : currentSort;
        // Checked after the mask is applied, so a null order argument is accepted only when bit 2
        // keeps the current order, as in toggleFilter.
        Intrinsics.checkNotNullParameter(sortOrder, "currentSort");
        return new SortState((mask & 1) != 0 ? sortState.isSortingActive : isSortingActive, sortOrder, (mask & 4) != 0 ? sortState.selectedCountry : selectedCountry, (mask & 8) != 0 ? sortState.selectedLeague : selectedLeague, (mask & 16) != 0 ? sortState.selectedTimeSlot : selectedTimeSlot, (mask & 32) != 0 ? sortState.expandedFilter : expandedFilter, (mask & 64) != 0 ? sortState.customSortConfig : customSortConfig, (mask & 128) != 0 ? sortState.customSortKey : customSortKey, (mask & 256) != 0 ? sortState.isSortExpanded : isSortExpanded);
    }

    /**
     * Sets currentSort from the option and clears country, league and time slot to null, since
     * mask 481 leaves bits 2, 4, 8 and 16 clear. The flags, expanded filter and custom sort fields
     * are kept.
     */
    public final SortState applySortOption(SortOption sortOption) {
        Intrinsics.checkNotNullParameter(sortOption, "sortOption");
        SortOrder sortOrder;
        // Mapped by position in SortOption, so reordering or inserting options shifts every
        // mapping. An ordinal outside 0 to 10 throws NoWhenBranchMatchedException.
        switch (sortOption.ordinal()) {
            case 0:
                sortOrder = SortOrder.COUNTRY_ASC;
                break;
            case 1:
                sortOrder = SortOrder.LEAGUE_ASC;
                break;
            case 2:
                sortOrder = SortOrder.HOME_TEAM_ASC;
                break;
            case 3:
                sortOrder = SortOrder.AWAY_TEAM_ASC;
                break;
            case 4:
                sortOrder = SortOrder.TIME_ASC;
                break;
            case 5:
                sortOrder = SortOrder.TIME_DESC;
                break;
            case 6:
                sortOrder = SortOrder.ODDS_ASC;
                break;
            case 7:
                sortOrder = SortOrder.ODDS_DIFFERENCE_DESC;
                break;
            case 8:
                sortOrder = SortOrder.FT_ODDS_ASC;
                break;
            case 9:
                sortOrder = SortOrder.FT_ODDS_DIFFERENCE_DESC;
                break;
            case 10:
                sortOrder = SortOrder.NONE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return copy$default(this, false, sortOrder, null, null, null, null, null, null, false, 481);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SortState(isSortingActive=");
        sb.append(this.isSortingActive);
        sb.append(", currentSort=");
        sb.append(this.currentSort);
        sb.append(", selectedCountry=");
        sb.append(this.selectedCountry);
        sb.append(", selectedLeague=");
        sb.append(this.selectedLeague);
        sb.append(", selectedTimeSlot=");
        sb.append(this.selectedTimeSlot);
        sb.append(", expandedFilter=");
        sb.append(this.expandedFilter);
        sb.append(", customSortConfig=");
        sb.append(this.customSortConfig);
        sb.append(", customSortKey=");
        sb.append(this.customSortKey);
        sb.append(", isSortExpanded=");
        return UiUtils.appendBooleanAndString(sb, this.isSortExpanded, ")");
    }

    @Override
    public final int hashCode() {
        // Combines all nine fields in constructor order with multiplier 31, and each null field
        // adds 0. These are the same fields that equals compares.
        int hash = ((((((Boolean.hashCode(this.isSortingActive) * 31) + this.currentSort.hashCode()) * 31) + (this.selectedCountry == null ? 0 : this.selectedCountry.hashCode())) * 31) + (this.selectedLeague == null ? 0 : this.selectedLeague.hashCode())) * 31;
        String timeSlot = this.selectedTimeSlot;
        int hash2 = (hash + (timeSlot == null ? 0 : timeSlot.hashCode())) * 31;
        FilterType filterType = this.expandedFilter;
        int hash3 = (hash2 + (filterType == null ? 0 : filterType.hashCode())) * 31;
        CustomSortConfig customSortConfig = this.customSortConfig;
        int hash4 = (hash3 + (customSortConfig == null ? 0 : customSortConfig.hashCode())) * 31;
        String sortKey = this.customSortKey;
        return ((hash4 + (sortKey != null ? sortKey.hashCode() : 0)) * 31) + Boolean.hashCode(this.isSortExpanded);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SortState)) {
            return false;
        }
        SortState sortState = (SortState) other;
        // Enums and booleans are compared directly, and the remaining fields use null-aware
        // equality.
        if (this.isSortingActive != sortState.isSortingActive || this.currentSort != sortState.currentSort || !Intrinsics.areEqual(this.selectedCountry, sortState.selectedCountry) || !Intrinsics.areEqual(this.selectedLeague, sortState.selectedLeague) || !Intrinsics.areEqual(this.selectedTimeSlot, sortState.selectedTimeSlot) || this.expandedFilter != sortState.expandedFilter || !Intrinsics.areEqual(this.customSortConfig, sortState.customSortConfig) || !Intrinsics.areEqual(this.customSortKey, sortState.customSortKey) || this.isSortExpanded != sortState.isSortExpanded) {
            return false;
        }
        return true;
    }
}
