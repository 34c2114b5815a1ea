package com.misavo.tips.domain.model

/**
 * Represents the authentication state of the user within the application.
 */
sealed class AuthState {
    /**
     * Indicates that an authentication operation is in progress.
     */
    object Loading : AuthState()

    /**
     * Indicates that the user is successfully logged in.
     * Contains the user ID and their premium status.
     *
     * @property userId The unique identifier for the logged-in user.
     * @property isPremium Whether the user has a premium subscription.
     */
    data class LoggedIn(val userId: String, val isPremium: Boolean = false) : AuthState()

    /**
     * Indicates that the user is not logged in.
     */
    object NotLoggedIn : AuthState()

    /**
     * Indicates that an error occurred during an authentication operation.
     *
     * @property message The error message.
     */
    data class Error(val message: String) : AuthState()

    /**
     * Convenience accessors for the current state.
     */
    val isLoading: Boolean
        get() = this is Loading

    val isLoggedIn: Boolean
        get() = this is LoggedIn

    /**
     * This is null for any state other than LoggedIn, so null means the premium status is unknown,
     * not false.
     */
    val premiumStatus: Boolean?
        get() = (this as? LoggedIn)?.isPremium

    /**
     * Same check as isLoggedIn: isPremium defaults to false, so a LoggedIn created without it
     * still counts as resolved.
     */
    val isPremiumResolved: Boolean // True if premium status is known for LoggedIn user
        get() = this is LoggedIn

    /**
     * This is null unless the state is Error.
     */
    val error: String?
        get() = (this as? Error)?.message
}
