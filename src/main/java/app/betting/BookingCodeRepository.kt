package app.betting

import com.misavo.tips.domain.model.BookingCode
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Booking codes of the day (Firestore zbooking, Room booking_codes); app.repository's
 * BookingCodeRepository implements it.
 */
interface BookingCodeRepository {
    /** The current match collection, e.g. "29_12_2025". */
    suspend fun getCollectionName(): String

    /** Re-reads the public codes of the current collection. */
    suspend fun refreshCodes(): List<BookingCode>

    /** The code's slip, from Room or Firestore; null when it does not exist. */
    suspend fun loadBookingCode(code: String): BookingCode?

    /** The public codes of the current collection, as the repository's listener keeps them. */
    val userCodes: MutableStateFlow<List<BookingCode>>
}
