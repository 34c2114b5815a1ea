// Stands in for the ui library's InspectableValueKt under its shrunk name s_2, and for the lambda singleton the shrinker put beside it
// (m: the start lambda of the owner's root drag and drop node).
package androidx.compose.ui.platform

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.DragAndDropTarget

object s_2 {
    /** NoInspectorInfo, the inspector info that composed modifiers pass when they have none. */
    @JvmField val n: (InspectorInfo) -> Unit = NoInspectorInfo

    /**
     * DragAndDropModifierOnDragListener's rootDragAndDropNode start lambda (onDragAndDropStart): the root node itself takes
     * no drop, so it gives no target, as the library's does.
     */
    @JvmField val m: (DragAndDropEvent) -> DragAndDropTarget? = { null }
}
