package app.chat

import com.google.firebase.firestore.FirebaseFirestore
import domain.MaintenanceRepository
import javax.inject.Inject

/**
 * The Firestore-backed system status bound as MaintenanceRepository.
 */
class SystemStatusRepositoryImpl @Inject constructor(
    private val firestore: FirebaseFirestore
) : MaintenanceRepository
