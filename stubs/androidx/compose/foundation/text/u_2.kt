// Stands in for foundation's BasicTextKt under its shrunk name u_2: BasicText for an AnnotatedString, in compiled form.
package androidx.compose.foundation.text

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.runComposable
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.textOverflowOf
import androidx.compose.ui.wantsDefault

object u_2 {
    /**
     * BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines,
     * inlineContent, color), the overflow as its unboxed value; a set bit of [default] takes that
     * parameter's default (bit 1 modifier ... bit 9 color).
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, onTextLayout: Function1<Any?, Any?>?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<*, *>?, color: Any?,
        composer: Any?, changed: Int, default: Int,
    ) {
        val mod = if (default.wantsDefault(1) || modifier == null) Modifier else modifier
        val textStyle = if (default.wantsDefault(2) || style == null) TextStyle.Default else style
        val onLayout = if (default.wantsDefault(3)) null else onTextLayout as ((TextLayoutResult) -> Unit)?
        val textOverflow = if (default.wantsDefault(4)) TextOverflow.Clip else textOverflowOf(overflow)
        val wrap = if (default.wantsDefault(5)) true else softWrap
        val max = if (default.wantsDefault(6)) Int.MAX_VALUE else maxLines
        val min = if (default.wantsDefault(7)) 1 else minLines
        val inline = if (default.wantsDefault(8) || inlineContent == null) mapOf() else inlineContent as Map<String, InlineTextContent>
        val producer = if (default.wantsDefault(9)) null else color as ColorProducer?
        runComposable(composer) {
            BasicText(text, mod, textStyle, onLayout, textOverflow, wrap, max, min, inline, producer)
        }
    }
}
