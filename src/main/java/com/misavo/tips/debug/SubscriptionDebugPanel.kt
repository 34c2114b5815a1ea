/*
 * Builds the header of the debug panel as a ColumnScope lambda that shows a title, the given user
 * name and, when it is known, the subscription day count. The lambda reads
 * subscriptionDaysState.value while it composes, so updating that state recomposes the header.
 * userName is captured once, when the lambda is built.
 */
package com.misavo.tips.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Header panel showing current user and subscription status.
 */
fun subscriptionDebugPanel(
    subscriptionDaysState: MutableState<Int>,
    userName: String
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = "Subscription Debug Panel",
            style = MaterialTheme.typography.headlineMedium
        )
        Text(
            text = "Current User: $userName",
            style = MaterialTheme.typography.bodyMedium
        )
        // Days are only shown once a non-negative value is known
        if (subscriptionDaysState.value >= 0) {
            // Worked cases: a value of -1 skips this Text entirely, 0 shows "Subscription Days: 0"
            // in the error colour, and 5 shows "Subscription Days: 5" in the primary colour.
            Text(
                text = "Subscription Days: " + subscriptionDaysState.value,
                color = if (subscriptionDaysState.value > 0) {
                    MaterialTheme.colorScheme.primary
                } else {
                    MaterialTheme.colorScheme.error
                },
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
