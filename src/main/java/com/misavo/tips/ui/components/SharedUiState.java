/*
 * Holds process-wide UI flags as static MutableStateFlows, each also exposed as a read-only
 * StateFlow made with asStateFlow. setProgress and setLoading write three of them; readers collect
 * loading, progress, message and completed.
 */
package com.misavo.tips.ui.components;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public abstract class SharedUiState {
    public static final StateFlow completed;
    public static final MutableStateFlow completedState;
    public static final StateFlow loading;
    public static final MutableStateFlow loadingState;
    public static final StateFlow message;
    public static final MutableStateFlow messageState;
    public static final StateFlow progress;
    public static final MutableStateFlow progressState;

    public static void setProgress(String text, float value) {
        // value goes through ab.h0.D with bounds 0 and 1 before storage. Progress is set before
        // message, so a collector of both can briefly see the new progress with the old text.
        Float clamped = ab.h0.D(value, 0.0F, 1.0F);
        progressState.setValue(clamped);
        messageState.setValue(text);
    }

    public static void setLoading(boolean value) {
        loadingState.setValue(value);
    }

    static {
        // Initial values: loading and completed false, progress 0, message null.
        Boolean initial = false;
        loadingState = StateFlowKt.MutableStateFlow(initial);
        loading = FlowKt.asStateFlow(SharedUiState.loadingState);
        progressState = StateFlowKt.MutableStateFlow(Float.valueOf(0f));
        progress = FlowKt.asStateFlow(SharedUiState.progressState);
        messageState = StateFlowKt.MutableStateFlow((Object) null);
        message = FlowKt.asStateFlow(SharedUiState.messageState);
        completedState = StateFlowKt.MutableStateFlow(initial);
        completed = FlowKt.asStateFlow(SharedUiState.completedState);
    }
}
