package com.misavo.tips.ui.fragments

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.theme.PellaDexStyle as Dimensions

// Content of the Premium Feature card: crown icon, heading, upgrade notice and two action buttons
@Composable
fun ColumnScope.PremiumFeatureCardContent(
    // Dimensions used for the spacing, sizes and text sizes of the card
    style: Dimensions,

    // Action performed on the first button click
    onPrimaryAction: () -> Unit,

    // Action performed, after the primary action, on the second button click
    onSecondaryAction: () -> Unit,
) {
    // Main vertical column that lays out all card content
    Column(
        // Apply padding around the entire content
        modifier = Modifier.padding(style.cardPadding),

        // Center the content horizontally
        horizontalAlignment = Alignment.CenterHorizontally,

        // Arrange content from top to bottom
        verticalArrangement = Arrangement.Top
    ) {
        // 1. Crown emoji icon on a translucent circular background
        Box(
            modifier = Modifier
                .size(style.iconSize * 2)
                .background(Color(0xFFF8D848).copy(alpha = 0.2f), CircleShape)
                .padding(style.smallPadding),
            contentAlignment = Alignment.Center
        ) {
            // The box is twice iconSize, and smallPadding is removed from each side. For example,
            // a 24dp iconSize with 8dp smallPadding leaves 32dp for the emoji. With 20sp
            // titleTextSize, the emoji is drawn at 24sp.
            Text(
                text = "👑",
                // The emoji is drawn slightly larger than the heading
                fontSize = style.titleTextSize * 1.2f,
            )
        }
        // Uses the same smallPadding gap as the one below the heading, so the icon, heading and
        // notice are evenly spaced.
        Spacer(
            modifier = Modifier.height(style.smallPadding)
        )

        // 2. Feature heading
        Text(
            text = "Premium Feature",
            color = Color(0xFFF8D848),
            fontSize = style.titleTextSize,
            fontWeight = FontWeight.Bold,
        )

        Spacer(
            modifier = Modifier.height(style.smallPadding)
        )

        // 3. Upgrade notice text
        Text(
            text = "You must upgrade to use this feature.",
            color = Color.White,
            textAlign = TextAlign.Center,
            lineHeight = style.bodyTextSize * 1.5f,
        )

        // The gap before the buttons uses cardPadding rather than smallPadding, so the buttons sit
        // further from the text than the text blocks sit from each other.
        Spacer(
            modifier = Modifier.height(style.cardPadding)
        )

        // 4. Row containing the action buttons
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(style.itemSpacing),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // 4a. First button - takes an equal share of the row width
            Button(
                // Function to call when the button is clicked
                onClick = onPrimaryAction,

                // Apply flexible width weight and a fixed height
                modifier = Modifier
                    .weight(1f)
                    .height(style.buttonHeight),

                // Rounded corners on all sides
                shape = RoundedCornerShape(style.buttonCornerRadius),

                // Custom color scheme for the first button
                colors = ButtonDefaults.buttonColors(
                    // Background color
                    containerColor = Color(0xFF1D3557),
                    // Text color
                    contentColor = Color.White,
                ),
            ) {
                // Both buttons have weight 1f, so each gets half the row minus the gap. For
                // example, a 300dp row with 12dp itemSpacing gives each button 144dp, and this
                // content must fit in that width.
                PremiumPrimaryButtonContent(style)
            }

            // 4b. Second button - takes an equal share of the row width
            Button(
                // Runs the primary action, then the secondary action
                onClick = {
                    onPrimaryAction()
                    onSecondaryAction()
                },

                // Apply flexible width weight and a fixed height
                modifier = Modifier
                    .weight(1f)
                    .height(style.buttonHeight),

                // Rounded corners on all sides
                shape = RoundedCornerShape(style.buttonCornerRadius),

                // Custom color scheme for the second button
                colors = ButtonDefaults.buttonColors(
                    // Background color
                    containerColor = Color(0xFFF8D848),
                    // Text color
                    contentColor = Color(0xFF0A192F),
                ),
            ) {
                // This content runs inside the Button's RowScope, so its children lie side by
                // side. Tapping this button also fires onPrimaryAction before onSecondaryAction.
                PremiumSecondaryButtonContent(style)
            }
        }
    }
}
