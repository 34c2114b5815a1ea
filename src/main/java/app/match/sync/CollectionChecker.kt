package app.match.sync

import com.google.firebase.firestore.FirebaseFirestore
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Tells when the day's match collection has moved on: zdate/zdate.updated (serverDate) against
 * config/server_time.current_collection (currentCollection). ServerDateListener fills both.
 */
@Singleton
class CollectionChecker @Inject constructor(
    @JvmField val firestore: FirebaseFirestore
) {
    @JvmField val tag = "CollectionChecker"

    @JvmField var serverDate: String? = null
    @JvmField var currentCollection: String? = null

    /** True while both values are known and differ. */
    @JvmField val changed = MutableStateFlow(false)
    val state: StateFlow<Boolean> = changed.asStateFlow()

    /** Set once the listeners are attached, so they are attached once per process. */
    var isListening = false
}
