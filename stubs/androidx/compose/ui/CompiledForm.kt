// Helpers for the bridges to Compose ui/material/material3 members that compiled-form code names by their shrunk names.
package androidx.compose.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.r_2
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.w_2
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/** True where compiled-form callers set [bit] of the `$default` mask: they want that parameter's default. */
internal fun Int.wantsDefault(bit: Int): Boolean = this and (1 shl bit) != 0

/** Runs a library composable with the real Composer behind a compiled-form composer (an r_2 or a real one). */
@Suppress("UNCHECKED_CAST")
internal fun runComposable(composer: Any?, block: @Composable () -> Unit) {
    (block as (Composer, Int) -> Unit).invoke(r_2.real(composer), 1)
}

/** Reads a library composable's value (colours, shapes, borders) with the real Composer behind a compiled-form composer. */
@Suppress("UNCHECKED_CAST")
internal fun <T> readComposable(composer: Any?, block: @Composable () -> T): T =
    (block as (Composer, Int) -> T).invoke(r_2.real(composer), 1)

/** A compiled-form content lambda (composer and changed last) as the library's `@Composable () -> Unit`. */
@Suppress("UNCHECKED_CAST")
internal fun content0(fn: Any?): @Composable () -> Unit {
    val lifted = r_2.lift(fn) as Function2<Any?, Any?, Any?>
    return { lifted.invoke(currentComposer, 0) }
}

/** The same for content with one receiver or argument (RowScope, ColumnScope, PaddingValues, ...). */
@Suppress("UNCHECKED_CAST")
internal fun <A> content1(fn: Any?): @Composable (A) -> Unit {
    val lifted = r_2.lift(fn) as Function3<Any?, Any?, Any?, Any?>
    return { a -> lifted.invoke(a, currentComposer, 0) }
}

/** A colour as compiled-form code passes it: a Color, or its packed Long. */
internal fun colorOf(value: Any?): Color = when (value) {
    is Color -> value
    is Long -> Color(value.toULong())
    is ULong -> Color(value)
    null -> Color.Unspecified
    else -> throw IllegalArgumentException("not a colour: $value")
}

/** A TextUnit as compiled-form code passes it: a TextUnit, or its packed Long (type in the high bits, float bits low). */
internal fun textUnitOf(value: Any?): TextUnit = when (value) {
    is TextUnit -> value
    is Long -> when (value and 0xFF00000000L) {
        0x100000000L -> Float.fromBits(value.toInt()).sp
        0x200000000L -> Float.fromBits(value.toInt()).em
        else -> TextUnit.Unspecified
    }
    null -> TextUnit.Unspecified
    else -> throw IllegalArgumentException("not a text unit: $value")
}

/** A Dp as compiled-form code passes it: a Dp, or its Float value. */
internal fun dpOf(value: Any?): Dp = when (value) {
    is Dp -> value
    is Number -> Dp(value.toFloat())
    else -> throw IllegalArgumentException("not a dp: $value")
}

/** A FontStyle: the real one, its short-named box w_2, or its Int. */
internal fun fontStyleOf(value: Any?): FontStyle? = when (value) {
    null, is FontStyle -> value as FontStyle?
    is w_2 -> FontStyle(value.a)
    is Int -> FontStyle(value)
    else -> throw IllegalArgumentException("not a font style: $value")
}

/** A TextAlign: the real one or its Int (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
internal fun textAlignOf(value: Any?): TextAlign? = when (value) {
    null, is TextAlign -> value as TextAlign?
    is Int -> TextAlign.values().firstOrNull { it.toString() == TEXT_ALIGNS.getOrNull(value) } ?: TextAlign.Unspecified
    else -> throw IllegalArgumentException("not a text alignment: $value")
}

private val TEXT_ALIGNS = listOf("", "Left", "Right", "Center", "Justify", "Start", "End")

/** A TextOverflow: the real one or its Int (1 Clip, 2 Ellipsis, 3 Visible). */
internal fun textOverflowOf(value: Any?): TextOverflow = when (value) {
    is TextOverflow -> value
    2 -> TextOverflow.Ellipsis
    3 -> TextOverflow.Visible
    else -> TextOverflow.Clip
}
