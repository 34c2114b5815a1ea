// Stands in for material3's ButtonDefaults under its shrunk name k0_2: the button colours, elevation, padding and border its callers take.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.colorOf
import androidx.compose.ui.dpOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.readComposable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.wantsDefault

object k0_2 {
    /** ButtonDefaults.ContentPadding. */
    @JvmField val a: PaddingValues = ButtonDefaults.ContentPadding

    /** buttonColors(containerColor, contentColor, disabledContainerColor): a set bit of [default] takes that colour's default. */
    @JvmStatic fun a(containerColor: Any?, contentColor: Any?, disabledContainerColor: Any?, composer: Any?, default: Int): ButtonColors {
        val container = if (default.wantsDefault(0)) Color.Unspecified else colorOf(containerColor)
        val content = if (default.wantsDefault(1)) Color.Unspecified else colorOf(contentColor)
        val disabled = if (default.wantsDefault(2)) Color.Unspecified else colorOf(disabledContainerColor)
        return readComposable(composer) {
            ButtonDefaults.buttonColors(containerColor = container, contentColor = content, disabledContainerColor = disabled)
        }
    }

    /**
     * buttonElevation(defaultElevation, pressedElevation), the others at the filled button's defaults
     * (focused 0dp, hovered 1dp, disabled 0dp); a set bit of [default] takes that elevation's default (0dp).
     * ButtonElevation's constructor is private, so it is reached through its public synthetic one.
     */
    @JvmStatic fun b(defaultElevation: Any?, pressedElevation: Any?, default: Int): ButtonElevation =
        ButtonElevation::class.java.getConstructor(
            Float::class.java, Float::class.java, Float::class.java, Float::class.java, Float::class.java,
            Class.forName("kotlin.jvm.internal.DefaultConstructorMarker"),
        ).newInstance(
            if (default.wantsDefault(0)) 0f else dpOf(defaultElevation).value,
            if (default.wantsDefault(1)) 0f else dpOf(pressedElevation).value,
            0f, 1.dp.value, 0f, null,
        )

    /** outlinedButtonBorder, as the current theme gives it. */
    @Suppress("DEPRECATION")
    @JvmStatic fun f(composer: Any?): BorderStroke = readComposable(composer) { ButtonDefaults.outlinedButtonBorder }

    /** outlinedButtonColors(containerColor, contentColor): a set bit of [default] takes that colour's default. */
    @JvmStatic fun g(containerColor: Any?, contentColor: Any?, composer: Any?, default: Int): ButtonColors {
        val container = if (default.wantsDefault(0)) Color.Unspecified else colorOf(containerColor)
        val content = if (default.wantsDefault(1)) Color.Unspecified else colorOf(contentColor)
        return readComposable(composer) { ButtonDefaults.outlinedButtonColors(containerColor = container, contentColor = content) }
    }

    /** textButtonColors(contentColor). */
    @JvmStatic fun h(contentColor: Any?, composer: Any?): ButtonColors {
        val content = colorOf(contentColor)
        return readComposable(composer) { ButtonDefaults.textButtonColors(contentColor = content) }
    }
}
