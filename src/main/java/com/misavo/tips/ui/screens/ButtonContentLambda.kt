/*
 * Renders one of two composable bodies, picked by kind, from a shared colorState and labelState.
 * Kind 0 turns the current colorState value into colors through k0_2.a and calls d0_2.e with a
 * click handler, the modifier, those colors and a fixed content lambda. Any other kind passes
 * CardContentLambda, over the same two states, to j0_2.a together with a 16 dp shape, a
 * white-based color and an 8 dp value. Both branches first run the same changed-mask test and may
 * return before drawing anything.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.h2_2
import androidx.compose.material3.k0_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.m_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import app.betting.util.c_2
import app.work.scheduling.j0_2
import s0.t_2
import proto.d0_2
import z.g_2

internal class ButtonContentLambda(
    private val colorState: MutableState<Color>,
    private val labelState: MutableState<String>,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(c: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // changed and 0xb keeps bits 0, 1 and 3, and the early return needs exactly bit 1
                // of those. So changed = 2 or 6 gives 2 and returns after W() when H() is true,
                // while changed = 3 gives 3 and always draws.
                if ((changed and 0xb) == 2 && (c as r_2).H()) {
                    (c as r_2).W()
                    return
                }

                val rc = (c as r_2)
                val buttonColor = colorState.value
                val colors = k0_2.a(buttonColor, 0L, 0L, c, 14)
                val modifier = v1_2.f(Modifier.Companion, 1.0f)

                // Click handler is remembered in the composition slot table
                rc.c0(1345589735)
                val o = rc.R()
                // The handler is built from labelState by h2_2.g only when R() yields m_2.a;
                // otherwise the value R() returned is reused as the handler.
                val result = if (o == m_2.a) {
                    val get = h2_2.g(labelState, 22, rc)
                    get
                } else o
                // Pairs with the c0 call before the cached read, as around every cached callback
                // in these files.
                rc.s(false)
                val handler = result as () -> Unit

                d0_2.e(
                    handler,
                    modifier,
                    false,
                    null,
                    colors,
                    null,
                    null,
                    null,
                    null,
                    `ComposableSingletons$Subscription_screenKt`.lambda_1,
                    rc,
                    805306422,
                    492
                )
            }
            else -> {
                if ((changed and 0xb) == 2 && (c as r_2).H()) {
                    (c as r_2).W()
                    return
                }

                val shape = g_2.a(Dp(16f))
                val containerColor = c_2.k(Color.White, c, 6)
                val paddingDp = c_2.l(Dp(8f), 62)
                val pVal = null

                // The card's inner content wraps CardContentLambda with a fixed key through t_2.b,
                // and that wrapper is what j0_2.a receives.
                val contentStub = t_2.b(
                    56013557,
                    CardContentLambda(colorState, labelState),
                    c
                )

                j0_2.a(
                    pVal,
                    shape,
                    containerColor,
                    paddingDp,
                    pVal,
                    contentStub,
                    c,
                    196608,
                    17,
                )
            }
        }
    }
}
