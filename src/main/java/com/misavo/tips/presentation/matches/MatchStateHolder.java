package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.GroupedMatches;

import java.util.List;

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

   @Inject
   public MatchStateHolder() {
      this.groupedMatches = new GroupedMatches(null, null, null, null, 0, 31, null);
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
   }
}
