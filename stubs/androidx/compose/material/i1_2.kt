// Stands in for the click lambdas the shrinker merged into material's class i1_2: each calls the callback it holds.
package androidx.compose.material

/** Kinds 5 and 6 (a dialog's skip and remind buttons) run their callback. */
class i1_2(private val callback: Function0<*>, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
