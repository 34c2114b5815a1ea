/*
 * Flow collector that feeds the in-play view model. emit casts each value to a Map and passes it
 * to applyMap. applyMap copies the flow's current InPlayViewState with the map placed by mode and
 * sets the result as the new value. Nothing suspends, and the unit value is returned at once.
 */
package com.misavo.tips.presentation.matches;

import java.util.Map;

import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

// Copies each emitted map into the in-play state; mode picks which map field is replaced.
public final class InPlayStateCollector implements FlowCollector {
    /**
     * 0 fills the earlier of copy's two map parameters; any other value fills the later one.
     */
    public final int mode;
    public final InPlayViewModel viewModel;

    public InPlayStateCollector(InPlayViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    /**
     * The continuation is accepted but never used; the update completes before the method returns.
     */
    public final Object applyMap(Map map, eb.e_2 continuation) {
        za.y_2 unit = za.y_2.a;
        int mode = this.mode;
        InPlayViewModel viewModel = this.viewModel;
        switch (mode) {
            case 0:
                {
                    MutableStateFlow state = viewModel.mutableState;
                    // The trailing argument (767 here, 511 in the other branch) moves in step with
                    // the map's position. Keep the two in sync if InPlayViewState.copy changes.
                    state.setValue(InPlayViewState.copy((InPlayViewState) state.getValue(), null, 0, 0, false, false, null, null, map, null, 767));
                    return unit;
                }
            default:
                {
                    MutableStateFlow state = viewModel.mutableState;
                    state.setValue(InPlayViewState.copy((InPlayViewState) state.getValue(), null, 0, 0, false, false, null, null, null, map, 511));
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
