/*
 * JalveDorEvent singleton with no data, reached through INSTANCE. All instances compare equal and
 * share one fixed hash constant.
 */
package app.obnetro;

public final class ShowWrongBookingCodeError extends JalveDorEvent {
    public static final ShowWrongBookingCodeError INSTANCE = new ShowWrongBookingCodeError();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ShowWrongBookingCodeError;
    }

    public int hashCode() {
        return 1099256841;
    }

    public String toString() {
        return "ShowWrongBookingCodeError";
    }
}
