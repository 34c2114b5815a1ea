/*
 * Draws a centred, bold, white PREMIUM label on a box tinted with the primary-light colour at 20%
 * alpha. The caller sets the box size through the modifier and passes the width it measured as
 * maxWidth, which picks the text size.
 */
package stats

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors

/** The premium side of the free-tips statistics card; text sizes follow the same width breakpoints. */
@Composable
fun StatCardPremiumWithConstraints(modifier: Modifier, maxWidth: Dp) {
    // The 12 dp rounded shape applies to the background only; Box adds no clip.
    Box(
        modifier = modifier.background(AppColors.PrimaryLight.copy(alpha = 0.2f), RoundedCornerShape(12.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // maxWidth under 600 dp gives 14 sp, under 840 dp gives 16 sp, else 18 sp; for example,
        // 700 dp fails the first test and passes the second, so 16 sp.
        Text(
            text = "PREMIUM",
            color = Color.White,
            fontSize = if (maxWidth < 600.dp) 14.sp else if (maxWidth < 840.dp) 16.sp else 18.sp,
            fontWeight = FontWeight.Bold,
        )
    }
}
