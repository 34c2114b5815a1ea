/*
 * Streams the zdashboard collection as dashboard entities. It emits a list for each snapshot and
 * removes the listener when the flow closes.
 */
package app.repository

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

private fun DashboardRepository.zdashboardListener(): Flow<List<DashboardEntity>> = callbackFlow {
            val registration = firestore
                .collection("zdashboard")
                .addSnapshotListener { snapshot, error ->
                    if (error != null) return@addSnapshotListener
                    // Listener errors emit nothing. Documents with a blank id, or that throw while
                    // mapping, are dropped. A missing data field becomes an empty map.
                    val entities = snapshot?.documents?.mapNotNull { doc ->
                        try {
                            DashboardEntity(
                                doc_id = doc.id,
                                data = doc.get("data") as? Map<String, Any> ?: emptyMap()
                            ).takeIf { it.doc_id.isNotBlank() }
                        } catch (e: Exception) { null }
                    } ?: emptyList()
                    trySend(entities)
                }
            awaitClose { registration.remove() }
        }
