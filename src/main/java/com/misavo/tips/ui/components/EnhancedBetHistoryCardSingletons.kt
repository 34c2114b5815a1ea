/*
 * Groups four composables for removing a bet slip: two row-scoped button labels and two
 * receiverless text blocks. Each field only references its top-level lambda, and the two kinds
 * can't be swapped because their types differ.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** Shared composable contents of the bet slip removal dialog. */
internal object EnhancedBetHistoryCardSingletons {
    val lambda_1: @Composable RowScope.() -> Unit =
        EnhancedBetHistoryCardLambda1

    val lambda_2: @Composable RowScope.() -> Unit =
        EnhancedBetHistoryCardLambda2

    val lambda_3: @Composable () -> Unit = EnhancedBetHistoryCardLambda3

    val lambda_4: @Composable () -> Unit = EnhancedBetHistoryCardLambda4
}
