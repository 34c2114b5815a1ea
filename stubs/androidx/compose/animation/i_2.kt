// Stands in for animation's merged one-argument lambda i_2; kind 0 is AnimatedContent's visibility test for one content state.
package androidx.compose.animation

/** Kind 0: whether the value is the captured content state; other kinds are not shown by any caller. */
class i_2(@JvmField val target: Any?, @JvmField val kind: Int) : (Any?) -> Boolean {
    override fun invoke(value: Any?): Boolean = when (kind) {
        0 -> value == target
        else -> throw IllegalArgumentException("i_2 kind $kind")
    }
}
