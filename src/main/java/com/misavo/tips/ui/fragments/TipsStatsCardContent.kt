/*
 * Returns a column-scoped composable for a statistics banner: a dark box with one row of three
 * weighted parts, which are a stacked text label, a gauge drawn on two stacked Canvases with a
 * fixed caption, and a stat card. The gauge's value is an Animatable that starts at 0 and is
 * remembered across recompositions. A LaunchedEffect runs ProgressAnimationEffect on that value,
 * and the second Canvas draws from it through ProgressDrawLambda. Every padding, font and box size
 * goes through the same three-band choice on maxWidth.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.AppColors
import com.misavo.tips.ui.chat.ProgressDrawLambda
import stats.StatCardPremiumWithConstraints

// Card content for the free tips statistics; sizes scale with the available width (< 600dp, < 840dp, wider).
fun TipsStatsCardContent(maxWidth: Dp): @Composable ColumnScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color(0xFF0A1929))
            .padding(
                horizontal = if (maxWidth < 600.dp) 12.dp else if (maxWidth < 840.dp) 16.dp else 20.dp,
                vertical = if (maxWidth < 600.dp) 10.dp else if (maxWidth < 840.dp) 12.dp else 14.dp
            )
    ) {
        // Weights 0.3, 0.28 and 0.42 add up to 1, so the three parts share all the width left
        // after the 6dp and 10dp spacers and SpaceBetween has no spare room to spread. For
        // example, a 300dp row leaves 284dp, split into about 85, 80 and 119dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The three lines are centered. At a maxWidth of 700dp (the middle band) their font
            // sizes are 18, 11 and 13sp.
            Column(
                modifier = Modifier.weight(0.3f),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "FREE TIPS",
                    color = Color.White,
                    fontSize = if (maxWidth < 600.dp) 16.sp else if (maxWidth < 840.dp) 18.sp else 20.sp,
                    fontWeight = FontWeight.Bold,
                    letterSpacing = 1.sp
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = "HISTORICAL",
                    color = Color.White.copy(alpha = 0.7f),
                    fontSize = if (maxWidth < 600.dp) 10.sp else if (maxWidth < 840.dp) 11.sp else 12.sp,
                    fontWeight = FontWeight.Medium,
                    letterSpacing = 0.3.sp
                )
                Spacer(modifier = Modifier.height(2.dp))
                Text(
                    text = "SUCCESS RATE",
                    color = AppColors.error,
                    fontSize = if (maxWidth < 600.dp) 12.sp else if (maxWidth < 840.dp) 13.sp else 14.sp,
                    fontWeight = FontWeight.SemiBold,
                    letterSpacing = 0.5.sp
                )
            }
            Spacer(modifier = Modifier.width(6.dp))
            // The row fixes this box's width from its 0.28 share, so size() mainly sets the height
            // to 70, 80 or 90dp by band.
            Box(
                modifier = Modifier
                    .weight(0.28f)
                    .size(if (maxWidth < 600.dp) 70.dp else if (maxWidth < 840.dp) 80.dp else 90.dp),
                contentAlignment = Alignment.Center
            ) {
                // Because the Animatable is remembered, recomposing the card does not reset the
                // gauge to 0.
                val progress = remember { Animatable(0f) }
                // With a constant key, the effect starts once when this Box enters composition and
                // is cancelled when it leaves. Recomposition does not relaunch it.
                LaunchedEffect(Unit, ProgressAnimationEffect(progress))
                // The background is drawn first so the progress Canvas paints over it. The Text,
                // composed last, sits on top of both.
                Canvas(modifier = Modifier.fillMaxSize(), onDraw = FragmentDrawLambdas.progressBackground)
                Canvas(modifier = Modifier.fillMaxSize(), onDraw = ProgressDrawLambda(progress, 1))
                // The caption is a fixed string and does not follow the progress value.
                Text(
                    text = ">90%",
                    color = AppColors.error,
                    fontSize = if (maxWidth < 600.dp) 22.sp else if (maxWidth < 840.dp) 26.sp else 30.sp,
                    fontWeight = FontWeight.Bold
                )
            }
            Spacer(modifier = Modifier.width(10.dp))
            // The height uses the same bands at 60, 70 or 80dp, which is 10dp less than the gauge
            // box in each band.
            Box(
                modifier = Modifier
                    .weight(0.42f)
                    .height(if (maxWidth < 600.dp) 60.dp else if (maxWidth < 840.dp) 70.dp else 80.dp)
            ) {
                // The stat card receives the same maxWidth that this card uses for its own bands.
                StatCardPremiumWithConstraints(Modifier.fillMaxSize(), maxWidth)
            }
        }
    }
}
