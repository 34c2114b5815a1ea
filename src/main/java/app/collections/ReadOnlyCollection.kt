/*
 * Base for read-only collections where subclasses supply size and iteration, and emptiness,
 * membership and text are derived.
 */
package app.collections

abstract class ReadOnlyCollection<out E>(): Collection<E> {
    abstract override val size: Int

    override fun isEmpty(): Boolean = size == 0
    /**
     * Linear equality scan, so containsAll costs one scan per element.
     */
    override fun contains(element: @UnsafeVariance E): Boolean = any { it == element }
    override fun containsAll(elements: Collection<@UnsafeVariance E>): Boolean = elements.all { contains(it) }
    override fun toString(): String {
        return joinToString(", ", "[", "]") { it.toString() }
    }
}
