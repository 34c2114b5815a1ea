/*
 * Renders a rounded, dark, elevated card that takes 90 percent of the available width. Its body is
 * supplied by CollectionManager, which holds the primary and secondary click callbacks.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
private fun RoundedSurfaceContent(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    // The width fraction is applied before the v1_2.u modifier, and the 8dp padding sits outside
    // the card's surface as a margin. rememberComposableLambda keeps the body lambda across
    // recompositions.
    Card(
        modifier = androidx.compose.foundation.layout.v1_2.u(Modifier.fillMaxWidth(0.9f))
            .padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color(0xFF1E293B)),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
        content = rememberComposableLambda(
            1648752300,
            true,
            CollectionManager(onPrimaryClick, onSecondaryClick)
        ) as @Composable ColumnScope.() -> Unit
    )
}
