package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

// Singleton lambdas used by the place bet failed dialog
object ComposableSingletonsPlaceBetFailedDialog {
  // "Cancel" button content
  internal val lambda1: @Composable RowScope.() -> Unit = {
    Text(
      text = "Cancel",
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
      style = MaterialTheme.typography.titleMedium.copy(
        fontWeight = FontWeight.Medium
      )
    )
  }

  // "Remove Expired" button content
  internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(
      text = "Remove Expired",
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
      style = MaterialTheme.typography.labelLarge.copy(
        fontWeight = FontWeight.Bold
      )
    )
  }
}
