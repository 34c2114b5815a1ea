package app.betting

import kotlinx.coroutines.flow.StateFlow

/**
 * Remote switches from the Firestore config documents (booking codes on or off);
 * app.repository.ConfigRepository keeps them live and cached in preferences.
 */
interface ConfigRepository {
    /** config/booking's enable flag; the booking-code worker skips its run while it is false. */
    val bookingEnabled: StateFlow<Boolean>
}
