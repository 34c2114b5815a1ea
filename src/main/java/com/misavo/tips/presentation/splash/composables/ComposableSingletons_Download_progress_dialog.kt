/*
 * Holds two fixed composable lambdas for the download progress dialog: an empty slot and a
 * large-title heading.
 */
package com.misavo.tips.presentation.splash.composables

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ComposableSingletonsDownloadProgressDialog {
    /**
     * Emits nothing, so it fills a composable slot that should stay blank.
     */
    internal val `lambda-1`: @Composable () -> Unit = {}

    internal val `lambda-2`: @Composable () -> Unit = {
        Text("Downloading Update", style = MaterialTheme.typography.titleLarge)
    }
}
