package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The bet slip removal dialog's confirm label under the name the compiled-form delete dialog (ui.chat.DeleteLambda) reads it by. */
@Suppress("ObjectPropertyName")
internal object `ComposableSingletons$EnhancedBetHistoryCardKt` {
    @JvmField
    val `lambda-1`: @Composable RowScope.() -> Unit = EnhancedBetHistoryCardLambda1
}
