/*
 * Shows a single row with a tinted icon and a fixed prompt telling the user to browse matches,
 * sized from three values fixed at construction; the icon and text share the error colour and sit
 * 6dp apart, centred vertically.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.collections.TextUnits
import app.theme.AppColors

/**
 * Each call to invoke reuses the same sizes, so one instance always renders identically.
 */
internal class EmptySelectionHint(
  private val fontSize: TextUnit,
  private val horizontalPadding: Dp,
  private val iconSize: Dp
) {
  @Composable
  operator fun invoke() {
    Row(
      modifier = Modifier
        .padding(
          horizontal = horizontalPadding,
          vertical = 8.dp
        ),
      horizontalArrangement = Arrangement.spacedBy(6.dp),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The icon is drawn 6dp smaller than iconSize, so 24dp gives 18dp. A null description leaves
      // the text alone to carry the meaning.
      Icon(
        imageVector = TextUnits.selectionHintIcon(),
        contentDescription = null,
        modifier = Modifier.size(iconSize - 6.dp),
        tint = AppColors.error
      )
      // The size is one sp below the given size, so 14.sp gives 13.sp.
      Text(
        text = "Browse matches to add selections",
        color = AppColors.error,
        fontSize = (fontSize.value - 1).sp,
        fontWeight = FontWeight.Medium
      )
    }
  }
}
