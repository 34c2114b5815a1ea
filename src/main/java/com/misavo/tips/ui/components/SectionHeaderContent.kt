package com.misavo.tips.ui.components

import androidx.compose.runtime.Composable

/**
 * Shows a section header with the given text and width
 */
@Composable
private fun SectionHeaderContent(text: String, width: Float) {
    // Passes both arguments straight to SectionHeader unchanged.
    SectionHeader(text, width)
}
