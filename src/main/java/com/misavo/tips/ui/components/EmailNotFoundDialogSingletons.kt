/*
 * Exposes two column-scoped composable slot contents as fields of one object, each pointing
 * directly at a top-level lambda.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/** Shared composable contents of the email-not-found dialog. */
internal object EmailNotFoundDialogSingletons {
    val lambda_1: @Composable ColumnScope.() -> Unit =
        EmailNotFoundDialogLambda1

    val lambda_2: @Composable ColumnScope.() -> Unit = EmailNotFoundDialogLambda2
}
