// Stands in for foundation's LegacyTextFieldState (internal) under its shrunk name o1_2: a core text field's state, with the members the merged lambdas read.
package androidx.compose.foundation.text

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange

class o1_2 {
    /** The field's last text layout (layoutResult); null until the field has been laid out. */
    @JvmField var layoutResult: LayoutProxy? = null

    /** layoutResult */
    fun d(): LayoutProxy? = layoutResult

    /** hasFocus: whether the field holds the focus. */
    @JvmField var hasFocus: Boolean = false

    /** hasFocus */
    fun b(): Boolean = hasFocus

    /** keyboardController: the software keyboard of the field's owner, once focused. */
    @JvmField var c: androidx.compose.ui.platform.SoftwareKeyboardController? = null

    /** selectionPreviewHighlightRange: the range a handwriting select gesture previews */
    @JvmField val x: androidx.compose.runtime.MutableState<TextRange> = androidx.compose.runtime.mutableStateOf(TextRange.Zero)

    /** deletionPreviewHighlightRange: the range a handwriting delete gesture previews */
    @JvmField val y: androidx.compose.runtime.MutableState<TextRange> = androidx.compose.runtime.mutableStateOf(TextRange.Zero)

    /** selectionBackgroundColor */
    var w: androidx.compose.ui.graphics.Color = androidx.compose.ui.graphics.Color.Unspecified

    /** highlightPaint: the paint selections are drawn with */
    @JvmField val v: androidx.compose.ui.graphics.Paint = androidx.compose.ui.graphics.Paint()

    /** onImeActionPerformed: what the field does for its IME action. */
    @JvmField var u: (androidx.compose.ui.text.input.ImeAction) -> Unit = {}

    /** TextLayoutResultProxy: holds the layout result as [a] (its value). */
    class LayoutProxy(@JvmField val a: Layout)

    /** TextLayoutResult, with the members that compiled-form code reads under short names; each hands on to the real one. */
    class Layout(@JvmField val real: TextLayoutResult) {
        /** layoutInput */
        @JvmField val a_2: Input = Input(real.layoutInput)

        /** multiParagraph */
        val b: androidx.compose.ui.text.MultiParagraph get() = real.multiParagraph

        /** size */
        val c: androidx.compose.ui.unit.IntSize get() = real.size

        /** getPathForRange(start, end) */
        fun j(start: Int, end: Int): androidx.compose.ui.graphics.Path = real.getPathForRange(start, end)

        /** getCursorRect(offset) */
        fun getCursorRect(offset: Int): androidx.compose.ui.geometry.Rect = real.getCursorRect(offset)
    }

    /** TextLayoutInput: b is its style, f its overflow. */
    class Input(@JvmField val real: androidx.compose.ui.text.TextLayoutInput) {
        val b: androidx.compose.ui.text.TextStyle get() = real.style
        val f: androidx.compose.ui.text.style.TextOverflow get() = real.overflow
    }
}
