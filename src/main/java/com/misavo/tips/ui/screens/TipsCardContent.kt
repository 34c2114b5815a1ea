/*
 * Wraps the tips screen content in a rounded white card whose width and padding follow
 * item.windowType, and passes every held state unchanged to a PaymentSuccessContent lambda that
 * fills the card.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import cards.CardLayout
import kotlin.NoWhenBranchMatchedException
import lambdas.ComposableLambdas
import shapes.ShapeFactory
import shared.SharedUi

class TipsCardContent(
    val item: ScreenLayout,
    val scrollState: ScrollState,
    val selectedIndex: Int?,
    val title: String,
    val expanded: State<Boolean>,
    val progressValue: MutableState<Int?>,
    val showTerms: MutableState<Boolean>,
    val termsAccepted: MutableState<Boolean>,
    val dialogVisible: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, int: Int) {
        // Masked bits equal to 2 with H() true mean only W() runs; otherwise the card is built.
        if (int and 11 == 2 && (composer as androidx.compose.runtime.r_2).H()) {
            (composer as androidx.compose.runtime.r_2).W()
        } else {
            // Width fraction by windowType ordinal is 0 to 0.95, 1 to 0.85 and 2 to 0.75; any
            // other ordinal throws, so a new window type needs a case here and in the padding
            // below.
            val modifier: Modifier = androidx.compose.foundation.layout.v1_2.u(
                androidx.compose.foundation.layout.v1_2.f(
                    Modifier,
                    when (item.windowType.ordinal) {
                        0 -> 0.95f
                        1 -> 0.85f
                        2 -> 0.75f
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
            )
            // Padding steps are 12, 16 and 16 dp, so ordinal 1 gets a 0.85 fraction with 16 dp
            // padding, the same padding as ordinal 2.
            val paddedModifier: Modifier = androidx.compose.foundation.layout.b_2.B(
                modifier,
                when (item.windowType.ordinal) {
                    0 -> Dp(12f)
                    1 -> Dp(16f)
                    2 -> Dp(16f)
                    else -> throw NoWhenBranchMatchedException()
                }
            )
            val shape = ShapeFactory.cornerShape(Dp(28f))
            CardLayout.card(
                paddedModifier,
                shape,
                SharedUi.cardColors(Color.White, composer, 6),
                SharedUi.cardElevation(Dp(6f), 62),
                null,
                ComposableLambdas.create(
                    -2115035667,
                    PaymentSuccessContent(
                        item,
                        scrollState,
                        selectedIndex,
                        title,
                        expanded,
                        progressValue,
                        showTerms,
                        termsAccepted,
                        dialogVisible
                    ),
                    composer
                ),
                composer,
                196608,
                16
            )
        }
    }
}
