/*
 * Builds the content row of a Google sign-in button, centring a logo and the sign-in label with
 * padding and sizes supplied by the caller. Either the drawable logo or a bold text letter stands
 * before the label, and compact mode tightens the gap between them.
 */
package com.misavo.tips.presentation.splash.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.R

/**
 * fontSize is shared by the fallback letter and the label, so both scale together, while logoSize
 * applies only when the drawable is shown.
 */
fun GoogleSignInButtonContent(
    horizontalPadding: Dp,
    showGoogleLogo: Boolean,
    logoSize: Dp,
    fontSize: TextUnit,
    compact: Boolean
): @Composable () -> Unit = {
    Row(
        modifier = Modifier.padding(horizontal = horizontalPadding),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // When showGoogleLogo is false, a styled letter takes the logo's place and no image
        // resource is loaded.
        if (showGoogleLogo) {
            // The content description gives screen readers a label for the image.
            Image(
                painter = painterResource(R.drawable.google_logo),
                contentDescription = "Google logo",
                modifier = Modifier.size(logoSize)
            )
        } else {
            Text(
                "G",
                color = Color(0xFF4285F4),
                fontSize = fontSize,
                fontWeight = FontWeight.Bold
            )
        }

        // The gap is 8 dp in compact mode and 12 dp otherwise.
        Spacer(modifier = Modifier.width((if (compact) 8 else 12).dp))
        Text(
            "Sign in with Google",
            color = Color(0xFF3C4043),
            fontSize = fontSize,
            fontWeight = FontWeight.Medium,
            letterSpacing = 0.25.sp
        )
    }
}
