/*
 * Builds the download dialog body for a given percentage: a message, a full-width progress bar and
 * a centred percent label, stacked in a column.
 */
package com.misavo.tips.presentation.splash.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * progress is a whole percent, so 45 fills 0.45 of the bar and the label reads 45%; no clamping
 * happens here.
 */
fun DownloadProgressLambda(progress: Int): @Composable () -> Unit = {
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            "Please wait while the update is downloading...",
            style = MaterialTheme.typography.bodyLarge
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Dividing by 100f forces float division; integer division would give 0 for every value
        // below 100.
        LinearProgressIndicator(
            progress = progress / 100f,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            "$progress%",
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
