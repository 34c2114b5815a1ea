/*
 * Builds a full-width, horizontally centered column with a red clear icon above a white,
 * center-aligned warning that removing every favorite is permanent.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.collections.TextUnits

internal object AllEventsScreenLambda11 {
    // Body of the confirmation shown before all favorites are cleared
    val content: @Composable () -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The null contentDescription leaves the icon out of accessibility, so the text below
            // carries the meaning. Size comes before padding, so the 16dp bottom padding sits
            // inside the 48dp box and the icon is drawn in the remaining 48x32 area.
            Icon(
                imageVector = TextUnits.clearIcon(),
                contentDescription = null,
                modifier = Modifier.size(48.dp).padding(bottom = 16.dp),
                tint = Color.Red
            )
            // Alpha 0.9 dims the white slightly. TextUnits.toSp(24) must return a TextUnit,
            // because that is the type lineHeight takes.
            Text(
                text = "Are you sure you want to remove all matches from your favorites? This action cannot be undone.",
                color = Color.White.copy(alpha = 0.9f),
                textAlign = TextAlign.Center,
                lineHeight = TextUnits.toSp(24)
            )
        }
    }
}
