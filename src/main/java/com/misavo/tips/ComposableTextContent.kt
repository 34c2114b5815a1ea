/*
 * Shows ContentScreen inside AppTheme on a full-size Surface painted in the theme's background
 * colour. ContentScreen receives the host's first and second values plus the text.
 */
package com.misavo.tips

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import screens.ContentScreen
import app.theme.AppTheme

internal class ComposableTextContent(private val host: ContentHost, private val text: String) {
    @Composable
    fun Content() {
        AppTheme {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                ContentScreen(host.first, host.second, text)
            }
        }
    }
}
