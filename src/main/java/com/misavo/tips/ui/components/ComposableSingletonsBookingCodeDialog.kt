package com.misavo.tips.ui.components

import androidx.compose.runtime.Composable

/**
 * The booking code dialog's composable lambdas under the names that the compiled-form card
 * (BookingCodeCard) and the code section read them by: the copy icon, 4 and 6.
 */
@Suppress("ObjectPropertyName")
internal object `ComposableSingletons$BookingCodeDialogKt` {
    @JvmField
    val `lambda-4`: @Composable () -> Unit = bookingCodeDialogLambda4

    @JvmField
    val lambda_6: @Composable () -> Unit = bookingCodeDialogLambda6
}
