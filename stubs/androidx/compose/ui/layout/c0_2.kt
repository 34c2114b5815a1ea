// Stands in for the ui library's SubcomposeLayout node state (LayoutNodeSubcompositionsState.NodeState, private) under its shrunk name c0_2, with the member that a copied reusable-content lambda reads. Nothing in the built app constructs it.
package androidx.compose.ui.layout

import androidx.compose.runtime.MutableState

/** activeState: whether the slot's content is active (composed) or deactivated for reuse. */
class c0_2(@JvmField val f: MutableState<Boolean>)
