// Stands in for foundation's TextFieldPreparedSelection (internal to Kotlin: the selection that a text field's key commands move)
// under its shrunk name f0.i0. It wraps the real one, and each short member hands on to the real member.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package f0

import androidx.compose.foundation.text.TextLayoutResultProxy
import androidx.compose.foundation.text.selection.TextFieldPreparedSelection
import androidx.compose.foundation.text.selection.TextPreparedSelectionState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection

class i0(@JvmField val real: TextFieldPreparedSelection) {
    /** state: the cached x a vertical move keeps */
    @JvmField val e: State = State(real.state)

    /** annotatedString */
    val g: AnnotatedString get() = real.annotatedString

    /** selection */
    val f: TextRange get() = real.selection

    /** value */
    val h: TextFieldValue get() = real.value

    /** layoutResult */
    val c: TextLayoutResult? get() = real.layoutResult

    /** layoutResultProxy */
    val i: TextLayoutResultProxy? get() = real.layoutResultProxy

    /** isLtr: the paragraph at the (transformed) selection end does not run right to left */
    fun e(): Boolean = real.layoutResult?.getParagraphDirection(real.offsetMapping.originalToTransformed(real.selection.end)) !=
        ResolvedTextDirection.Rtl

    /** setSelection(start, end) */
    fun r(start: Int, end: Int) { real.selection = TextRange(start, end) }

    /** The offset a move by lines gives (moveCursorUpByLine or moveCursorDownByLine, by the sign of lines). */
    fun f(layout: TextLayoutResult, lines: Int): Int {
        if (lines < 0) real.moveCursorUpByLine() else real.moveCursorDownByLine()
        return real.selection.end
    }

    /** The offset a move by pages gives (moveCursorUpByPage or moveCursorDownByPage, by the sign of pages). */
    fun t(proxy: TextLayoutResultProxy, pages: Int): Int {
        if (pages < 0) real.moveCursorUpByPage() else real.moveCursorDownByPage()
        return real.selection.end
    }

    /** moveCursorLeft */
    fun g() { real.moveCursorLeft() }

    /** moveCursorRight */
    fun k() { real.moveCursorRight() }

    /** moveCursorLeftByWord */
    fun h() { real.moveCursorLeftByWord() }

    /** moveCursorRightByWord */
    fun l() { real.moveCursorRightByWord() }

    /** moveCursorNextByParagraph */
    fun i() { real.moveCursorNextByParagraph() }

    /** moveCursorPrevByParagraph */
    fun j() { real.moveCursorPrevByParagraph() }

    /** moveCursorToLineStart */
    fun p() { real.moveCursorToLineStart() }

    /** moveCursorToLineEnd */
    fun m() { real.moveCursorToLineEnd() }

    /** moveCursorToLineLeftSide */
    fun n() { real.moveCursorToLineLeftSide() }

    /** moveCursorToLineRightSide */
    fun o() { real.moveCursorToLineRightSide() }

    /** selectMovement */
    fun q() { real.selectMovement() }

    /** deleteIfSelectedOr(or): the commands that delete the selection, or what or gives when it is collapsed */
    fun s(or: (i0) -> EditCommand?): List<EditCommand>? = real.deleteIfSelectedOr { or(this@i0) }

    /** TextPreparedSelectionState: a is its cachedX. */
    class State(@JvmField val real: TextPreparedSelectionState) {
        var a: Float?
            get() = real.cachedX
            set(value) { real.cachedX = value }
    }
}
