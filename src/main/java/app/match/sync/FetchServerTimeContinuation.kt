/*
 * Suspends until the config/server_time document is read from Firestore and returns its snapshot;
 * a failed task makes await throw.
 */
package app.match.sync

import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.tasks.await

internal suspend fun FirebaseFirestore.FetchServerTimeContinuation(): DocumentSnapshot =
  collection("config").document("server_time").get().await()
