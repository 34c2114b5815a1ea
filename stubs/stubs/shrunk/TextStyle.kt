// Stands in for the JVM form of ui-text's TextStyle default constructor (packed values, then the defaults mask), which Java cannot call: it hands on to TextStyle.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package stubs.shrunk

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit

object TextStyle {
    /** TextStyle(color, fontSize, ..., textMotion) in its compiled order; a set bit of [mask] takes that parameter's default. */
    @JvmStatic @JvmName("create")
    fun create(
        color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, fontSynthesis: FontSynthesis?,
        fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: BaselineShift?,
        textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?, background: Long,
        textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: Int, textDirection: Int,
        lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?,
        lineBreak: Int, hyphens: Int, textMotion: TextMotion?, mask: Int, marker: Any?,
    ): androidx.compose.ui.text.TextStyle {
        fun given(bit: Int) = mask and (1 shl bit) == 0
        // A packed lineBreak that is none of the Simple, Heading or Paragraph presets, such as
        // another mix of strategy, strictness and word break, comes out as LineBreak.Unspecified
        // here, where the library's own constructor keeps any packed value it is given.
        return androidx.compose.ui.text.TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (given(1)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontWeight = if (given(2)) fontWeight else null,
            fontStyle = if (given(3)) fontStyle else null,
            fontSynthesis = if (given(4)) fontSynthesis else null,
            fontFamily = if (given(5)) fontFamily else null,
            fontFeatureSettings = if (given(6)) fontFeatureSettings else null,
            letterSpacing = if (given(7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            baselineShift = if (given(8)) baselineShift else null,
            textGeometricTransform = if (given(9)) textGeometricTransform else null,
            localeList = if (given(10)) localeList else null,
            background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
            textDecoration = if (given(12)) textDecoration else null,
            shadow = if (given(13)) shadow else null,
            drawStyle = if (given(14)) drawStyle else null,
            textAlign = if (given(15)) TextAlign(textAlign) else TextAlign.Unspecified,
            textDirection = if (given(16)) TextDirection(textDirection) else TextDirection.Unspecified,
            lineHeight = if (given(17)) TextUnit(lineHeight) else TextUnit.Unspecified,
            textIndent = if (given(18)) textIndent else null,
            platformStyle = if (given(19)) platformStyle else null,
            lineHeightStyle = if (given(20)) lineHeightStyle else null,
            // LineBreak and Hyphens keep their constructors private; a value class hashes as its packed value.
            lineBreak = listOf(LineBreak.Simple, LineBreak.Heading, LineBreak.Paragraph)
                .firstOrNull { given(21) && it.hashCode() == lineBreak } ?: LineBreak.Unspecified,
            hyphens = listOf(Hyphens.None, Hyphens.Auto).firstOrNull { given(22) && it.hashCode() == hyphens } ?: Hyphens.Unspecified,
            textMotion = if (given(23)) textMotion else null,
        )
    }
}
