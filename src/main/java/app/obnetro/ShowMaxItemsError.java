/*
 * JalveDorEvent singleton with no fields, reached through INSTANCE. Any two instances compare
 * equal and return the same constant hash.
 */
package app.obnetro;

public final class ShowMaxItemsError extends JalveDorEvent {
    public static final ShowMaxItemsError INSTANCE = new ShowMaxItemsError();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ShowMaxItemsError;
    }

    public int hashCode() {
        return -1056157402;
    }

    public String toString() {
        return "ShowMaxItemsError";
    }
}
