// Stands in for material3's TextKt under its shrunk name u9_2: Text and ProvideTextStyle in compiled form.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.colorOf
import androidx.compose.ui.content0
import androidx.compose.ui.fontStyleOf
import androidx.compose.ui.runComposable
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.textAlignOf
import androidx.compose.ui.textOverflowOf
import androidx.compose.ui.textUnitOf
import androidx.compose.ui.wantsDefault

object u9_2 {
    /** ProvideTextStyle(value, content). */
    @JvmStatic fun a(value: TextStyle, content: Any?, composer: Any?, changed: Int) {
        val inner = content0(content)
        // The changed argument is ignored here as well, whereas the compiled ProvideTextStyle
        // reads it to decide whether it can skip.
        runComposable(composer) { ProvideTextStyle(value, inner) }
    }

    /**
     * Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
     * textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style): a set bit of
     * [default] takes that parameter's default.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: Any?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: Any?,
        lineHeight: Any?, overflow: Any?, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?,
        style: TextStyle?, composer: Any?, changed: Int, changed1: Int, default: Int,
    ) {
        val d = default
        val block: @Composable () -> Unit = {
            Text(
                text,
                if (d.wantsDefault(1)) Modifier else modifier ?: Modifier,
                if (d.wantsDefault(2)) androidx.compose.ui.graphics.Color.Unspecified else colorOf(color),
                if (d.wantsDefault(3)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(fontSize),
                if (d.wantsDefault(4)) null else fontStyleOf(fontStyle),
                if (d.wantsDefault(5)) null else fontWeight,
                if (d.wantsDefault(6)) null else fontFamily,
                if (d.wantsDefault(7)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(letterSpacing),
                if (d.wantsDefault(8)) null else textDecoration,
                if (d.wantsDefault(9)) null else textAlignOf(textAlign),
                if (d.wantsDefault(10)) androidx.compose.ui.unit.TextUnit.Unspecified else textUnitOf(lineHeight),
                if (d.wantsDefault(11)) androidx.compose.ui.text.style.TextOverflow.Clip else textOverflowOf(overflow),
                if (d.wantsDefault(12)) true else softWrap,
                if (d.wantsDefault(13)) Int.MAX_VALUE else maxLines,
                if (d.wantsDefault(14)) 1 else minLines,
                if (d.wantsDefault(15)) null else onTextLayout as ((TextLayoutResult) -> Unit)?,
                if (d.wantsDefault(16) || style == null) LocalTextStyle.current else style,
            )
        }
        // The changed and changed1 arguments are never read here, unlike the compiled Text, which
        // uses those bits to skip recomposition when its arguments are known to be unchanged.
        runComposable(composer, block)
    }
}
