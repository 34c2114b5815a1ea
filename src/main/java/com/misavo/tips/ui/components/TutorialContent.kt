/*
 * Builds a one-row entry for the app tutorial: a tutorial icon, a bold label and a launch icon
 * pushed to the far right. The caller sets the text size, the padding around the row and the icon
 * size, and the launch icon is always drawn 4.dp smaller than the tutorial icon. The lambda takes
 * no receiver, so it can be used as any plain composable slot.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import launchicons.launchIcon
import app.theme.ExtraColors
import tutorialicons.tutorialIcon

internal fun TutorialContent(
    fontSize: TextUnit,
    contentPadding: Dp,
    iconSize: Dp,
): @Composable () -> Unit = {
  Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.CenterVertically,
      modifier = Modifier.fillMaxWidth().padding(contentPadding)) {
        // Sized by iconSize directly, which sets the baseline the trailing icon is reduced from.
        Icon(
            imageVector = tutorialIcon(),
            contentDescription = "Tutorial",
            tint = ExtraColors.CallToActionPrimary,
            modifier = Modifier.size(iconSize))
        Spacer(modifier = Modifier.width(8.dp))
        // The explicit fontSize overrides the size from bodyMedium, while the rest of that style
        // still applies.
        Text(
            text = "App Tutorial",
            style = MaterialTheme.typography.bodyMedium,
            color = Color.White,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold)
        // A weighted spacer takes all remaining width, which pins the launch icon to the row's end
        // however long the label is.
        Spacer(modifier = Modifier.weight(1f))
        // For iconSize 24.dp this icon is 20.dp, keeping the trailing action visually lighter than
        // the leading one.
        Icon(
            imageVector = launchIcon(),
            contentDescription = "Launch Tutorial",
            modifier = Modifier.size(iconSize - 4.dp),
            tint = ExtraColors.CallToActionPrimary)
      }
}
