/*
 * JalveDorEvent singleton reached through INSTANCE, with no data. All instances compare equal and
 * share one fixed hash constant.
 */
package app.obnetro;

public final class NavigateToHistory extends JalveDorEvent {
    public static final NavigateToHistory INSTANCE = new NavigateToHistory();

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof NavigateToHistory;
    }

    public int hashCode() {
        return -1915684449;
    }

    public String toString() {
        return "NavigateToHistory";
    }
}
