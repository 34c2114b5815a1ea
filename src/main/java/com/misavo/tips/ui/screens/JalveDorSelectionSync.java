/*
 * Coroutine block that fills a selection state for one match, either from a suggested value or
 * from the view model's current slip. With a non-empty selection type, a non-empty suggested
 * selection wins outright. Otherwise the slip is searched for the first entry whose match id and
 * type pass the eb.h_2.s checks. With an empty type, the first slip entry that passes the match id
 * check is used, whatever its type. If nothing is found, selectionState keeps its previous value.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;

import app.obnetro.JalveDorState;

import com.misavo.tips.domain.model.BetSelection;
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel;

import java.util.Iterator;

import kotlinx.coroutines.CoroutineScope;

public final class JalveDorSelectionSync extends gb.i_2 implements nb.e_2 {

    public final String selectionType;
    public final String selection;
    public final JalveDorViewModel viewModel;
    public final MutableState selectionState;
    public final String matchId;
    /**
     * create copies all five fields into each new instance, so every run works on the values given
     * at construction. selectionType and selection must be non-null because their lengths are read
     * directly.
     */
    public JalveDorSelectionSync(String str, String str2, JalveDorViewModel jalveDorViewModel, MutableState mutableState, String str3, eb.e_2 continuation) {
        super(2, continuation);
        this.selectionType = str;
        this.selection = str2;
        this.viewModel = jalveDorViewModel;
        this.selectionState = mutableState;
        this.matchId = str3;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new JalveDorSelectionSync(this.selectionType, this.selection, this.viewModel, this.selectionState, this.matchId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        JalveDorSelectionSync selectionSync = (JalveDorSelectionSync) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2));
        za.y_2 unit = za.y_2.a;
        selectionSync.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r7.e_2.s(obj);

        String type = this.selectionType;
        String matchId = this.matchId;
        JalveDorViewModel viewModel = this.viewModel;
        MutableState selectionState = this.selectionState;

        // Example: type "1X2" with suggested selection "2" sets the state to "2" without reading
        // the slip at all.
        if (type.length() > 0) {
            String suggestedSelection = this.selection;
            if (suggestedSelection.length() > 0) {
                selectionState.setValue(suggestedSelection);
            } else {
                // Look up the slip entry for this match and selection type
                Object found = null;
                // The slip is taken from the view model's state when the block runs, not when it
                // was built.
                Iterator iterator = ((JalveDorState) viewModel.getState().getValue()).selections.iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    BetSelection sel = (BetSelection) next;
                    if (eb.h_2.s(sel.getMatchId(), matchId) && eb.h_2.s(sel.getSelectionType(), type)) {
                        // The first hit wins, so if several slip entries pass both checks, the
                        // later ones are ignored.
                        found = next;
                        break;
                    }
                }
                BetSelection sel2 = (BetSelection) found;
                if (sel2 != null) {
                    selectionState.setValue(sel2.getSelection());
                }
            }
        } else {
            // No selection type given: take the first slip entry for this match
            Object found = null;
            Iterator iterator = ((JalveDorState) viewModel.getState().getValue()).selections.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                // Only the match id is checked here, so when several entries exist for the match,
                // the first in slip order decides the selection.
                if (eb.h_2.s(((BetSelection) next).getMatchId(), matchId)) {
                    found = next;
                    break;
                }
            }
            BetSelection betSelection = (BetSelection) found;
            if (betSelection != null) {
                selectionState.setValue(betSelection.getSelection());
            }
        }
        return za.y_2.a;
    }
}
