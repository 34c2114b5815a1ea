package ui.flows

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Base ViewModel exposing immutable state and one-shot events.
 */
abstract class StateViewModel<
        State : Any,
    >(
    ) : ViewModel() {

    abstract fun initialState(): State

    private val mutableState = MutableStateFlow(initialState())

    /** StateFlow exposing the current UI state. */
    val state: StateFlow<State> = mutableState.asStateFlow()

    /**
     * Without replay or buffer, an event emitted while nobody collects is dropped.
     */
    val events = MutableSharedFlow<Any>()

    /** SharedFlow of one-time events to collect in the UI. */
    val sharedEvents: SharedFlow<Any> = events.asSharedFlow()

    /**
     * Update the current [State].
     *
     * @param transform transformation applied to the current [State]
     */
    fun updateState(transform: State.() -> State) {
        val current = state.value
        // If transform returns a state equal to the current one, collectors are not notified.
        mutableState.value = current.transform()
    }

    /** Build a one-off event now and emit it to listeners. */
    fun emit(event: () -> Any) {
        // The event is built on the caller's thread right away; only emission is launched, and it
        // is cancelled with viewModelScope.
        val value = event()
        viewModelScope.launch {
            events.emit(value)
        }
    }

    /** The same as [emit], under the name the event senders call. */
    fun emitLazy(event: () -> Any) = emit(event)
}
