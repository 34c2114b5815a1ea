// Stands in for the runtime's StructuralEqualityPolicy under its shrunk name q3_2.
package androidx.compose.runtime

/** Values are the same state when equal (==), as structuralEqualityPolicy(). */
class q3_2 private constructor() : SnapshotMutationPolicy<Any?> {
    private val policy = structuralEqualityPolicy<Any?>()
    override fun equivalent(a: Any?, b: Any?): Boolean = policy.equivalent(a, b)

    companion object {
        @JvmField val a = q3_2()
    }
}
