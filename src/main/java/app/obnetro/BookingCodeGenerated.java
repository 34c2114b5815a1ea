/*
 * A JalveDorEvent carrying a newly made BookingCode. Equality and hash depend on that code alone.
 * The instanceof check means this never equals a BookingCodeLoaded, even when both hold the same
 * code.
 */
package app.obnetro;

import app.util.compat.AppUtilsKt;

import com.misavo.tips.domain.model.BookingCode;

public final class BookingCodeGenerated extends JalveDorEvent {
    public final BookingCode bookingCode;

    public BookingCodeGenerated(BookingCode bookingCode2) {
        // The code is passed to checkParameterNotNull as "bookingCode" before it is stored.
        AppUtilsKt.checkParameterNotNull(bookingCode2, "bookingCode");
        this.bookingCode = bookingCode2;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookingCodeGenerated)) {
            return false;
        }
        return AppUtilsKt.equalsNullSafe(this.bookingCode, ((BookingCodeGenerated) obj).bookingCode);
    }

    public int hashCode() {
        return this.bookingCode.hashCode();
    }

    public String toString() {
        return "BookingCodeGenerated(bookingCode=" + this.bookingCode + ")";
    }
}
