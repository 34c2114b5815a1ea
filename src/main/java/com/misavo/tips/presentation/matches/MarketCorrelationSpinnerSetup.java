/*
 * Coroutine body that fills the market-correlation screen for one match. It sets the title, builds
 * the spinner's market list, attaches the selection listener, then hides the loading indicator and
 * shows the content. The list always begins with "All Markets", followed by one of two sources:
 * the match's own market keys, passed through MarketCorrelation2's name formatter, or a fixed list
 * of eight market names when the match has none. invoke runs a fresh copy from create at once and
 * returns Unit.
 */
package com.misavo.tips.presentation.matches;

import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import app.analysis.MarketCorrelation2;
import com.misavo.tips.databinding.FragmentMarketCorrelationBinding;
import collections.IterableHelpers;
import collections.ListHelpers;
import com.misavo.tips.domain.model.Match;
import app.util.compat.Continuation2;
import compat.RuntimeHelpers;
import collections.unsigned.Unit;
import app.coroutine.internal.SuspendLambda;
import functions.Function2;
import results.ResultHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class MarketCorrelationSpinnerSetup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MarketCorrelationFragment this$0;
    public final Match $match;

    public MarketCorrelationSpinnerSetup(Match match, MarketCorrelationFragment fragment,
            Continuation2 continuation) {
        super(2, continuation);
        this$0 = fragment;
        $match = match;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new MarketCorrelationSpinnerSetup($match, this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MarketCorrelationSpinnerSetup setup = (MarketCorrelationSpinnerSetup) create(scope,
                (Continuation2) continuation);
        Object unit = Unit.INSTANCE;
        setup.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultHelpers.throwOnFailure(result);
        MarketCorrelationFragment fragment = this$0;
        // The binding is fetched again and null-checked before each use, so the body is meant to
        // run while the fragment's view exists.
        FragmentMarketCorrelationBinding binding = fragment.getBinding();
        RuntimeHelpers.checkNotNull(binding);
        Match match = $match;
        binding.matchTitle.setText(match.getMatch());
        FragmentMarketCorrelationBinding spinnerBinding = fragment.getBinding();
        RuntimeHelpers.checkNotNull(spinnerBinding);
        Spinner spinner = spinnerBinding.spinnerMarketSelection;
        Map markets = match.getMarkets();
        markets.size();
        // Both branches below clear this list first, so the "Loading..." placeholder never reaches
        // the adapter.
        List marketNames = RuntimeHelpers.mutableListOf(new String[]{"All Markets (Loading...)"});
        if (markets.isEmpty()) {
            // Empty-markets path: logs a warning with the fragment's match id, then builds nine
            // entries in all, "All Markets" plus the eight fixed names.
            Log.w("MarketCorrelation", "No markets available for match " + fragment.getMatchId()
                    + ", using default market list");
            marketNames.clear();
            marketNames.add("All Markets");
            marketNames.addAll(RuntimeHelpers.listOf(new String[]{"Full Time Result", "Both Teams to Score",
                    "Over/Under Goals", "Double Chance", "Draw No Bet", "Correct Score", "Half Time Result",
                    "Asian Handicap"}));
            marketNames.size();
        } else {
            marketNames.clear();
            marketNames.add("All Markets");
            // Entries follow the key order of the markets map. For example, a map with three keys
            // yields four spinner entries, with "All Markets" at index 0.
            Iterable<String> marketKeys = markets.keySet();
            ArrayList formattedNames = new ArrayList<>(IterableHelpers.collectionSizeOrDefault(marketKeys, 10));
            for (String key : marketKeys) {
                formattedNames.add(MarketCorrelation2.INSTANCE.formatMarketName(key));
            }
            marketNames.addAll(formattedNames);
            marketNames.size();
        }
        ListHelpers.joinToString(marketNames, null, null, null, null, 63);
        // The adapter shows the same list object built above, using Android's stock spinner item
        // and dropdown layouts.
        ArrayAdapter adapter = new ArrayAdapter<>(fragment.requireContext(), android.R.layout.simple_spinner_item,
                marketNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // Index 0 is always "All Markets", since both branches add it first.
        spinner.setSelection(0);
        spinner.setEnabled(true);
        // The listener receives the fragment and this match, so a selection acts on the match
        // being shown.
        spinner.setOnItemSelectedListener(new MarketSelectionListener(fragment, match));
        FragmentMarketCorrelationBinding loadingBinding = fragment.getBinding();
        RuntimeHelpers.checkNotNull(loadingBinding);
        // 8 is View.GONE and 0 is View.VISIBLE. The loading indicator leaves the layout only after
        // the spinner is fully set up, and the content container is shown next.
        loadingBinding.loadingIndicator.setVisibility(8);
        FragmentMarketCorrelationBinding contentBinding = fragment.getBinding();
        RuntimeHelpers.checkNotNull(contentBinding);
        contentBinding.contentContainer.setVisibility(0);
        return Unit.INSTANCE;
    }
}
