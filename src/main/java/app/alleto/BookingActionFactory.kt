/*
 * Builds one of three jalvedor events for a single booking code, choosing by the integer kind.
 * Because the class is a () -> JalveDorEvent, an instance can be handed over as a lazy producer
 * and the event is built on each call.
 */
package app.alleto

import app.obnetro.JalveDorEvent
import app.obnetro.BookingCodeGenerated
import app.obnetro.BookingCodeLoaded
import app.obnetro.CopyToClipboard
import com.misavo.tips.domain.model.BookingCode

class BookingActionFactory(val bookingCode: BookingCode, val kind: Int) : () -> JalveDorEvent {
    /** The code loaded (kind 0). */
    constructor(bookingCode: BookingCode) : this(bookingCode, 0)


    /**
     * Kinds 0, 5 and any unmatched value load the code, 1 and 3 copy only its code string, and 2
     * and 4 report it as generated.
     */
    fun create(): JalveDorEvent = when (kind) {
        0 -> BookingCodeLoaded(bookingCode)
        1 -> CopyToClipboard(bookingCode.code)
        2 -> BookingCodeGenerated(bookingCode)
        3 -> CopyToClipboard(bookingCode.code)
        4 -> BookingCodeGenerated(bookingCode)
        5 -> BookingCodeLoaded(bookingCode)
        else -> BookingCodeLoaded(bookingCode)
    }

    /**
     * Delegates to create, so calling the instance and calling create give the same event.
     */
    override fun invoke(): JalveDorEvent = create()
}
