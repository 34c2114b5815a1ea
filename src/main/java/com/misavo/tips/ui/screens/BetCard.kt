/*
 * Builds one card from the captured values. The width and half the padding form the modifier, a
 * fixed colour and a fixed 12 dp value configure the card, and the remaining fields go to a
 * RecyclerBinCardContent body. The whole tree is rebuilt each time invoke runs, unless the flag
 * check below leads to W() instead.
 */
package com.misavo.tips.ui.screens

import androidx.compose.material3.CardColors
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * Card holding a [RecyclerBinCardContent]; [elevation] is also used as the corner radius
 * of the card shape.
 */
class BetCard(
    val width: Float,
    val padding: Float,
    val elevation: Float,
    val items: List<*>,
    val itemSpacing: Float,
    val onClick: () -> Unit,
    val cornerSize: Float,
    val backgroundColor: Long,
    val textColor: Long,
    val onItemSelected: Function1<*, *>,
    val onItemLongPress: Function1<*, *>,
    val enabled: Boolean,
    val strokeWidth: Float,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit
) : Function2<n_2, Int, Unit> {
    override fun invoke(
        p1: n_2,
        p2: Int
    ) {
        // With p2 = 2 the mask keeps 2, so when H() also returns true only W() runs and no card is
        // built; p2 = 3 keeps 3 and always builds.
        if ((p2 and 0xB) == 0x2 && (p1 as r_2).H()) {
            p1.W()
        } else {
            // The padding is halved here: a padding of 16 gives Dp(8) around the card, while
            // RecyclerBinCardContent still receives the full 16.
            val modifier = androidx.compose.foundation.layout.b_2.B(
                androidx.compose.foundation.layout.v1_2.u(
                    androidx.compose.foundation.layout.v1_2.f(Modifier, width)
                ),
                Dp(padding / 2)
            )
            // The container colour is a fixed constant, so backgroundColor never tints the card
            // itself and only reaches the content.
            val colors: CardColors = f8.c_2.k(androidx.compose.ui.graphics.a.d(4278851112L), p1, 6)
            // Dp(12f) does not depend on cornerSize or elevation. Every captured field except
            // width reaches RecyclerBinCardContent, and elevation goes both to the card and to its
            // content.
            j5.j0_2.a(
                modifier,
                z.g_2.a(elevation),
                colors,
                f8.c_2.l(Dp(12f), 62),
                null,
                s0.t_2.b(
                    1578256868,
                    RecyclerBinCardContent(
                        padding,
                        items,
                        itemSpacing,
                        onClick,
                        cornerSize,
                        backgroundColor,
                        textColor,
                        onItemSelected,
                        onItemLongPress,
                        enabled,
                        strokeWidth,
                        elevation,
                        onDismiss,
                        onConfirm,
                    ),
                    p1
                ),
                p1,
                196608,
                16
            )
        }
    }
}
