package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.GroupedMatches;
import com.misavo.tips.domain.model.Match;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

import javax.inject.Inject;

import app.collections.EmptyList;
import app.util.compat.AppUtilsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the latest grouped matches and the raw list they came from. The counter flow only says
 * that something changed. Collectors read the current data from the volatile fields.
 */
public final class MatchStateHolder {
   public volatile GroupedMatches groupedMatches;
   public volatile List originalMatches;
   public final MutableStateFlow updateCounter;
   public final StateFlow updateCounterFlow;
   public final MutableStateFlow originalMatchesState;
   public final StateFlow originalMatchesFlow;
   // The grouped view the tabs collect. It is rebuilt from the held data only when a tab asks
   // (refreshIfStale, forceRefresh, ensure...Loaded), not on every update.
   private final MutableStateFlow<GroupedMatchesCacheState> cacheState =
         StateFlowKt.MutableStateFlow(new GroupedMatchesCacheState());
   public final StateFlow<GroupedMatchesCacheState> state = FlowKt.asStateFlow(cacheState);
   /** True once some loader has stored matches here. */
   public final MutableStateFlow<Boolean> initialLoadDone = StateFlowKt.MutableStateFlow(false);
   // The update count that the published state was built from; -1 marks it stale.
   private volatile int publishedCount = -1;

   @Inject
   public MatchStateHolder() {
      this.groupedMatches = new GroupedMatches();
      EmptyList emptyMatches = EmptyList.INSTANCE;
      this.originalMatches = emptyMatches;
      this.updateCounter = StateFlowKt.MutableStateFlow(0);
      this.updateCounterFlow = FlowKt.asStateFlow(this.updateCounter);
      this.originalMatchesState = StateFlowKt.MutableStateFlow(emptyMatches);
      this.originalMatchesFlow = FlowKt.asStateFlow(this.originalMatchesState);
   }

   /**
    * Both lists must be non-null. The fields and the list flow are written before the counter is
    * bumped, so a collector woken by the new count already sees the new data.
    */
   public final void updateMatches(final GroupedMatches groupedMatches, final List originalMatches) {
      AppUtilsKt.checkNotNullParameter(groupedMatches, "groupedMatches");
      AppUtilsKt.checkNotNullParameter(originalMatches, "originalMatches");
      this.groupedMatches = groupedMatches;
      this.originalMatches = originalMatches;
      this.originalMatchesState.setValue(originalMatches);
      System.currentTimeMillis();
      // Bumping the counter notifies collectors that new matches are available
      MutableStateFlow counter = this.updateCounter;
      // This is a read followed by a separate set, so two concurrent calls can both land on the
      // same count.
      counter.setValue(((Number)counter.getValue()).intValue() + 1);
      initialLoadDone.setValue(true);
   }

   /** Rebuilds the published state when matches were stored after it was last built. */
   public final void refreshIfStale() {
      if (publishedCount != ((Number)updateCounter.getValue()).intValue()) {
         forceRefresh();
      }
   }

   /** Rebuilds the published state from the held matches now. */
   public final void forceRefresh() {
      GroupedMatches grouped = this.groupedMatches;
      List<Match> all = this.originalMatches;
      int count = ((Number)updateCounter.getValue()).intValue();
      TreeSet<String> competitions = new TreeSet<>();
      for (Match match : all) {
         competitions.add(match.getCompetition());
      }
      Long now = System.currentTimeMillis();
      cacheState.setValue(new GroupedMatchesCacheState(byCompetition(grouped.getInPlay()),
            byCompetition(grouped.getFinished()), new ArrayList<>(competitions), now, now, now));
      publishedCount = count;
   }

   /** Builds the state if it has no finished groups yet while finished matches are held. */
   public final void ensureFinishedGroupsLoaded() {
      if (cacheState.getValue().getFinishedGroups().isEmpty() && !groupedMatches.getFinished().isEmpty()) {
         forceRefresh();
      }
   }

   /** Builds the state if it has no in-play groups yet while in-play matches are held. */
   public final void ensureInPlayGroupsLoaded() {
      if (cacheState.getValue().getInPlayGroups().isEmpty() && !groupedMatches.getInPlay().isEmpty()) {
         forceRefresh();
      }
   }

   /** The in-play page is showing, so the next refreshIfStale rebuilds the state. */
   public final void onInPlayPageRendered() {
      publishedCount = -1;
   }

   public final List<Match> getInPlayMatches() {
      return groupedMatches.getInPlay();
   }

   // Competition name -> its matches in their grouped order; the map's keys are sorted.
   private static Map<String, List<Match>> byCompetition(List<Match> matches) {
      TreeMap<String, List<Match>> groups = new TreeMap<>();
      for (Match match : matches) {
         groups.computeIfAbsent(match.getCompetition(), key -> new ArrayList<>()).add(match);
      }
      return groups;
   }
}
