/*
 * Builds the full-screen update prompt: a Box filled with ScreenBackground centres a column
 * holding the title text and a card. The card's body is UpdateDialogCardContent, which receives
 * all six parameters unchanged. This composable only supplies the surrounding layout and keeps no
 * state.
 */
package com.misavo.tips.presentation.splash.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.BrandTitle
import theme.DialogCardBackground
import theme.ScreenBackground

/** Full-screen update prompt: app title above a centered card holding the update details. */
@Composable
fun UpdateDialogContent(
    isCritical: Boolean,
    releaseNotes: String,
    onUpdate: () -> Unit,
    onLater: () -> Unit,
    currentVersion: String,
    latestVersion: String
) {
    Box(
        modifier = Modifier.fillMaxSize().background(ScreenBackground),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "ACME PREDICTIONS",
                modifier = Modifier.padding(top = 40.dp, bottom = 24.dp),
                color = BrandTitle,
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold
            )
            // Width is taken first and padding second. On a 400dp wide column, the card gets
            // 360dp, and the 16dp padding on each side leaves 328dp for the visible card.
            Card(
                modifier = Modifier.fillMaxWidth(0.9f).padding(16.dp),
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(containerColor = DialogCardBackground),
                elevation = CardDefaults.cardElevation(defaultElevation = 6.dp)
            ) {
                // Arguments are positional and in the same order as the parameters. The two
                // callbacks share a type and so do the two version strings, so reordering either
                // parameter list would silently swap them rather than fail to compile.
                UpdateDialogCardContent(isCritical, releaseNotes, onUpdate, onLater, currentVersion, latestVersion)
            }
        }
    }
}
