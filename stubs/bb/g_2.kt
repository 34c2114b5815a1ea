// Stands in for kotlin.collections.builders.SetBuilder under the shrinker's short name bb.g_2: a set that buildSet fills and then freezes.
package bb

class g_2 private constructor(@JvmField val a: Backing) : AbstractMutableSet<Any?>() {
    constructor() : this(Backing())

    /** The builder's backing store; [n] is set once the set is built, after which [c] refuses changes. */
    class Backing {
        @JvmField val elements = LinkedHashSet<Any?>()
        @JvmField var n = false

        /** checkIsMutable */
        fun c() {
            if (n) throw UnsupportedOperationException()
        }
    }

    override val size: Int get() = a.elements.size

    override fun add(element: Any?): Boolean {
        a.c()
        return a.elements.add(element)
    }

    override fun iterator(): MutableIterator<Any?> {
        val inner = a.elements.iterator()
        return object : MutableIterator<Any?> {
            override fun hasNext() = inner.hasNext()
            override fun next() = inner.next()
            override fun remove() {
                a.c()
                inner.remove()
            }
        }
    }

    companion object {
        /** The shared empty set that an empty builder builds to. */
        @JvmField val b: g_2 = g_2().also { it.a.n = true }
    }
}
