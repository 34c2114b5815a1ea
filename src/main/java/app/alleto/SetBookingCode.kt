/*
 * State reducer that stores a booking code and ends booking-code loading.
 */
package app.alleto

import app.obnetro.JalveDorState
import app.obnetro.copy
import com.misavo.tips.domain.model.BookingCode

class SetBookingCode(val bookingCode: BookingCode, val kind: Int) : (JalveDorState) -> JalveDorState {
    /** A claimed public code (kind 0). */
    constructor(bookingCode: BookingCode) : this(bookingCode, 0)

    /**
     * bookingCodeError and every other field keep their values.
     */
    override fun invoke(state: JalveDorState): JalveDorState = state.copy(
        bookingCode = bookingCode,
        isBookingCodeLoading = false
    )
}
