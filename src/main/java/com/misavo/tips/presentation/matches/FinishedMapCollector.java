/*
 * Flow collector that feeds the finished view model. emit casts each value to a Map and passes it
 * to applyMap. applyMap builds a copy of the flow's current view state with that map in the slot
 * chosen by mode and stores it. No work is suspended, and the unit value is returned at once.
 */
package com.misavo.tips.presentation.matches;

import java.util.Map;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

// Copies each emitted map into the finished state; mode picks which map field is replaced.
public final class FinishedMapCollector implements FlowCollector {
    /**
     * 0 puts the map in the earlier of copy's two map parameters; any other value puts it in the
     * later one.
     */
    public final int mode;
    public final FinishedViewModel viewModel;

    public FinishedMapCollector(FinishedViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * The continuation parameter is not read; the state is updated synchronously, before the
     * method returns.
     */
    public final Object applyMap(Map map, eb.e_2 continuation) {
        za.y_2 unit = za.y_2.a;
        int mode = this.mode;
        FinishedViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    MutableStateFlow state = viewModel.mutableState;
                    // The trailing argument to copy differs per branch (191 here, 127 below) along
                    // with the map's position. If copy's parameters change, both values must be
                    // edited together.
                    state.setValue(FinishedViewState.copy((FinishedViewState) state.getValue(), null, 0, false, false, null, null, map, null, 191));
                    return unit;
                }
            default:
                {
                    MutableStateFlow state = viewModel.mutableState;
                    state.setValue(FinishedViewState.copy((FinishedViewState) state.getValue(), null, 0, false, false, null, null, null, map, 127));
                    return unit;
                }
        }
    }

    @Override
    public final Object emit(Object value, kotlin.coroutines.Continuation completion) {
        eb.e_2 continuation = eb.e_2.of(completion);
        int mode = this.mode;
        za.y_2 unit = za.y_2.a;
        switch (mode) {
            case 0:
                {
                    applyMap((Map) value, continuation);
                    return unit;
                }
            default:
                {
                    applyMap((Map) value, continuation);
                    return unit;
                }
        }
    }
}
