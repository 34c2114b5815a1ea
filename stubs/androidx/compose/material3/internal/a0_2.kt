// Stands in for material3's AnchoredDraggableState drag scope (the anonymous anchoredDragScope, internal) under its shrunk name a0_2, with the member that a copied animation lambda reads. Nothing in the built app constructs it; its dragTo writes the state's private offset and velocity, so it is left out.
package androidx.compose.material3.internal

/** The scope's state (this$0), material3's internal AnchoredDraggableState. */
class a0_2(@JvmField val a: Any?) : k_2
