// Stands in for the JVM forms of library members that the compiled-form screens in this package call (Arrangement's
// INSTANCE and its lower-case getters, TextStyle.copy$default, PaddingValues' bottom getter,
// BoxScope.align).
// Kotlin adds no member to a library class, so each is an extension here, in the callers' own package (where it is
// seen without an import), handing on to the real member.
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import com.misavo.tips.ui.components.packedTextUnit

/** Arrangement.INSTANCE, the object itself */
internal val Arrangement.INSTANCE: Arrangement get() = this

/** Arrangement.getTop() */
internal val Arrangement.top: Arrangement.Vertical get() = Arrangement.Top

/** Arrangement.getCenter() */
internal val Arrangement.center: Arrangement.HorizontalOrVertical get() = Arrangement.Center

/** Arrangement.getSpaceBetween() */
internal val Arrangement.spaceBetween: Arrangement.HorizontalOrVertical get() = Arrangement.SpaceBetween

/** Arrangement.spacedBy-0680j_4(space), the space as its raw dp value */
internal fun Arrangement.spacedBy_0680j_4(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))

/** PaddingValues.calculateBottomPadding-D9Ej5fM() */
internal fun PaddingValues.calculateBottomPadding_D9Ej5fM(): Dp = calculateBottomPadding()

/**
 * TextStyle.copy as compiled form calls it (copy-p1EtxEg$default), packed values in its
 * parameter order: a set bit of [mask] keeps the style's own value for that parameter.
 */
internal fun TextStyle.Companion.`copy_p1EtxEg$default`(
    style: TextStyle, color: Long, fontSize: Any, fontWeight: FontWeight?, fontStyle: FontStyle?,
    fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long,
    baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
    background: Long, textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?, textAlign: Int,
    textDirection: Int, lineHeight: Long, textIndent: TextIndent?, platformStyle: PlatformTextStyle?,
    lineHeightStyle: LineHeightStyle?, lineBreak: Int, hyphens: Int, textMotion: TextMotion?, mask: Int, marker: Any?,
): TextStyle {
    fun given(bit: Int) = mask and (1 shl bit) == 0
    val size = fontSize as? TextUnit ?: (fontSize as Long).packedTextUnit
    val created = stubs.shrunk.TextStyle.create(
        color, 0L, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing,
        baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, drawStyle, textAlign,
        textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion, mask, null,
    )
    return style.copy(
        color = if (given(0)) created.color else style.color,
        fontSize = if (given(1)) size else style.fontSize,
        fontWeight = if (given(2)) fontWeight else style.fontWeight,
        fontStyle = if (given(3)) fontStyle else style.fontStyle,
        fontSynthesis = if (given(4)) fontSynthesis else style.fontSynthesis,
        fontFamily = if (given(5)) fontFamily else style.fontFamily,
        fontFeatureSettings = if (given(6)) fontFeatureSettings else style.fontFeatureSettings,
        letterSpacing = if (given(7)) created.letterSpacing else style.letterSpacing,
        baselineShift = if (given(8)) baselineShift else style.baselineShift,
        textGeometricTransform = if (given(9)) textGeometricTransform else style.textGeometricTransform,
        localeList = if (given(10)) localeList else style.localeList,
        background = if (given(11)) created.background else style.background,
        textDecoration = if (given(12)) textDecoration else style.textDecoration,
        shadow = if (given(13)) shadow else style.shadow,
        drawStyle = if (given(14)) drawStyle else style.drawStyle,
        textAlign = if (given(15)) created.textAlign else style.textAlign,
        textDirection = if (given(16)) created.textDirection else style.textDirection,
        lineHeight = if (given(17)) created.lineHeight else style.lineHeight,
        textIndent = if (given(18)) textIndent else style.textIndent,
        platformStyle = if (given(19)) platformStyle else style.platformStyle,
        lineHeightStyle = if (given(20)) lineHeightStyle else style.lineHeightStyle,
        lineBreak = if (given(21)) created.lineBreak else style.lineBreak,
        hyphens = if (given(22)) created.hyphens else style.hyphens,
        textMotion = if (given(23)) textMotion else style.textMotion,
    )
}

/** BoxScope.align(modifier, alignment), as the interface's JVM method takes the modifier first. */
internal fun BoxScope.align(modifier: Modifier, alignment: Alignment): Modifier = with(this) { modifier.align(alignment) }
