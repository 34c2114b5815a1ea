/*
 * Flow collector that feeds the next-hour view model. emit casts each value to a Map and hands it
 * to applyMap. applyMap rebuilds the flow's current NextHourViewState with the map in the slot
 * picked by mode and stores the result. Nothing suspends, and the unit value is returned
 * immediately.
 */
package com.misavo.tips.presentation.matches;

import java.util.Map;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

// Copies each emitted map into the next-hour state; mode picks which map field is replaced.
public final class NextHourMapCollector implements FlowCollector {
    /**
     * 0 fills the earlier of copy's two map parameters; any other value fills the later one.
     */
    public final int mode;
    public final NextHourViewModel viewModel;

    public NextHourMapCollector(NextHourViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * The continuation is never read; the state is set synchronously.
     */
    public final Object applyMap(Map map, eb.e_2 continuation) {
        za.y_2 unit = za.y_2.a;
        int mode = this.mode;
        NextHourViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    MutableStateFlow state = viewModel.mutableState;
                    // The trailing argument (3071 here, 2047 below) changes together with the
                    // map's position. Edit both branches if NextHourViewState.copy's parameters
                    // change.
                    state.setValue(NextHourViewState.copy((NextHourViewState) state.getValue(), null, 0, false, null, null, map, null, 3071));
                    return unit;
                }
            default:
                {
                    MutableStateFlow state = viewModel.mutableState;
                    state.setValue(NextHourViewState.copy((NextHourViewState) state.getValue(), null, 0, false, null, null, null, map, 2047));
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
