/*
 * Data-free JalveDorEvent singleton used through INSTANCE. All instances are equal and share one
 * fixed hash constant.
 */
package app.obnetro;

public final class ShowExpiredMatchesDialog extends JalveDorEvent {
    public static final ShowExpiredMatchesDialog INSTANCE = new ShowExpiredMatchesDialog();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ShowExpiredMatchesDialog;
    }

    public int hashCode() {
        return -1868282500;
    }

    public String toString() {
        return "ShowExpiredMatchesDialog";
    }
}
