/*
 * Flow collector for MatchDetailsViewModel whose variant decides what an emission is: variant 0
 * receives a set of favorite match ids, any other variant receives a Match. Both branches write
 * into the view model's state flows and return Unit without suspending.
 */
package com.misavo.tips.presentation.matches;

import com.misavo.tips.domain.model.Match;

import java.util.Set;

import app.util.compat.AppUtilsKt;
import app.util.compat.Continuation2;
import collections.unsigned.Unit;
import kotlinx.coroutines.flow.FlowCollector;

public final class MatchDetailsCollector implements FlowCollector {
   public final int variant;
   public final MatchDetailsViewModel viewModel;

   public MatchDetailsCollector(MatchDetailsViewModel matchDetailsViewModel, int variant) {
      this.variant = variant;
      this.viewModel = matchDetailsViewModel;
   }

   @Override
   public final Object emit(Object value, kotlin.coroutines.Continuation continuation) {
      Object unit = Unit.INSTANCE;
      MatchDetailsViewModel matchDetailsViewModel = this.viewModel;
      switch (this.variant) {
         case 0:
            Set set = (Set) value;
            Match currentMatch = (Match)matchDetailsViewModel.mutableMatch.getValue();
            // Favorite sets that arrive while no match is held are dropped. Otherwise
            // mutableLoading takes whether the current id is in the set and mutableCount takes the
            // set's size, so 3 ids including the current one give true and 3.
            if (currentMatch != null) {
               Boolean isFavorite = set.contains(currentMatch.getId());
               matchDetailsViewModel.mutableLoading.setValue(isFavorite);
               matchDetailsViewModel.mutableCount.setValue(new Integer(set.size()));
            }

            return unit;
         default:
            Match match = (Match) value;
            if (match != null && !AppUtilsKt.equalsNullSafe(matchDetailsViewModel.mutableMatch.getValue(), match)) {
               matchDetailsViewModel.mutableMatch.setValue(match);
               match.getId();
               match.getRst();
            }

            return unit;
      }
   }
}
