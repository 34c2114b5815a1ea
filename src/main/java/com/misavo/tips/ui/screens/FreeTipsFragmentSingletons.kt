/*
 * Holds fixed Compose content for a "Premium Required" notice: a bold OK label, a bold title and a
 * message. Each piece is a lambda kept in an object, so the same instance is reused on every
 * composition. The set appears twice with identical text (lambda_1 to 3 and lambda_4 to 6), so a
 * wording change must be made in both.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/* Composable content for the free tips screen's "Premium Required" dialogs:
 * button labels, titles and message texts. */

internal object FreeTipsFragmentSingletons {
    /**
     * The RowScope receiver means this label can only be used in a row-scoped slot, such as a
     * button's content, while the title and message lambdas take no receiver.
     */
    val lambda_1: @Composable RowScope.() -> Unit = {
        Text("OK", fontWeight = FontWeight.Bold)
    }

    val lambda_2: @Composable () -> Unit = {
        Text("Premium Required", fontWeight = FontWeight.Bold)
    }

    val lambda_3: @Composable () -> Unit = {
        Text("Premium subscription required to access additional features.")
    }

    val lambda_4: @Composable RowScope.() -> Unit = {
        Text("OK", fontWeight = FontWeight.Bold)
    }

    val lambda_5: @Composable () -> Unit = {
        Text("Premium Required", fontWeight = FontWeight.Bold)
    }

    val lambda_6: @Composable () -> Unit = {
        Text("Premium subscription required to access additional features.")
    }
}
