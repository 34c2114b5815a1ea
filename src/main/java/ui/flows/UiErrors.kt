package ui.flows

import app.util.compat.AppUtilsKt
import errors.NoError

// The kinds of failure a screen state carries as its error, each with the message to show.

data class AuthError(val message: String) : AppUtilsKt()

data class NetworkError(val message: String) : AppUtilsKt()

data class ServerError(val message: String) : AppUtilsKt()

data class UnknownError(val message: String) : AppUtilsKt()

data class ValidationError(val message: String) : AppUtilsKt()

/** The no-error value, for callers that name it through UiError. */
object UiError {
    @JvmField
    val NO_ERROR: AppUtilsKt = NoError
}
