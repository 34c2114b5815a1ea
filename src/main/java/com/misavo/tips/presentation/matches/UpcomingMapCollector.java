/*
 * Flow collector that writes each emitted map into UpcomingViewModel's UpcomingViewState, with
 * variant choosing which of the two map fields it replaces. emit casts the value to Map and
 * delegates to updateFromMap, which builds the new state through copy$default.
 */
package com.misavo.tips.presentation.matches;

import java.util.Map;

import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class UpcomingMapCollector implements FlowCollector {
   public final int variant;
   public final UpcomingViewModel viewModel;

   public UpcomingMapCollector(UpcomingViewModel upcomingViewModel, int variant) {
      this.variant = variant;
      this.viewModel = upcomingViewModel;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      Continuation2 completion = Continuation2.of(continuation);
      Object unit = Unit.INSTANCE;
      // Both cases make the same call; the variant is checked again inside updateFromMap.
      switch (this.variant) {
         case 0:
            updateFromMap((Map) value, completion);
            return unit;
         default:
            updateFromMap((Map) value, completion);
            return unit;
      }
   }

   // Variant 0 updates the match results, any other variant the odds states
   public final Object updateFromMap(Map map, Continuation2 completion) {
      Object unit = Unit.INSTANCE;
      UpcomingViewModel upcomingViewModel = this.viewModel;
      switch (this.variant) {
         case 0:
            MutableStateFlow mutableStateFlow = upcomingViewModel.mutableUiState;
            // Mask 191 is 128+32+16+8+4+2+1, which leaves only bit 64 clear, so every field is
            // kept except matchResults, which becomes map.
            mutableStateFlow.setValue(UpcomingViewState.copy$default((UpcomingViewState) mutableStateFlow.getValue(), null, 0, false, false, null, null, map, null, 191));
            break;
         default:
            MutableStateFlow mutableStateFlow2 = upcomingViewModel.mutableUiState;
            // Mask 127 clears only bit 128, so just oddsStates is replaced by map.
            mutableStateFlow2.setValue(UpcomingViewState.copy$default((UpcomingViewState) mutableStateFlow2.getValue(), null, 0, false, false, null, null, null, map, 127));
            break;
      }
      return unit;
   }
}
