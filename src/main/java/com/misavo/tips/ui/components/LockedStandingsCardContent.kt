/*
 * Draws a locked placeholder for a league's standings: a lock icon, a standings title, an upgrade
 * prompt and a button that opens the premium route. The caller supplies every size through
 * contentPadding, iconSize and spacing, so one layout serves screens of different sizes. The items
 * sit centred in a full-width column.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

/**
 * Declared on ColumnScope, so it can only be called from inside a Column. The inner Column still
 * fills the width by itself.
 */
@Composable
fun ColumnScope.LockedStandingsCardContent(
    contentPadding: Dp,
    iconSize: Dp,
    spacing: Dp,
    leagueName: String,
    navController: NavHostController,
    isButtonEnabled: MutableState<Boolean>
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(contentPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Icon(
            imageVector = Icons.Default.Lock,
            contentDescription = "Lock Icon",
            modifier = Modifier.size(iconSize),
            tint = ColorOlive
        )

        Spacer(modifier = Modifier.height(spacing))

        Text(
            text = leagueName + " Standings",
            style = MaterialTheme.typography.titleMedium,
            color = ColorWhite,
            fontWeight = FontWeight.Bold
        )

        // Half the normal gap keeps the subtitle close to the title. For example, a spacing of
        // 16.dp gives 8.dp here.
        Spacer(modifier = Modifier.height(spacing / 2))

        Text(
            text = "Upgrade to Premium to view",
            color = ColorWhite.copy(alpha = 0.8f),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        Spacer(modifier = Modifier.height(spacing))

        // Black content on the olive container keeps the label readable, and the same olive tints
        // the lock icon above.
        val buttonColors: ButtonColors = ButtonDefaults.buttonColors(
            containerColor = ColorOlive,
            contentColor = Color.Black
        )

        Button(
            onClick = { navController.navigate("premium") },
            shape = RoundedCornerShape(8.dp),
            colors = buttonColors,
            content = { Text("Upgrade") }
        )
    }
}
