package app.work.scheduling

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Receipt
import androidx.compose.material.icons.filled.SwipeLeft
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The requests the premium bet builder handles (GenerateJalveDor, ClearJalveDor,
 * AddSelectionToJalveDor), whose base class also holds Compose helpers that compiled-form code
 * calls with its composer: cards, snackbar hosts, composition locals and remembered state, and a
 * few icons. Each hands on to the library.
 */
abstract class ComposeStateUtils {
    companion object {
        @JvmStatic
        fun closeIcon(): ImageVector = Icons.Filled.Close

        @JvmStatic
        fun deleteIcon(): ImageVector = Icons.Filled.Delete

        @JvmStatic
        fun swipeLeftIcon(): ImageVector = Icons.Filled.SwipeLeft

        @JvmStatic
        fun receiptIcon(): ImageVector = Icons.Filled.Receipt

        @JvmStatic
        fun getCheckIcon(): ImageVector = Icons.Filled.Check

        /** The shape a background takes when none is given. */
        @JvmField
        val defaultShape: Shape = RectangleShape

        /** remember { mutableStateOf(value) } in the caller's open group. */
        @JvmStatic
        fun <T> rememberState(value: T, composer: n_2): MutableState<T> {
            @Suppress("UNCHECKED_CAST")
            val remembered = composer.R() as? MutableState<T>
            if (remembered != null) return remembered
            return mutableStateOf(value).also { composer.m0(it) }
        }

        /**
         * The material3 Card: bits 0 to 4 of [default] ask for the default modifier, shape, colours,
         * elevation and border; [content] is a compiled-form lambda (ColumnScope, composer, changed).
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun card(
            modifier: Modifier?,
            shape: Shape?,
            colors: CardColors?,
            elevation: CardElevation?,
            border: BorderStroke?,
            content: Any?,
            composer: Any?,
            changed: Int,
            default: Int
        ) {
            val body = r_2.content1<ColumnScope>(content)
            r_2.compose(composer) {
                Card(
                    modifier = if (default and 1 != 0 || modifier == null) Modifier else modifier,
                    shape = if (default and 2 != 0 || shape == null) CardDefaults.shape else shape,
                    colors = if (default and 4 != 0 || colors == null) CardDefaults.cardColors() else colors,
                    elevation = if (default and 8 != 0 || elevation == null) CardDefaults.cardElevation() else elevation,
                    border = if (default and 16 != 0) null else border,
                    content = body
                )
            }
        }

        @JvmStatic
        fun ShapedCard(
            modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
            content: Any?, composer: Any?, changed: Int, default: Int
        ) = card(modifier, shape, colors, elevation, border, content, composer, changed, default)

        @JvmStatic
        fun AuthCard(
            modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?,
            content: Any?, composer: Any?, changed: Int, default: Int
        ) = card(modifier, shape, colors, elevation, border, content, composer, changed, default)

        /** CompositionLocalProvider of one value around a compiled-form content lambda. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun provideCompositionLocal(value: ProvidedValue<*>, content: Any?, composer: Any?, changed: Int) {
            val body = r_2.content(content)
            r_2.compose(composer) { CompositionLocalProvider(value, content = body) }
        }

        @JvmStatic
        fun ProvideLocal(value: ProvidedValue<*>, content: Any?, composer: Any?, changed: Int) =
            provideCompositionLocal(value, content, composer, changed)

        /** The material3 SnackbarHost; bit 1 of [default] asks for the default modifier. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun snackbarHost(
            hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Any?, changed: Int, default: Int
        ) {
            val body = r_2.contentOf<SnackbarData>(snackbar)
            r_2.compose(composer) {
                SnackbarHost(hostState, if (default and 2 != 0 || modifier == null) Modifier else modifier, body)
            }
        }

        /** Shows the current snackbar of a material3 host with [content]; nothing while there is none. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun snackbar(data: SnackbarData?, modifier: Modifier?, content: Any?, composer: Any?, changed: Int, default: Int) {
            val body = r_2.contentOf<SnackbarData>(content)
            r_2.compose(composer) {
                Box(if (default and 2 != 0 || modifier == null) Modifier else modifier) { if (data != null) body(data) }
            }
        }

        /** The material (m2) SnackbarHost; bit 1 of [default] asks for the default modifier. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun materialSnackbarHost(
            hostState: androidx.compose.material.SnackbarHostState, modifier: Modifier?, snackbar: Any?,
            composer: Any?, changed: Int, default: Int
        ) {
            val body = r_2.contentOf<androidx.compose.material.SnackbarData>(snackbar)
            r_2.compose(composer) {
                androidx.compose.material.SnackbarHost(
                    hostState, if (default and 2 != 0 || modifier == null) Modifier else modifier, body
                )
            }
        }

        /** Shows the current snackbar of a material (m2) host with [content]; nothing while there is none. */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun materialSnackbar(
            data: Any?, modifier: Modifier?, content: Any?,
            composer: Any?, changed: Int, default: Int
        ) {
            val body = r_2.contentOf<androidx.compose.material.SnackbarData>(content)
            r_2.compose(composer) {
                Box(if (default and 2 != 0 || modifier == null) Modifier else modifier) {
                    if (data is androidx.compose.material.SnackbarData) body(data)
                }
            }
        }
    }
}
