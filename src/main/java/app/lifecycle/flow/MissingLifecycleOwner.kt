/*
 * A function object that always throws IllegalStateException, reporting that LocalLifecycleOwner
 * is absent.
 */
package app.lifecycle.flow

internal object MissingLifecycleOwner : () -> Nothing {
    override fun invoke(): Nothing {
        error("CompositionLocal LocalLifecycleOwner not present")
    }
}
