package app.betting

import com.misavo.tips.domain.model.User

/**
 * The app's user records in Firestore (users/{uid}); FirestoreUserRepository implements it.
 */
interface UserRepository {
    /** Marks the user as seen now, for presence; the application calls it every 2 minutes. */
    suspend fun updateLastSeen(uid: String)

    /** Reads users/{uid}; success with null when the document is missing. */
    suspend fun getUser(userId: String): Result<User?>
}
