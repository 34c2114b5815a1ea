// Stands in for the members the shrinker merged into v8.d0_2: Button, TextButton, IntSize, lenientFormat, three icons, TextOverflow's equality.
package v8

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.ExpandMore
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonElevation
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntSize

object d0_2 {
    /** Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource, content) in compiled form. */
    @JvmStatic fun e(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = stubs.shrunk.Lib.button(
        0, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
        content, composer, changed, defaults,
    )

    /** TextButton, with the parameters of [e]. */
    @JvmStatic fun n(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?,
        interactionSource: MutableInteractionSource?, content: Any?, composer: Any?, changed: Int, defaults: Int,
    ) = stubs.shrunk.Lib.button(
        1, onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, interactionSource,
        content, composer, changed, defaults,
    )

    /** IntSize(width, height) */
    @JvmStatic fun i(width: Int, height: Int): IntSize = IntSize(width, height)

    /** Guava's Strings.lenientFormat(template, arg): each %s takes the next argument, the rest are appended in brackets. */
    @JvmStatic fun y0(template: String?, vararg args: Any?): String {
        val text = template.toString()
        val out = StringBuilder(text.length + 16 * args.size)
        var start = 0
        var i = 0
        while (i < args.size) {
            val at = text.indexOf("%s", start)
            if (at == -1) break
            out.append(text, start, at).append(args[i++])
            start = at + 2
        }
        out.append(text, start, text.length)
        if (i < args.size) {
            out.append(" [").append(args[i++])
            while (i < args.size) out.append(", ").append(args[i++])
            out.append(']')
        }
        return out.toString()
    }

    /** The cached Icons.Filled.KeyboardArrowDown that the chat's reply bar builds once. */
    @JvmField var p: ImageVector? = null

    /** The date-placed icon. */
    @JvmStatic fun k0(): ImageVector = Icons.Filled.DateRange

    /** The match-result icon. */
    @JvmStatic fun l0(): ImageVector = Icons.Filled.EmojiEvents

    /** The open-or-close toggle's icon. */
    @JvmStatic fun m0(): ImageVector = Icons.Filled.ExpandMore

    /** TextOverflow equality with a raw value (1 Clip, 2 Ellipsis, 3 Visible): a value class hashes as its value. */
    @JvmStatic fun T(overflow: TextOverflow, other: Int): Boolean = overflow.hashCode() == other
}
