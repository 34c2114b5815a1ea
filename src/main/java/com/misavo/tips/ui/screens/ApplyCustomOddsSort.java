/*
 * Coroutine block that switches the shared sort/filter state to ascending custom-odds sorting for
 * a given odds range. invoke builds a fresh instance through create and runs invokeSuspend
 * straight through without suspending. A null range leaves the state untouched.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyCustomOddsSort extends gb.i_2 implements nb.e_2 {

    public final CustomSortConfig oddsRange;
    public final MutableState filterState;
    public ApplyCustomOddsSort(CustomSortConfig customSortConfig, MutableState mutableState, eb.e_2 continuation) {
        super(2, continuation);
        this.oddsRange = customSortConfig;
        this.filterState = mutableState;
    }

    @Override
    public final eb.e_2 create(Object obj, eb.e_2 continuation) {
        return new ApplyCustomOddsSort(this.oddsRange, this.filterState, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ApplyCustomOddsSort sort = (ApplyCustomOddsSort) create((CoroutineScope) obj, eb.e_2.of((kotlin.coroutines.Continuation) obj2));
        za.y_2 unit = za.y_2.a;
        sort.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        r7.e_2.s(obj);
        CustomSortConfig range = this.oddsRange;
        if (range != null) {
            MutableState mutableState = this.filterState;
            // The new value is built from the current SortState. Fields not passed here come from
            // copy$default and its mask argument. The values this block sets are the flag passed
            // as true, SortOrder.CUSTOM_ODDS_ASC and the range.
            mutableState.setValue(SortState.copy$default((SortState) mutableState.getValue(), true, SortOrder.CUSTOM_ODDS_ASC, null, null, null, null, range, null, false, 444));
        }
        return za.y_2.a;
    }
}
