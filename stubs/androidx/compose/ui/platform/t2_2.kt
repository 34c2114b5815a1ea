// Stands in for the ui library's ViewCompositionStrategy.Companion under its shrunk name t2_2.
package androidx.compose.ui.platform

object t2_2 {
    /** DisposeOnViewTreeLifecycleDestroyed: a fragment's ComposeView lives as long as the fragment's view. */
    @JvmField val b: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
