package app.booking.domain

import com.misavo.tips.domain.model.BookingCode

/**
 * Outcome of one booking-code check: the new codes, an auth failure the worker retries, or an
 * error.
 */
sealed class CheckResult {
    class Success(val bookingCodes: List<BookingCode>) : CheckResult()

    class Failure(val message: String) : CheckResult()

    class Exception(val error: Throwable) : CheckResult()
}
