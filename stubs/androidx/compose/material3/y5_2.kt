// Stands in for the icon lambdas the shrinker merged into material3's class y5_2: a two-segment switch's segment icons.
package androidx.compose.material3

import androidx.compose.ui.runComposable

/** Kind 4 is the first segment's icon (shown as active when flag is set), kind 5 the second's (active when it is not). */
class y5_2(private val flag: Boolean, private val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        val active = when (kind) {
            4 -> flag
            5 -> !flag
            else -> throw IllegalArgumentException("no segment icon of kind $kind")
        }
        runComposable(composer) { SegmentedButtonDefaults.Icon(active) }
    }
}
