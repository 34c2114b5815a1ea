package app.repository

import android.util.Log
import app.betting.UserRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.domain.model.User
import com.misavo.tips.domain.model.UserPreferences
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

class FirestoreUserRepository @Inject constructor(
    firebaseAuth: FirebaseAuth,
    private val firestore: FirebaseFirestore
) : UserRepository {

    // Check whether the user may still generate a booking code in the given collection
    suspend fun checkBookingCodeLimit(userId: String, collectionName: String): Pair<Boolean, Int> {
        return try {
            val docRef = firestore.collection("zgene").document(userId)
                .collection("entry").document("booking_codes")
            val doc = docRef.get().await()

            // Default entry value is 2
            val entry = if (doc.exists()) doc.getLong("entry")?.toInt() ?: 2 else 2

            // Current collection name
            val currentCollection = doc.getString("current_collection") ?: ""

            // Number of codes generated per collection
            val generatedCount = if (doc.exists()) doc.getLong("generated_count")?.toInt() ?: 0 else 0

            // If the collection changed, reset count and update document
            if (currentCollection != collectionName) {
                val newData: Map<String, Any> = mapOf(
                    "entry" to entry,
                    "current_collection" to collectionName,
                    "generated_count" to 0
                )
                docRef.set(newData).await()
                true to entry
            } else {
                // Same collection: check if generatedCount < entry
                (generatedCount < entry) to entry
            }
        } catch (e: Exception) {
            Log.e("UserRepository", "Error checking booking code limit", e)
            true to 2
        }
    }

    // Increase the booking code generation count
    suspend fun incrementBookingCodeCount(userId: String, collectionName: String): Result<Unit> {
        return try {
            val docRef = firestore.collection("zgene").document(userId)
                .collection("entry").document("booking_codes")

            // Get current data
            val doc = docRef.get().await()
            val entry = if (doc.exists()) doc.getLong("entry")?.toInt() ?: 2 else 2
            val currentCount = if (doc.exists()) doc.getLong("generated_count")?.toInt() ?: 0 else 0

            // Increase count
            val updatedData: Map<String, Any> = mapOf(
                "entry" to entry,
                "current_collection" to collectionName,
                "generated_count" to currentCount + 1
            )

            // Overwrite the document (creates a new one if it doesn't exist)
            docRef.set(updatedData).await()

            Result.success(Unit)
        } catch (e: Exception) {
            Log.e("UserRepository", "Error incrementing booking code count", e)
            Result.failure(e)
        }
    }


    // Presence: stamps the existing users/{uid} with the time it was last seen; other fields stay
    override suspend fun updateLastSeen(uid: String) {
        firestore.collection("users").document(uid)
            .update(mapOf<String, Any>("lastSeen" to FieldValue.serverTimestamp()))
            .await()
    }

    // Reads users/{uid}; a missing document is a success with null
    override suspend fun getUser(userId: String): Result<User?> {
        return try {
            val doc = firestore.collection("users").document(userId).get().await()
            if (!doc.exists()) {
                Result.success(null)
            } else {
                val created = doc.getTimestamp("createdAt")?.toDate() ?: Date(0)
                Result.success(
                    User(
                        id = userId,
                        displayName = doc.getString("displayName") ?: "",
                        isPremium = doc.getBoolean("isPremium") ?: false,
                        createdAt = created,
                        lastLoginAt = doc.getTimestamp("lastLoginAt")?.toDate() ?: created,
                        preferences = UserPreferences(),
                        subscriptionInfo = null
                    )
                )
            }
        } catch (e: Exception) {
            Log.e("UserRepository", "Error reading user $userId", e)
            Result.failure(e)
        }
    }
}
