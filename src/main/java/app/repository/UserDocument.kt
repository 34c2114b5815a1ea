package app.repository

/** The fields of users/{uid} that the auth repository reads. */
data class UserDocument(
    val userId: String,
    val email: String,
    val displayName: String,
    val isPremium: Boolean
)
