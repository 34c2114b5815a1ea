/*
 * Flow collector that writes each emitted value into one Compose mutable state, with the int mode
 * fixed at construction. emit never suspends and makes at most one write per value.
 */
package com.misavo.tips.ui.screens;

import androidx.compose.runtime.MutableState;

import app.obnetro.ShowMaxItemsError;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StateCollector implements FlowCollector {
    public final int mode;
    public final MutableState state;

    public StateCollector(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    // The mode picks how each emitted value is written into the state
    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Modes 0 and 3 store the value as an int and need a Number. Mode 1 stores 0 whatever
        // arrives, and mode 2 sets true only for a ShowMaxItemsError and ignores other values. Any
        // other mode sets true on every emission.
        switch (this.mode) {
            case 0:
            case 3:
                state.setValue(((Number) value).intValue());
                return unit;
            case 1: {
                state.setValue(0);
                return unit;
            }
            case 2:
                if (value instanceof ShowMaxItemsError) {
                    state.setValue(Boolean.TRUE);
                }
                return unit;
            default: {
                state.setValue(Boolean.TRUE);
                return unit;
            }
        }
    }
}
