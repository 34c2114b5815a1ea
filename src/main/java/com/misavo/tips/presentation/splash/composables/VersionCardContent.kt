package com.misavo.tips.presentation.splash.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Body of the update dialog's version card: the notice that VersionNoticeContent draws, given the
 * card's two versions and whether the update is critical, in the order the card passes them.
 */
@Composable
fun ColumnScope.VersionCardContent(currentVersion: String, latestVersion: String, isCritical: Boolean) {
    VersionNoticeContent(currentVersion, latestVersion, isCritical).invoke(this)
}
