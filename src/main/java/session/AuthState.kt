package session

/** Whether a user is signed in, as the terms link checks it: null until known. */
data class AuthState(val signedIn: Boolean?)
