// Stands in for the click lambdas the shrinker merged into material3's class o2_2: a two-segment switch's segment clicks.
package androidx.compose.material3

/** Kind 6 selects the first segment (onSelect(true)), kind 7 the second (onSelect(false)). */
class o2_2(private val kind: Int, private val onSelect: Function1<Any?, Any?>) : () -> Unit {
    override fun invoke() {
        when (kind) {
            6 -> onSelect(true)
            7 -> onSelect(false)
            else -> throw IllegalArgumentException("no segment click of kind $kind")
        }
    }
}
