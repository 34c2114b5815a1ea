package textedit

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange

/**
 * The text a field edits, held in a gap text builder, with its selection and its composing range
 * (-1 at both ends while nothing is composed).
 */
class EditingState(text: AnnotatedString, selection: TextRange) {
    val text = GapTextBuilder().also { it.text = text.text }

    var selectionStart: Int = selection.min
    var selectionEnd: Int = selection.max

    var compositionStart: Int = -1
    var compositionEnd: Int = -1

    /** The composing range, or null while nothing is composed. */
    val composition: TextRange?
        get() = if (compositionStart != -1) TextRange(compositionStart, compositionEnd) else null

    /**
     * Replaces the characters between start and end (either order) with s; the cursor lands after
     * the new text and any composition ends. Offsets outside the text throw.
     */
    fun replace(start: Int, end: Int, s: String) {
        checkOffsets(start, end)
        val min = Math.min(start, end)
        val max = Math.max(start, end)
        text.replaceRange(min, max, s)
        selectionStart = min + s.length
        selectionEnd = min + s.length
        compositionStart = -1
        compositionEnd = -1
    }

    /** Sets the selection; offsets outside the text or a reversed range throw. */
    fun selectRange(start: Int, end: Int) {
        checkOffsets(start, end)
        if (start > end) {
            throw IllegalArgumentException("Do not set reversed range: " + start + " > " + end)
        }
        selectionStart = start
        selectionEnd = end
    }

    /** Marks start to end as the composing range; offsets outside the text or an empty or reversed range throw. */
    fun setComposition(start: Int, end: Int) {
        checkOffsets(start, end)
        if (start >= end) {
            throw IllegalArgumentException("Do not set reversed or empty range: " + start + " > " + end)
        }
        compositionStart = start
        compositionEnd = end
    }

    private fun checkOffsets(start: Int, end: Int) {
        val length = text.length()
        if (start < 0 || start > length) {
            throw IndexOutOfBoundsException("start (" + start + ") offset is outside of text region " + length)
        }
        if (end < 0 || end > length) {
            throw IndexOutOfBoundsException("end (" + end + ") offset is outside of text region " + length)
        }
    }
}
