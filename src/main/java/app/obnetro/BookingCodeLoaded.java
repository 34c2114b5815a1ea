/*
 * A JalveDorEvent with the same shape as BookingCodeGenerated, wrapping one BookingCode. Because
 * equals tests instanceof BookingCodeLoaded, the two event types stay distinct even when they hold
 * equal codes.
 */
package app.obnetro;

import app.util.compat.AppUtilsKt;

import com.misavo.tips.domain.model.BookingCode;

public final class BookingCodeLoaded extends JalveDorEvent {
    public final BookingCode bookingCode;

    public BookingCodeLoaded(BookingCode bookingCode2) {
        // The code goes through checkParameterNotNull under the name "bookingCode" before it is
        // stored.
        AppUtilsKt.checkParameterNotNull(bookingCode2, "bookingCode");
        this.bookingCode = bookingCode2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingCodeLoaded)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.bookingCode, ((BookingCodeLoaded) obj).bookingCode);
    }

    public int hashCode() {
        return this.bookingCode.hashCode();
    }

    public String toString() {
        return "BookingCodeLoaded(bookingCode=" + this.bookingCode + ")";
    }
}
