// Stands in for the command lambdas of foundation's TextFieldKeyInput under the shrunk name t_2: f and g move the caret when the
// selection is collapsed; h to n give the delete command of a key (null when there is nothing to delete).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.EditCommand
import f0.i0

object t_2 {
    /** LEFT_CHAR: moveCursorLeft */
    @JvmField val f: (i0) -> Unit = { it.g() }

    /** RIGHT_CHAR: moveCursorRight */
    @JvmField val g: (i0) -> Unit = { it.k() }

    /** DELETE_PREV_CHAR */
    @JvmField val h: (i0) -> EditCommand? = { before(it, it.real.getPrecedingCharacterIndex()) }

    /** DELETE_NEXT_CHAR */
    @JvmField val j: (i0) -> EditCommand? = { after(it, it.real.getNextCharacterIndex()) }

    /** DELETE_PREV_WORD */
    @JvmField val k: (i0) -> EditCommand? = { before(it, it.real.getPreviousWordOffset()) }

    /** DELETE_NEXT_WORD */
    @JvmField val l: (i0) -> EditCommand? = { after(it, it.real.getNextWordOffset()) }

    /** DELETE_FROM_LINE_START */
    @JvmField val m: (i0) -> EditCommand? = { before(it, it.real.getLineStartByOffset()) }

    /** DELETE_TO_LINE_END */
    @JvmField val n: (i0) -> EditCommand? = { after(it, it.real.getLineEndByOffset()) }

    // The text between offset and the caret, before it or after it.
    private fun before(p: i0, offset: Int?): EditCommand? = offset?.let { DeleteSurroundingTextCommand(p.f.end - it, 0) }
    private fun after(p: i0, offset: Int?): EditCommand? = offset?.let { DeleteSurroundingTextCommand(0, it - p.f.end) }
}
