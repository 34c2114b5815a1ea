/*
 * Turns drag gestures on a text field into cursor or selection changes, with every callback
 * writing its progress into state held on the shared controller. The position under the finger is
 * tracked as dragBeginPosition plus dragTotalDistance. onStart sets or resets both and onDrag adds
 * to the distance, so onStart must run first for handlePosition to be meaningful. In cursor mode
 * each drag step maps the position to a text offset and sends a collapsed selection through
 * onValueChange only when the offset changes. In the other mode onStart records an anchor offset
 * and onDrag extends the selection through update. onStop and onCancel then go through endDrag,
 * which clears the anchor and recomputes which handles are shown.
 */
package app.ui.selection

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.HandleState
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.selection.SelectionAdjustment
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextRange
import app.collections.TextUnits

// Mode 0 drags the cursor handle; any other mode drives touch selection.
class SelectionDragHandler(val controller: TextFieldSelectionManager, val mode: Int) :
    TextDragObserver {
    /**
     * Nothing happens on press; all setup waits for onStart.
     */
    override fun onDown(position: Offset) {
    }

    /**
     * Only cursor mode clears handle state on release. The other mode does its cleanup in endDrag,
     * reached from onStop or onCancel.
     */
    override fun onUp() {
        if(mode == 0) {
            controller.setSelectionHandleState(null)
            controller.handlePosition.value = null
        }
    }

    override fun onStart(startPoint: Offset) {
        if(mode == 0) {

            val handle = controller.getHandlePosition(true)
            // The point sits one pixel above the handle's reported position, so a handle at (40,
            // 120) starts the drag at (40, 119) before it is translated to inner coordinates.
            val startOffsetAtLineMiddle = Offset(handle.x, handle.y - 1f)

            // Without a layout result none of the drag state is set, and the cursor drag starts
            // with no recorded begin position.
            controller.layoutResult?.getTextLayoutResult()?.let {
                controller.dragBeginPosition = it.translateDecorationToInnerCoordinates(startOffsetAtLineMiddle)
                controller.handlePosition.value = controller.dragBeginPosition
                controller.dragTotalDistance = Offset.Zero
                controller.handleDragging.value = Handle.Cursor
                controller.setHandleState(false)
            }
        } else {
            // A start while handleDragging is already non-null changes nothing. The next line
            // makes it non-null, so a second start before it is cleared is ignored.
            if (controller.isEditable && controller.handleDragging.value == null) {
                controller.handleDragging.value = Handle.SelectionEnd
                // -1 can never equal a real text offset, which are all zero or more.
                controller.previousRawDragOffset = -1
                controller.updateHandles()

                val layout = controller.layoutResult?.getTextLayoutResult()
                if (layout != null && layout.checkOffset(startPoint)) {
                    // Press on the text
                    if (controller.getTextFieldValue().text.isEmpty()) return

                    controller.setShowToolbar(false)
                    // The value is passed with its selection reset to TextRange.Zero, so the
                    // result does not depend on the existing selection. Its start becomes the
                    // anchor that onDrag prefers.
                    val newSelection = update(
                        controller,
                        controller.getTextFieldValue().copy(selection = TextRange.Zero),
                        startPoint,
                        true,
                        false,
                        SelectionAdjustment.None,
                        true
                    )
                    controller.dragBeginOffsetInText = newSelection.start
                } else {
                    // Press outside the text
                    controller.layoutResult?.getTextLayoutResult()?.let {
                        // For a press off the text, the offset is coerced into visible bounds,
                        // adjusted, and sent as a collapsed range such as (5, 5). No anchor offset
                        // is stored here.
                        val newCursorOffset = controller.adjustment.adjust(
                            it.getOffsetForPosition(startPoint, true)
                        )
                        val newTextFieldValue = createTextFieldValue(
                            controller.getTextFieldValue().annotatedString,
                            TextRange(newCursorOffset, newCursorOffset)
                        )
                        controller.setShowToolbar(false)
                        controller.hapticFeedBack?.performHapticFeedback(TextUnits.Default)
                        controller.onValueChange(newTextFieldValue)
                    }
                }

                controller.setHandleSide(HandleState.None)
                // Unlike cursor mode, the raw press point is stored without translation.
                controller.dragBeginPosition = startPoint
                controller.handlePosition.value = startPoint
                controller.dragTotalDistance = Offset.Zero
            }
        }
    }

    override fun onDrag(delta: Offset) {
        if(mode == 0) {
            // Deltas accumulate, so a begin of (10, 20) followed by deltas (5, 0) and (3, -2)
            // gives a position of (18, 18).
            controller.dragTotalDistance += delta
            controller.layoutResult?.getTextLayoutResult()?.let {
                controller.handlePosition.value = controller.dragBeginPosition + controller.dragTotalDistance
                val startOffset = controller.adjustment.adjust(
                    it.getOffsetForPosition(
                        controller.currentDragPosition()!!,
                        true
                    )
                )
                val newSelection = TextRange(startOffset, startOffset)
                // Comparing against the current selection means feedback and a value change happen
                // once per offset change, not once per pixel moved.
                if (newSelection != controller.getTextFieldValue().selection) {
                    // Only an explicit false suppresses haptics; a null layoutResult or a null
                    // hasFocus still vibrates.
                    if (controller.layoutResult?.hasFocus?.value != false) {
                        controller.hapticFeedBack
                            ?.performHapticFeedback(TextUnits.Default)
                    }
                    controller.onValueChange(
                        createTextFieldValue(controller.getTextFieldValue().annotatedString, newSelection)
                    )
                }
            }
        } else {
            // On non-editable or empty text the delta is not even accumulated.
            if (!controller.isEditable || controller.getTextFieldValue().text.isEmpty()) return
            controller.dragTotalDistance += delta
            controller.layoutResult?.getTextLayoutResult()?.let {
                controller.handlePosition.value = controller.dragBeginPosition + controller.dragTotalDistance
                val state = it

                // With no anchor and the finger off the text, equal begin and current offsets
                // select by word. For example, both at offset 7 gives Word, while 7 and 12 gives
                // None.
                if (controller.dragBeginOffsetInText == null &&
                    !state.checkOffset(controller.currentDragPosition()!!)
                ) {
                    val originStart = controller.adjustment.adjust(
                        state.getOffsetForPosition(controller.dragBeginPosition, true)
                    )
                    val currentEnd = controller.adjustment.adjust(
                        state.getOffsetForPosition(controller.currentDragPosition()!!, true)
                    )
                    val adjustment = if (originStart == currentEnd) {
                        SelectionAdjustment.Word
                    } else {
                        SelectionAdjustment.None
                    }
                    update(
                        controller,
                        controller.getTextFieldValue(),
                        controller.currentDragPosition()!!,
                        false,
                        false,
                        adjustment,
                        true
                    )
                } else {
                    val beginOffset = controller.dragBeginOffsetInText
                        ?: state.getOffsetForPosition(controller.dragBeginPosition, false)

                    val currentOffset = state.getOffsetForPosition(controller.currentDragPosition()!!, false)
                    // With no anchor, a drag that has not yet left its starting offset returns
                    // early, which also skips setHandleState(false) below.
                    if (controller.dragBeginOffsetInText == null &&
                        beginOffset == currentOffset
                    ) {
                        return
                    }
                    update(
                        controller,
                        controller.getTextFieldValue(),
                        controller.currentDragPosition()!!,
                        false,
                        false,
                        SelectionAdjustment.None,
                        true
                    )
                }
            }

            controller.setHandleState(false)
        }
    }

    /**
     * This is the shared cleanup for onStop and onCancel in selection mode. Clearing
     * dragBeginOffsetInText keeps a later drag from reusing this anchor.
     */
    fun endDrag() {
        controller.setSelectionHandleState(null)
        controller.handlePosition.value = null
        controller.setHandleState(true)
        controller.dragBeginOffsetInText = null
        val collapsed = controller.getTextFieldValue().selection.collapsed
        // A collapsed selection such as (4, 4) shows only the cursor handle. A range such as (2,
        // 9) shows the start and end handles, each only if it lies in visible bounds. Each flag is
        // written only when layoutResult is non-null.
        controller.setHandleSide(if (collapsed) HandleState.Cursor else HandleState.Selection)
        controller.layoutResult?.let {
            it.showSelectionHandleStart.value = !collapsed && isSelectionHandleInVisibleBound(controller, true)
        }
        controller.layoutResult?.let {
            it.showSelectionHandleEnd.value = !collapsed && isSelectionHandleInVisibleBound(controller, false)
        }
        controller.layoutResult?.let {
            it.showCursorHandle.value = collapsed && isSelectionHandleInVisibleBound(controller, true)
        }
    }

    override fun onStop() {
        // A cursor drag ends like onUp, without recomputing the handle side or visibility.
        if(mode == 0) {
            controller.setSelectionHandleState(null)
            controller.handlePosition.value = null
        } else {
            endDrag()
        }
    }

    override fun onCancel() {
        // Only selection mode reacts to cancellation.
        if(mode != 0) {
            endDrag()
        }
    }
}
