package com.misavo.tips.ui.screens;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the badge counts for the match tabs.
 *
 * Tracks badge counts for 5 tabs:
 * - allEvents: total match count
 * - inPlay: in-play match count
 * - nextHour: matches in next hour
 * - upcoming: upcoming match count
 * - finished: finished match count
 *
 * Only updates when the count changes.
 */
public final class BadgeReporter {
    /**
     * Every count starts at 0, so setting a tab to 0 before any other update does not change its
     * flow.
     */
    public final MutableStateFlow inPlayCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow nextHourCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow upcomingCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow finishedCount = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow allEventsCount = StateFlowKt.MutableStateFlow(0);

    /** Archive save and delete progress counts that MainScreen collects beside the tab counts. */
    public final MutableStateFlow pendingSaves = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow saveInProgress = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow loadInProgress = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow pendingDeletes = StateFlowKt.MutableStateFlow(0);
    public final MutableStateFlow deleteInProgress = StateFlowKt.MutableStateFlow(0);

    /**
     * Update badge count for specific tab and emit only if changed.
     *
     * @param count the new count to emit
     * @param tab tab name (inPlay, nextHour, upcoming, finished, allEvents)
     */
    public final void setCountForTab(int count, String tab) {
        // Tab names are matched exactly and case-sensitively. An unknown name returns without
        // touching any flow. Any int is accepted, including negative values.
        MutableStateFlow targetFlow;
        switch (tab) {
            case "inPlay":
                targetFlow = inPlayCount;
                break;
            case "nextHour":
                targetFlow = nextHourCount;
                break;
            case "upcoming":
                targetFlow = upcomingCount;
                break;
            case "finished":
                targetFlow = finishedCount;
                break;
            case "allEvents":
                targetFlow = allEventsCount;
                break;
            default:
                return;
        }
        // Only emit if count actually changed
        if (((Number) targetFlow.getValue()).intValue() != count) {
            targetFlow.setValue(count);
        }
    }
}
