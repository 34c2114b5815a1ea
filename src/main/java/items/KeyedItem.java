package items;

/**
 * An item ordered by its key; MatchComparator's default ordering compares two of these.
 */
public class KeyedItem {
    public final Comparable key;

    public KeyedItem(Comparable key) {
        this.key = key;
    }
}
