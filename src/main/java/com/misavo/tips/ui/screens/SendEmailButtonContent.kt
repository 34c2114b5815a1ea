/*
 * Draws the inside of a send-message button. A gradient layer sits behind a centred row holding a
 * white icon and the bold white label SEND MESSAGE. Icon size, gap and font size grow in three
 * steps depending on buttonStyle.windowType. The RowScope parameter is not used.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

class SendEmailButtonContent(
    val buttonStyle: LayoutConfig
) {

    @Composable
    operator fun invoke(scopeRowScope: RowScope) {
        // The outer Box and the gradient layer share this one modifier, so the gradient takes the
        // same size as the button area.
        val modifierFill = Modifier.then(androidx.compose.foundation.layout.v1_2.c)
        // The three colour stops go from faint purple at both ends to denser purple in the middle,
        // with alpha running 0.3, 0.8, 0.3.
        val brush = androidx.compose.ui.graphics.c1.r_2.a(
            Brush.Companion,
            listOf(
                Color(0xFF9500FF).copy(alpha = 0.3f),
                Color(0xFF6200EE).copy(alpha = 0.8f),
                Color(0xFF9500FF).copy(alpha = 0.3f)
            ),
            0.0f,
            0.0f,
            14
        )

        // windowType is matched by position against the first and second PlanTier constants, and
        // any other tier takes the largest sizes. The first tier gives an 18 dp icon, 8 dp gap and
        // 14 sp text; the second gives 20, 10 and 15; every other tier gives 22, 12 and 16.
        val iconSize = when (buttonStyle.windowType) {
            PlanTier.values()[0] -> Dp(18f)
            PlanTier.values()[1] -> Dp(20f)
            else -> Dp(22f)
        }

        val spacingSize = when (buttonStyle.windowType) {
            PlanTier.values()[0] -> Dp(8f)
            PlanTier.values()[1] -> Dp(10f)
            else -> Dp(12f)
        }

        val fontSize = when (buttonStyle.windowType) {
            PlanTier.values()[0] -> 14.sp
            PlanTier.values()[1] -> 15.sp
            else -> 16.sp
        }

        val fontWeight = FontWeight.Bold

        Box(
            modifier = modifierFill,
            contentAlignment = androidx.compose.ui.b_2.f
        ) {
            // Gradient layer drawn behind the icon and label
            Box(modifier = modifierFill.background(brush))
            Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = androidx.compose.ui.b_2.l
            ) {
                // The icon is tinted white to match the label, and "Send Email" is its
                // accessibility description.
                Icon(
                    imageVector = eb.h_2.A0(),
                    contentDescription = "Send Email",
                    modifier = Modifier.size(iconSize),
                    tint = Color.White
                )
                Spacer(modifier = Modifier.width(spacingSize))
                // A letter spacing of 1 sp spreads out the capitals of the label.
                Text(
                    text = "SEND MESSAGE",
                    color = Color.White,
                    fontSize = fontSize,
                    fontWeight = fontWeight,
                    letterSpacing = 1.sp
                )
            }
        }
    }
}
