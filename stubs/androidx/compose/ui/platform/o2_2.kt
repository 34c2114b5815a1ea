// Stands in for the ui library's DragAndDropModifierOnDragListener (private to the library: the owner's drag and drop manager) under its
// shrunk name o2_2, with the set of interested nodes (private there) that its copied traversal fills; nothing in the built app constructs it.
package androidx.compose.ui.platform

import androidx.collection.ArraySet

class o2_2 {
    /** interestedNodes */
    @JvmField val c: ArraySet<Any?> = ArraySet()
}
