/*
 * Holds a plain row-scoped "Retry" label that uses the text color and weight inherited from its
 * surroundings.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object AllEventsScreenLambda4 {
    val content: @Composable RowScope.() -> Unit = {
        Text(text = "Retry")
    }
}
