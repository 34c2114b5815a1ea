/*
 * Stores the composable content slots of the all-events screen as values that are created once,
 * when the object is first initialized. Call sites can pass the same lambda instance every time
 * instead of building a new one. Most entries read another object's content property, while
 * lambda_3, lambda_4 and lambda_5 wrap an invoke call. The lambda_N numbers do not match the
 * object numbers; for example, lambda_2 reads AllEventsScreenLambda6.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * AllEventsScreenComposables.kt
 * Composable lambda references for AllEventsScreen
 */
internal object AllEventsScreenComposables {
    internal val lambda_1: @Composable RowScope.() -> Unit = AllEventsScreenLambda1.content

    internal val lambda_2: @Composable () -> Unit = AllEventsScreenLambda6.content

    internal val lambda_3: @Composable () -> Unit = { AllEventsScreenLambda7() }

    /**
     * Inside a RowScope receiver lambda, this is the row scope, and it is passed explicitly
     * because AllEventsScreenLambda8.invoke takes it as an ordinary parameter rather than as a
     * receiver.
     */
    internal val lambda_4: @Composable RowScope.() -> Unit = { AllEventsScreenLambda8(this) }

    internal val lambda_5: @Composable RowScope.() -> Unit = { AllEventsScreenLambda9(this) }

    internal val lambda_6: @Composable () -> Unit = AllEventsScreenLambda10.content

    internal val lambda_7: @Composable () -> Unit = AllEventsScreenLambda11.content

    internal val lambda_8: @Composable () -> Unit = AllEventsScreenLambda12.content

    internal val lambda_9: @Composable RowScope.() -> Unit = AllEventsScreenLambda13.content

    internal val lambda_10: @Composable () -> Unit = AllEventsScreenLambda2.content

    internal val lambda_11: @Composable androidx.compose.animation.AnimatedVisibilityScope.() -> Unit = AllEventsScreenLambda3.content

    internal val lambda_12: @Composable RowScope.() -> Unit = AllEventsScreenLambda4.content

    internal val lambda_13: @Composable RowScope.() -> Unit = AllEventsScreenLambda5.content
}
