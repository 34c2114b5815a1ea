/*
 * Spinner selection listener that turns the chosen position into
 * MarketCorrelationFragment.selectedMarket and then calls startAnalysis. Every branch,
 * onNothingSelected included, ends with both steps.
 */
package com.misavo.tips.presentation.matches;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import app.collections.CollectionsKt;

import com.misavo.tips.domain.model.Match;

import java.util.List;

public final class MarketSelectionListener implements AdapterView.OnItemSelectedListener {
   public final MarketCorrelationFragment fragment;
   public final Match match;

   public MarketSelectionListener(final MarketCorrelationFragment fragment, final Match match) {
      super();
      this.fragment = fragment;
      this.match = match;
   }

   @Override
   public void onItemSelected(final AdapterView parent, final View view, final int position, final long id) {
      MarketCorrelationFragment target;
      String market;
      if (position == 0) {
         target = this.fragment;
         market = null;
      } else {
         // Market names follow the key order of match.getMarkets() and are rebuilt on each
         // selection, so the spinner's entries after the first must use that same order; with keys
         // [A, B], position 2 selects B.
         List marketTypes = CollectionsKt.toList((Iterable)this.match.getMarkets().keySet());
         if (!marketTypes.isEmpty() && position <= marketTypes.size()) {
            target = this.fragment;
            // Position 0 selects no market, so market entries start at 1
            market = (String)marketTypes.get(position - 1);
         } else {
            // A position past the last key, such as 3 with two keys or any non-zero position with
            // no markets, is logged and then handled like position 0.
            Log.e("MarketCorrelation", "Invalid market position: " + position + ", available markets: " + marketTypes.size());
            target = this.fragment;
            market = null;
         }
      }

      target.selectedMarket = market;
      target.startAnalysis();
   }

   @Override
   public void onNothingSelected(final AdapterView parent) {
      MarketCorrelationFragment target = this.fragment;
      target.selectedMarket = null;
      target.startAnalysis();
   }
}
