/*
 * Wraps a LongArray as a read-only Collection of ULong by reinterpreting each long's bits, so -1
 * reads as 18446744073709551615u.
 */
package collections.unsigned

@JvmInline
@Suppress("EXPERIMENTAL_UNSIGNED_LITERALS")
value class ULongArrayView(val storage: LongArray) : Collection<ULong> {

    override val size: Int
        get() = storage.size

    override fun contains(element: ULong): Boolean {
        // Membership compares bit patterns: the ULong is converted back to Long and searched
        // linearly in the array.
        return storage.contains(element.toLong())
    }

    override fun containsAll(elements: Collection<ULong>): Boolean {
        return (elements as Collection<*>).all { it is ULong && storage.contains(it.toLong()) }
    }

    override fun isEmpty(): Boolean {
        return storage.isEmpty()
    }

    override fun iterator(): Iterator<ULong> {
        return storage.asSequence().map { it.toULong() }.iterator()
    }

    override fun toString(): String {
        return "ULongArray(storage=" + storage.contentToString() + ")"
    }
}
