/*
 * Builds the outer container of the bet builder sheet. It sizes a modifier from the screen
 * configuration and pads it by half the theme spacing. It then passes that modifier, values built
 * from theme.cornerRadius and a fixed colour, and a PremiumPellaDexCardContent wrapped by s0.t_2.b
 * under a fixed key to the card composable.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.pelladex.JalveDor
import app.theme.PellaDexStyle
import kotlinx.coroutines.CoroutineScope
import java.text.DecimalFormat

/**
 * Card that holds the bet builder sheet, capped to part of the screen height,
 * with [PremiumPellaDexCardContent] inside it.
 */
class TipsSheetContent(
    private val theme: PellaDexStyle,
    private val isVisible: Boolean,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onReset: () -> Unit,
    private val filterState: JalveDor,
    private val isEnabled: Boolean,
    private val priceFormat: DecimalFormat,
    private val count: Int,
    private val scrollState: ScrollState,
    private val onTipSelected: (Nothing?) -> Unit,
    private val scope: CoroutineScope,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Skips the whole body when the changed flags show that no recomposition is needed and the
        // composer permits skipping; the constructor values are not compared here.
        if ((changed and 0xb) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val modifier = androidx.compose.foundation.layout.v1_2.f(Modifier, 0.95f)
        // Reading LocalConfiguration makes this content recompose when the configuration, such as
        // the screen height, changes.
        val configuration = composer.consume(LocalConfiguration)
        // The height bound is 65% of screenHeightDp, so an 800 dp tall screen gives 520 dp.
        val sizedModifier = androidx.compose.foundation.layout.v1_2.j(
            modifier,
            0.0f,
            Dp(configuration.screenHeightDp.toFloat()) * 0.65f,
            1,
        )
        // Every constructor value goes on unchanged to PremiumPellaDexCardContent, which forms
        // the card body inside this container.
        j5.j0_2.a(
            androidx.compose.foundation.layout.b_2.B(sizedModifier, theme.spacing / 2),
            z.g_2.a(theme.cornerRadius),
            f8.c_2.k(androidx.compose.ui.graphics.a.d(4278851887L), composer, 6),
            f8.c_2.l(10.dp, 62),
            null,
            s0.t_2.b(
                897766784,
                PremiumPellaDexCardContent(
                    theme, isVisible, onDismiss, onConfirm, onReset,
                    filterState, isEnabled, priceFormat, count,
                    scrollState, onTipSelected, scope,
                ),
                composer,
            ),
            composer,
            196608,
            16,
        )
    }
}
