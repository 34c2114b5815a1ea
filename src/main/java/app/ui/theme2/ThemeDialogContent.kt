/*
 * Two stateless dialog bodies built from Card, Row and TextButton: one shows a support address on
 * a caller-given brush with dismiss and contact actions, the other a Cancel and OK pair whose
 * padding follows the screen style when one is passed in. All behaviour comes from the callbacks.
 */
package app.ui.theme2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import app.theme.AppColors
import app.theme.PellaDexStyle

/** The body of ThemeHelper.ContactSupportDialog: the support address on the error gradient, with its two actions. */
@Composable
internal fun ContactSupportCard(onDismiss: () -> Unit, background: Brush, email: String, onContactSupport: () -> Unit) {
    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
        // The brush is applied before the padding, so the gradient fills the padded margin as well
        // as the content.
        Column(modifier = Modifier.background(background).padding(16.dp)) {
            Text(email, color = AppColors.error)
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                TextButton(onClick = onDismiss) { Text("Dismiss") }
                TextButton(onClick = onContactSupport) { Text("Contact Support") }
            }
        }
    }
}

/** The body of ThemeHelper.DismissableContainer, padded by the screen's styles when they are provided. */
@Composable
internal fun DismissDialogContent(screenConfig: Any?, onDismiss: () -> Unit, onConfirm: () -> Unit) {
    // Any value other than a PellaDexStyle, null included, falls back to 16dp; the same padding is
    // used both around the card and inside it.
    val padding = (screenConfig as? PellaDexStyle)?.horizontalPadding ?: 16.dp
    Card(modifier = Modifier.padding(padding)) {
        Row(modifier = Modifier.padding(padding), horizontalArrangement = Arrangement.End) {
            TextButton(onClick = onDismiss) { Text("Cancel") }
            TextButton(onClick = onConfirm) { Text("OK") }
        }
    }
}
