package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Phone
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * Contains singleton lambda instances used by the phone verification dialog
 */
object ComposableSingletonsPhoneVerificationDialog {

  // Cached lambda for phone icon
  internal val lambda1: @Composable () -> Unit = {
    Icon(
      imageVector = Icons.Default.Phone,
      contentDescription = "Phone"
    )
  }

  // Cached lambda for "Save" button
  internal val lambda2: @Composable RowScope.() -> Unit = {
    Text(
      text = "Save"
    )
  }

  // Cached lambda for description text
  internal val lambda3: @Composable () -> Unit = {
    Text(
      text = "Your phone number will be used for match betting verification and notifications. We'll keep it private and secure."
    )
  }

  // Cached lambda for "Cancel" button
  internal val lambda4: @Composable RowScope.() -> Unit = {
    Text(
      text = "Cancel",
      maxLines = 1,
      overflow = TextOverflow.Ellipsis,
      style = MaterialTheme.typography.bodyLarge.copy(
        fontWeight = FontWeight.SemiBold
      )
    )
  }
}
