/*
 * Holds each piece of main-screen composable content once, in mutable fields, so callers reuse the
 * same lambda instances instead of building new ones on every composition. Plain text lambdas
 * supply the title, message and Clear All and Cancel labels of a Clear Bet Slip confirmation, plus
 * a Close label. The loading banner nests a spinner row inside an elevated rounded Surface. Three
 * fields wrap composables held elsewhere rather than defining content here, and each getter
 * returns its field's current value, so a reassignment is seen by every later call.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme.AppColors

/* Shared composable content used by the main screen's dialogs, buttons and loading banner. */
object `ComposableSingletons$MainScreenKt` {

    /**
     * Wraps MainScreenLambda1 with composableLambdaInstance, keyed by a fixed integer and created
     * untracked; the Function3 type takes one argument besides the Composer and an Int.
     */
    @JvmField
    var lambda_1: Function3<Any?, Composer, Int, Any?> =
        composableLambdaInstance(-1914816004, false, MainScreenLambda1)

    /**
     * The RowScope receiver lets this fill a Material 3 button's content slot, and the black bold
     * text sets the confirming label apart from the plain Cancel label.
     */
    @JvmField
    var lambda_2: @Composable RowScope.() -> Unit = {
        Text("Clear All", color = AppColors.black, fontWeight = FontWeight.Bold)
    }

    @JvmField
    var lambda_3: @Composable RowScope.() -> Unit = {
        Text("Cancel")
    }

    @JvmField
    var lambda_4: @Composable () -> Unit = {
        Text("Clear Bet Slip")
    }

    @JvmField
    var lambda_5: @Composable () -> Unit = {
        Text("Are you sure you want to clear all selections from your bet slip?")
    }

    /**
     * Start arrangement keeps the spinner right beside the message even though the row stretches
     * to the full width.
     */
    @JvmField
    var lambda_6: @Composable () -> Unit = {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = androidx.compose.ui.b_2.l
        ) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color.Yellow,
                strokeWidth = 2.dp
            )
            Spacer(Modifier.width(12.dp))
            Text(
                "We are analysing today's matches. Please hold on.",
                color = Color.White,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }

    /**
     * The body reads lambda_6 each time it composes, not when the object is created, so
     * reassigning lambda_6 changes the banner's inner row; the AnimatedVisibilityScope receiver
     * lets it serve as animated visibility content.
     */
    @JvmField
    var lambda_7: @Composable AnimatedVisibilityScope.() -> Unit = {
        Surface(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 4.dp),
            shape = RoundedCornerShape(8.dp),
            color = Color(4281479730L),
            shadowElevation = 6.dp,
            content = lambda_6
        )
    }

    @JvmField
    var lambda_8: @Composable RowScope.() -> Unit = {
        Text("Close")
    }

    /**
     * Wraps MainScreenLambda10 the same way as lambda_1 but as a Function2, taking only the
     * Composer and an Int with no extra argument.
     */
    @JvmField
    var lambda_9: Function2<Composer, Int, Any?> =
        composableLambdaInstance(-1946928832, false, MainScreenLambda10)

    /**
     * Wraps MainScreenLambda2 through androidx.compose.runtime.r_2.unchecked rather than
     * composableLambdaInstance; the Function4 type takes two arguments before the Composer and
     * Int.
     */
    @JvmField
    var lambda_10: Function4<Any?, Any?, Composer, Int, Any?> =
        androidx.compose.runtime.r_2.unchecked(MainScreenLambda2)

    /**
     * Each getter keeps the $app_release suffix in its name and returns whatever the field holds
     * at call time.
     */
    fun `getLambda_1$app_release`(): Function3<Any?, Composer, Int, Any?> {
        return lambda_1
    }

    fun `getLambda_10$app_release`(): Function4<Any?, Any?, Composer, Int, Any?> {
        return lambda_10
    }

    fun `getLambda_2$app_release`(): @Composable RowScope.() -> Unit {
        return lambda_2
    }

    fun `getLambda_3$app_release`(): @Composable RowScope.() -> Unit {
        return lambda_3
    }

    fun `getLambda_4$app_release`(): @Composable () -> Unit {
        return lambda_4
    }

    fun `getLambda_5$app_release`(): @Composable () -> Unit {
        return lambda_5
    }

    fun `getLambda_6$app_release`(): @Composable () -> Unit {
        return lambda_6
    }

    fun `getLambda_7$app_release`(): @Composable AnimatedVisibilityScope.() -> Unit {
        return lambda_7
    }

    fun `getLambda_8$app_release`(): @Composable RowScope.() -> Unit {
        return lambda_8
    }

    fun `getLambda_9$app_release`(): Function2<Composer, Int, Any?> {
        return lambda_9
    }
}
