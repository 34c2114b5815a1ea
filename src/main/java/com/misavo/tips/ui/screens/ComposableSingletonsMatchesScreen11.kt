/*
 * Supplies a fixed composable that shows the icon from TextUnits.clearIcon() at 32.dp, with a
 * spoken description for accessibility. As a val on an object, one lambda instance serves every
 * caller.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.collections.TextUnits

/**
 * Static content lambda of MatchesScreen.
 * Icon for clearing all favorites.
 */
internal object ComposableSingletonsMatchesScreen11 {
    val content: @Composable () -> Unit = {
        Icon(
            imageVector = TextUnits.clearIcon(),
            contentDescription = "Clear all favorites",
            modifier = Modifier.size(32.dp)
        )
    }
}
