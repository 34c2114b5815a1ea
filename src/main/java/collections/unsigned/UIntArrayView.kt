/*
 * Wraps an IntArray as a read-only Collection of UInt by reinterpreting each int's bits, so -1
 * reads as 4294967295u.
 */
package collections.unsigned

@JvmInline
@Suppress("EXPERIMENTAL_UNSIGNED_LITERALS")
value class UIntArrayView(val storage: IntArray) : Collection<UInt> {

    override val size: Int
        get() = storage.size

    override fun contains(element: UInt): Boolean {
        return storage.contains(element.toInt())
    }

    override fun containsAll(elements: Collection<UInt>): Boolean {
        return (elements as Collection<*>).all { it is UInt && storage.contains(it.toInt()) }
    }

    override fun isEmpty(): Boolean {
        return storage.isEmpty()
    }

    override fun iterator(): Iterator<UInt> {
        // Elements convert lazily as the iterator advances; the array is read directly, so later
        // writes to it show through.
        return storage.asSequence().map { it.toUInt() }.iterator()
    }

    override fun toString(): String {
        return "UIntArray(storage=" + storage.contentToString() + ")"
    }
}
