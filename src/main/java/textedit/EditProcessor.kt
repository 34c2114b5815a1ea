/*
 * Keeps an EditingState buffer in step with the last TextFieldValue. updateValue pushes an outside
 * value into the buffer and reports the previous and new values to a listener. applyEditCommands
 * runs commands on the buffer and rebuilds a TextFieldValue from it. Both need value and buffer
 * set first, and both store their result in value for the next comparison.
 */
package textedit

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class EditProcessor {

    var value: TextFieldValue? = null
    var buffer: EditingState? = null

    fun applyEditCommands(list: List<EditCommand>): TextFieldValue {
        var editCommand: EditCommand? = null
        // Commands run in list order; on failure editCommand holds the one that threw, and the
        // exception is rethrown wrapped with the buffer's length, composition and selection.
        try {
            list.forEach({ command ->
                editCommand = command
                command.applyTo(buffer!!)
            })
        } catch (e: Exception) {
            val sb = StringBuilder()
            val length = buffer!!.text.length()
            val composition = buffer!!.composition
            sb.append(
                    "Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition + ", selection=" + TextRange(
                            buffer!!.selectionStart, buffer!!.selectionEnd
                    ) + "):"
            )
            sb.append('\n')
            ab.s_2.F1(list, sb, androidx.compose.runtime.i_2(17, editCommand, this), 60)
            throw RuntimeException(sb.toString(), e)
        }
        val text = AnnotatedString(buffer!!.text.toString())
        val newValue = TextRange(buffer!!.selectionStart, buffer!!.selectionEnd)
        // Keep the direction of the previous selection
        val textRange: TextRange? = if (!value!!.selection.reversed) newValue else null
        // Example: if the previous selection (5, 2) was reversed, a buffer selection of 2..7
        // becomes TextRange(7, 2).
        val selection = textRange ?: TextRange(newValue.max, newValue.min)
        val composition = buffer!!.composition
        val textFieldValue = TextFieldValue(text, selection, composition)
        value = textFieldValue
        return textFieldValue
    }

    fun updateValue(value: TextFieldValue, listener: EditListener?) {
        // This is computed before the buffer changes below, so it compares the incoming
        // composition with the old one.
        val hasComposingRegionChanged = value.composition != buffer!!.composition
        var hasTextChanged = true
        var hasSelectionChanged = false
        // A text change rebuilds the buffer from the new value, and a selection-only change moves
        // the buffer's selection; otherwise the buffer's text and selection stay.
        if (this@EditProcessor.value!!.annotatedString != value.annotatedString) {
            buffer = EditingState(value.annotatedString, value.selection)
        } else if (this@EditProcessor.value!!.selection != value.selection) {
            buffer!!.selectRange(
                    value.selection.min,
                    value.selection.max
            )
            hasSelectionChanged = true
            hasTextChanged = false
        } else {
            hasTextChanged = false
        }
        if (value.composition == null) {
            buffer!!.compositionStart = -1
            buffer!!.compositionEnd = -1
        } else if (!value.composition!!.collapsed) {
            buffer!!.setComposition(
                    value.composition!!.min,
                    value.composition!!.max
            )
        }
        var it = value
        // After a text change, or after a composition change without a selection change, the
        // composition is dropped from both the buffer and the stored value.
        if (hasTextChanged || !hasSelectionChanged && hasComposingRegionChanged) {
            buffer!!.compositionStart = -1
            buffer!!.compositionEnd = -1
            it = value.copy(composition = null)
        }
        val it1 = this@EditProcessor.value
        this@EditProcessor.value = it
        listener?.onEdit(it1, it)
    }
}
