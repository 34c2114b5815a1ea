/*
 * Lays out a row with a 20dp black favorite icon, an 8dp gap and a bold "Showing Favorites" label,
 * all centered. It has no scope receiver, so it fits a plain composable slot.
 * AllEventsScreenLambda3 passes it as the content of a rounded, colored Surface.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.betting.util.BetResultUtils

internal object AllEventsScreenLambda2 {
    // Banner row telling the user that only favorites are listed
    val content: @Composable () -> Unit = {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // contentDescription is null, so screen readers read only the label beside the icon.
            // The black tint matches the text.
            Icon(
                imageVector = BetResultUtils.favoriteIcon(),
                contentDescription = null,
                modifier = Modifier.size(20.dp),
                tint = Color.Black
            )
            // Arrangement.Center adds no spacing between children, so this fixed gap is the only
            // thing separating the icon from the text.
            Spacer(Modifier.width(8.dp))
            // TextAlign.Center acts only within the Text's own width. The row's arrangement is
            // what centers the pair. Bold is copied onto bodyMedium, so the size still follows the
            // theme.
            Text(
                text = "Showing Favorites",
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold)
            )
        }
    }
}
