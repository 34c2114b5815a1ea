package app.chat2;

/** An iterable paired with a count. */
public final class ItemBatch {
    public final int count;
    public final Iterable items;

    /**
     * The count is stored as given and is not checked against items.
     */
    public ItemBatch(Iterable items, int count) {
        this.count = count;
        this.items = items;
    }
}
