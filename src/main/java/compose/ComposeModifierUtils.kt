package compose

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.window.DialogProperties
import app.compose.composed

/**
 * Compose calls of the compiled-form bet slip screen, which holds its composer as an argument:
 * modifier materialization, a drawable painter and the material3 AlertDialog. Shared instances
 * with no state of their own extend it.
 */
abstract class ComposeModifierUtils {
    companion object {
        /** The modifier with its composed elements resolved in the current composition. */
        @JvmStatic
        fun materializeModifier(composer: Any?, modifier: Modifier): Modifier = r_2.real(composer).materialize(modifier)

        /** The painter of drawable [id]. */
        @JvmStatic
        fun painterResource(id: Int, composer: Any?): Painter = composed(composer) { painterResource(id) }

        /**
         * The material3 AlertDialog in compiled form: the slots are compiled-form lambdas, colours
         * come packed (a Long) or as Color, and each set bit of [default] (by parameter position,
         * 2 modifier ... 13 properties) asks for that parameter's default.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun alertDialog(
            onDismissRequest: Function0<*>,
            confirmButton: Any?,
            modifier: Modifier?,
            dismissButton: Any?,
            icon: Any?,
            title: Any?,
            text: Any?,
            shape: Shape?,
            containerColor: Any?,
            iconContentColor: Any?,
            titleContentColor: Any?,
            textContentColor: Any?,
            tonalElevation: Float,
            properties: DialogProperties?,
            composer: Any?,
            changed: Int,
            changed1: Int,
            default: Int
        ) {
            fun wants(bit: Int) = default and (1 shl bit) != 0
            fun slot(block: Any?, bit: Int): (@Composable () -> Unit)? =
                if (wants(bit) || block == null) null else r_2.content(block)
            val confirm = r_2.content(confirmButton)
            r_2.compose(composer) {
                AlertDialog(
                    onDismissRequest = { onDismissRequest.invoke() },
                    confirmButton = confirm,
                    modifier = if (wants(2) || modifier == null) Modifier else modifier,
                    dismissButton = slot(dismissButton, 3),
                    icon = slot(icon, 4),
                    title = slot(title, 5),
                    text = slot(text, 6),
                    shape = if (wants(7) || shape == null) AlertDialogDefaults.shape else shape,
                    containerColor = if (wants(8)) AlertDialogDefaults.containerColor else colorOf(containerColor),
                    iconContentColor = if (wants(9)) AlertDialogDefaults.iconContentColor else colorOf(iconContentColor),
                    titleContentColor = if (wants(10)) AlertDialogDefaults.titleContentColor else colorOf(titleContentColor),
                    textContentColor = if (wants(11)) AlertDialogDefaults.textContentColor else colorOf(textContentColor),
                    tonalElevation = if (wants(12)) AlertDialogDefaults.TonalElevation else Dp(tonalElevation),
                    properties = if (wants(13) || properties == null) DialogProperties() else properties
                )
            }
        }

        /** A colour as compiled-form code passes it: a Color, or its packed Long. */
        private fun colorOf(value: Any?): Color = when (value) {
            is Color -> value
            is Long -> Color(value.toULong())
            else -> Color.Unspecified
        }
    }
}
