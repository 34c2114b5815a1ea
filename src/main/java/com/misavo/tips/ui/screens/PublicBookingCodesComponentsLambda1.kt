/*
 * Defines the content of a claim button row: a white lock icon, a spacing call given 6f, then bold
 * white "CLAIM" text.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.betting.util.BetResultUtils
import app.match.sync.UiHelpers

/**
 * The RowScope receiver lets this be passed straight in as Button content. Every part is white, so
 * the button's container colour has to contrast with white. The icon's "Locked" description gets
 * announced together with the label.
 */
internal val PublicBookingCodesComponentsLambda1: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = BetResultUtils.lockIcon(),
        contentDescription = "Locked",
        modifier = v1_2.n(Modifier, 18.dp),
        tint = Color.White,
    )
    UiHelpers.paddedContent(6f, Modifier, androidx.compose.runtime.r_2(currentComposer))
    Text(
        text = "CLAIM",
        color = Color.White,
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.labelLarge,
    )
}
