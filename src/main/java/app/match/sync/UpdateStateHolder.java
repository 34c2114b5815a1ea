package app.match.sync;

import javax.inject.Inject;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the splash loading state and exposes it as a read-only flow.
 */
public final class UpdateStateHolder {
    public final MutableStateFlow state;
    public final StateFlow stateFlow;

    @Inject
    public UpdateStateHolder() {
        this.state = StateFlowKt.MutableStateFlow(new SplashLoadingState(false, null, 127));
        // asStateFlow wraps the same flow, so collectors of stateFlow see every value set on state
        // but cannot set it.
        this.stateFlow = FlowKt.asStateFlow(state);
    }

    /** Replaces the state with a copy carrying the given values. */
    public final void setProgress(int progress, String message) {
        state.setValue(SplashLoadingState.copyWithLoadingState((SplashLoadingState) this.state.getValue(),
                progress, message));
    }

    /** Replaces the state with a copy carrying the given values. */
    public final void setStatusMessage(int isError, String message) {
        // isError goes in the same argument slot that setProgress uses for progress.
        state.setValue(SplashLoadingState.copyWithLoadingState((SplashLoadingState) this.state.getValue(),
                isError, message));
    }
}
