/*
 * Holds eight composable lambdas as singletons, built once when the object is first loaded so
 * every caller reuses the same instances. Seven wrap separately defined bodies with
 * composableLambdaInstance. The eighth is a plain lambda that draws a bold label over a gradient
 * box. The lambdas share no state.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object ComposableSingletonsPublicBookingCodesComponents {
    /**
     * This is the three-parameter form: the body gets one argument plus the Composer and the
     * changed-bits Int. The first integer is the lambda's fixed group key, and false marks it as
     * not tracked.
     */
    internal val lambda_1: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(2009361408, false, PublicBookingCodesLambda1)

    /**
     * This is the two-parameter form: the body gets no extra argument, only the Composer and the
     * changed-bits Int.
     */
    internal val lambda_2: Function2<Composer, Int, Any?> =
        composableLambdaInstance(492278574, false, PublicBookingCodesLambda2)

    internal val lambda_3: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-271704024, false, PublicBookingCodesLambda3)

    internal val lambda_4: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-1274700315, false, PublicBookingCodesLambda4)

    internal val lambda_5: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(1822601464, false, PublicBookingCodesLambda5)

    internal val lambda_6: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(1092004814, false, PublicBookingCodesLambda6)

    internal val lambda_7: Function2<Composer, Int, Any?> =
        composableLambdaInstance(1932869948, false, PublicBookingCodesLambda7)

    // "Got it" label on a gradient background that fills the button.
    internal val lambda_8: @Composable RowScope.() -> Unit = {
        Box(
            modifier = Modifier.then(androidx.compose.foundation.layout.v1_2.c).background(
                c1.r_2.a(Brush.Companion, listOf(Color(4284704497L), Color(4287323382L)), 0.0f, 0.0f, 14),
                z.g_2.a(14.dp)
            ),
            contentAlignment = androidx.compose.ui.b_2.f
        ) {
            // The text is always white and does not follow the theme, so it stays readable only
            // while the gradient colors are dark enough. Only the typography comes from
            // MaterialTheme.
            Text(
                "Got it",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}
