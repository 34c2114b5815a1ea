package app.booking.domain

/**
 * Finds booking codes that followed users posted after a time; FirestoreBookingCodeChecker reads
 * them from the day's zbooking codes.
 */
interface BookingCodeChecker {
    suspend fun checkBookingCodes(
        trustedSenders: Set<String>,
        afterTimestamp: Long,
        processedCodes: Set<String>
    ): CheckResult
}
