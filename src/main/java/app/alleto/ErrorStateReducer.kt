/*
 * Folds a caught exception into an immutable UI state by returning a modified copy; the integer
 * code chooses both the state class and the fields that change. invoke casts the untyped state by
 * code range, then either updates it inline or passes it to a reducer for that state class. Each
 * branch ends some loading flag and records the error. Depending on the state, the error is a
 * string or a UiError subtype. The caller must pass a state whose class matches the code's range.
 */
package app.alleto

import app.pelladex.PellaDexUiState
import app.obnetro.JalveDorState
import app.obnetro.copy
import app.di.fragment.FreeTipsUiState
import app.di.fragment.copy
import app.ui.event.SplashState
import app.ui.event.copy
import com.misavo.tips.presentation.splash.copy
import com.google.firebase.FirebaseException
import com.google.firebase.auth.FirebaseAuthException
import matches.state.MatchesUiState
import matches.state.copy
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import ui.flows.AuthError
import ui.flows.NetworkError
import ui.flows.ServerError
import ui.flows.UiError
import ui.flows.UnknownError
import ui.flows.ValidationError

/** Writes [exception] into a UI state; [type] selects which state and which of its fields change. */
class ErrorStateReducer(val exception: Exception, val type: Int) : (Any) -> Any {
    /** The claim's error state (type 0). */
    constructor(exception: Exception) : this(exception, 0)


    /**
     * A state object of the wrong class for the given type fails its cast with ClassCastException.
     * Routing: 0–5 JalveDorState, 6–7 MatchesUiState, 8 PellaDexUiState, 9–13 SplashState, and
     * any other value, negatives included, FreeTipsUiState.
     */
    override fun invoke(state: Any): Any {
        return when (type) {
            0, 1, 2, 3, 4, 5 -> reduceBookingState(state as JalveDorState)
            6, 7 -> reduceMatchesState(state as MatchesUiState)
            // Type 8 clears loading and wraps the message in UnknownError, falling back to a fixed
            // text when the message is null.
            8 -> {
                val bbState = state as PellaDexUiState
                bbState.copy(
                    isLoading = false,
                    error = UnknownError(exception.message ?: "Failed to load matches")
                )
            }
            9, 10, 11, 12, 13 -> reduceUpdateState(state as SplashState)
            else -> {
                val freeTipsState = state as FreeTipsUiState
                freeTipsState.copy(
                    isLoading = false,
                    error = UnknownError(exception.message ?: "Failed to load tips")
                )
            }
        }
    }

    private fun reduceBookingState(state: JalveDorState): JalveDorState {
        return when (type) {
            // Type 5 is not listed, so it takes the else branch together with any other value
            // routed here. The slip has no separate submit state, so 0, 2, 3 and 4 end its
            // loading with the error as type 1 does; the else branch ends the booking-code load.
            1 -> state.copy(isLoading = false, error = exception.message)
            0, 2, 3, 4 -> state.copy(isLoading = false, error = exception.message)
            else -> state.copy(isBookingCodeLoading = false, bookingCodeError = exception.message)
        }
    }

    /**
     * Type 6 classifies the exception into a UiError subtype. Type 7, and anything else routed
     * here, picks the error from whether the list already holds items.
     */
    private fun reduceMatchesState(state: MatchesUiState): MatchesUiState {
        return when (type) {
            6 -> {
                // The first matching is-branch wins, so order decides the result. For example, an
                // HttpException with code 401 or 403 gives AuthError, 503 gives ServerError, and
                // 404 gives UnknownError.
                val error = when (exception) {
                    is UnknownHostException, is ConnectException, is SocketTimeoutException ->
                        NetworkError("Network error occurred")
                    is HttpException -> {
                        // code() is the HTTP status of the failed Retrofit response.
                        when (exception.code()) {
                            401, 403 -> AuthError("Authentication error")
                            in 500..599 -> ServerError("Server error occurred")
                            else -> UnknownError("Unknown error occurred")
                        }
                    }
                    // Checked first because it is a subclass of FirebaseException
                    is FirebaseAuthException ->
                        AuthError("Authentication error")
                    is FirebaseException ->
                        ServerError("Firebase error occurred")
                    is IllegalArgumentException, is IllegalStateException ->
                        ValidationError(exception.message ?: "Validation error")
                    is SecurityException -> {
                        when {
                            // The substrings are tested in order and the first hit wins. A null
                            // message makes each safe call yield null rather than true, so it ends
                            // in AuthError.
                            exception.message?.contains("DEVELOPER_ERROR") == true ->
                                ServerError("Google Play Services configuration error")
                            exception.message?.contains("Phenotype.API") == true ->
                                ServerError("Google Play Services API unavailable")
                            exception.message?.contains("Unknown calling package") == true ->
                                ServerError("Google Play Services verification failed")
                            else -> AuthError("Security error occurred")
                        }
                    }
                    else -> UnknownError(exception.message ?: "Unknown error occurred")
                }
                // Only isLoading is cleared here; isRefreshing is left as it was.
                state.copy(isLoading = false, error = error)
            }
            else -> {
                // With items already shown, a failed refresh sets NO_ERROR so the existing list
                // stays on screen. An empty list gets a NetworkError carrying the message.
                val error = if (state.items.isEmpty()) {
                    NetworkError(exception.message ?: "Failed to fetch matches")
                } else {
                    UiError.NO_ERROR
                }
                state.copy(
                    isLoading = false,
                    isRefreshing = false,
                    error = error
                )
            }
        }
    }

    /**
     * Types 9 and 10 clear a single flag inside the nested updateState. Types 11 and 12 clear
     * isLoading and set isReady to false. The else branch, type 13, clears isDownloading.
     */
    private fun reduceUpdateState(state: SplashState): SplashState {
        return when (type) {
            9 -> state.copy(
                updateState = state.updateState.copy(isChecking = false),
                updateError = "Failed to check for updates: ${exception.message}"
            )
            10 -> state.copy(
                updateState = state.updateState.copy(isDownloading = false),
                updateError = "Download failed: ${exception.message}"
            )
            // Only type 11 also fills the top-level error field, beside updateError.
            11 -> state.copy(
                isLoading = false,
                updateError = "Error initializing: ${exception.message}",
                isReady = false,
                error = "Failed to initialize: ${exception.message}"
            )
            12 -> state.copy(
                isLoading = false,
                updateError = "Error recovering data: ${exception.message}",
                isReady = false
            )
            else -> state.copy(
                updateState = state.updateState.copy(isDownloading = false),
                updateError = "Failed to start update: ${exception.message}"
            )
        }
    }
}
