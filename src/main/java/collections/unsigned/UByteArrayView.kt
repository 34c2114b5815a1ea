/*
 * Wraps a ByteArray as a read-only Collection of UByte, reinterpreting each byte's bits, so byte
 * -1 reads as 255u.
 */
package collections.unsigned

@JvmInline
@Suppress("EXPERIMENTAL_UNSIGNED_LITERALS")
value class UByteArrayView(val storage: ByteArray) : Collection<UByte> {

    override val size: Int
        get() = storage.size

    override fun contains(element: UByte): Boolean {
        return storage.contains(element.toByte())
    }

    override fun containsAll(elements: Collection<UByte>): Boolean {
        // Casting to Collection<*> lets elements that are not UByte, reachable through unchecked
        // generics, give false instead of a cast failure.
        return (elements as Collection<*>).all { it is UByte && storage.contains(it.toByte()) }
    }

    override fun isEmpty(): Boolean {
        return storage.isEmpty()
    }

    override fun iterator(): Iterator<UByte> {
        return storage.asSequence().map { it.toUByte() }.iterator()
    }

    override fun toString(): String {
        return "UByteArray(storage=" + storage.contentToString() + ")"
    }
}
