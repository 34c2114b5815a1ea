// Stands in for material's AnchoredDraggableState drag scope (the anonymous anchoredDragScope) under its shrunk name t_2, with the member that a copied animation lambda reads. Nothing in the built app constructs it; its dragTo writes the state's private offset and velocity, so it is left out.
package androidx.compose.material

/** The scope's state (this$0), material's AnchoredDraggableState (internal to Kotlin). */
class t_2(@JvmField val a: Any?)
