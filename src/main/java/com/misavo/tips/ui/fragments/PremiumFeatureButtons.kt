package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import app.theme.PellaDexStyle

// The Premium Feature card's sizes, under the names the card uses for the screen style's values.
internal val PellaDexStyle.smallPadding: Dp get() = spacing
internal val PellaDexStyle.itemSpacing: Dp get() = spacingMedium
internal val PellaDexStyle.buttonCornerRadius: Dp get() = cornerRadius

/** Label of the card's first button, which only closes the card. */
@Composable
fun RowScope.PremiumPrimaryButtonContent(style: PellaDexStyle) {
    Text(text = "Cancel", fontSize = style.buttonTextSize, fontWeight = FontWeight.Medium)
}

/** Label of the card's second button, which closes the card and goes to the upgrade. */
@Composable
fun RowScope.PremiumSecondaryButtonContent(style: PellaDexStyle) {
    Text(text = "Upgrade", fontSize = style.buttonTextSize, fontWeight = FontWeight.Bold)
}
