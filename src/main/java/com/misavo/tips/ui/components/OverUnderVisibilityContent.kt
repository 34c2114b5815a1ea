/*
 * Inside an AnimatedVisibilityScope, lays out a full-width column with 16dp padding. It pulls the
 * "overUnderAlignment" entry from the loosely typed visualState map and passes it, with
 * showDetails, to OverUnderAlignmentSection.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedVisibilityScope.OverUnderVisibilityContent(
    visualState: Map<String, Any?>,
    showDetails: Boolean,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
    ) {
        // Falls back to an empty map when the entry is missing or not a map
        @Suppress("UNCHECKED_CAST")
        val alignment = visualState["overUnderAlignment"] as? Map<String, Any?>
        // Because of type erasure, the as? cast only checks that the value is a Map, not the types
        // of its keys or entries.
        OverUnderAlignmentSection(alignment ?: emptyMap(), showDetails)
    }
}
