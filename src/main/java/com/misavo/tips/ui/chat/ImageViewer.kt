/*
 * Wraps Coil's AsyncImage in a Compose Dialog. The caller decides whether the viewer is shown and
 * removes it from composition in onDismiss, which is called both by the dialog's dismiss request
 * and by a tap on the backdrop.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage

/** A chat image shown full screen over a black backdrop; a tap or Back closes it. */
@Composable
fun ImageViewer(imageUrl: String, onDismiss: () -> Unit) {
    // usePlatformDefaultWidth = false lets the dialog cover the whole screen instead of keeping
    // the platform's narrower dialog width.
    Dialog(onDismissRequest = onDismiss, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        Box(
            Modifier.fillMaxSize().background(Color.Black).clickable(onClick = onDismiss),
            contentAlignment = Alignment.Center
        ) {
            AsyncImage(model = imageUrl, contentDescription = "Image", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
        }
    }
}
