/*
 * Stateless JalveDorEvent singleton used through INSTANCE. Every instance equals every other, and
 * hashCode returns one fixed constant.
 */
package app.obnetro;

public final class ShowPlaceBetFailedDialog extends JalveDorEvent {
    public static final ShowPlaceBetFailedDialog INSTANCE = new ShowPlaceBetFailedDialog();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ShowPlaceBetFailedDialog;
    }

    public int hashCode() {
        return 118989653;
    }

    public String toString() {
        return "ShowPlaceBetFailedDialog";
    }
}
