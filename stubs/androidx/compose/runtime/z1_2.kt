// Stands in for the runtime's RecomposeScopeImpl under its shrunk name z1_2, as endRestartGroup hands it back.
package androidx.compose.runtime

/** The restart scope that compiled-form code fills: d is the lambda (composer, changed) that redraws it. */
class z1_2 {
    @JvmField var d: Any? = null

    @Suppress("UNCHECKED_CAST")
    internal fun run(composer: Composer, changed: Int) {
        (d as? Function2<Any?, Any?, Any?>)?.invoke(r_2.of(composer), changed)
    }
}
