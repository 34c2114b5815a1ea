/*
 * Draws the like-limit notice as a centred column: an animated icon with a badge, a title with a
 * gradient underline, two lines of message, an info panel and a full-width dismiss button. Only
 * the button acts; it calls the onDismiss lambda passed in at construction, so whoever shows this
 * content decides what dismissal does. The icon's pulse comes from an infinite transition
 * remembered within this composition and keeps running as long as the content stays composed.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import proto.JalveDorHelpers
import icons.FreeTipIcons
import app.theme.AppColors

class LikeLimitContent(private val onDismiss: () -> Unit) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Full width with 28dp padding on every side leaves the children the width minus 56dp, and
        // with no height set the column is only as tall as its content.
        Column(
            modifier = Modifier.fillMaxWidth(1f).padding(28.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Pulsing scale for the limit icon
            val cursedMoonsScale by rememberInfiniteTransition("limitPulse").animateFloat(
                initialValue = 0.92f,
                targetValue = 1.08f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 700, easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "limitIconScale"
            )
            // A Box with centred alignment stacks its children in order, so the glow is drawn
            // first, the icon over it and the badge on top.
            Box(contentAlignment = Alignment.Center) {
                // The radial gradient fades 25%-alpha orange to transparent inside a circle; this
                // is the largest child, so it sets the 90dp size of the whole stack.
                Box(
                    modifier = Modifier
                        .size(90.dp)
                        .background(
                            Brush.radialGradient(
                                listOf(Color(0xFFFF6B35).copy(alpha = 0.25f), Color.Transparent)
                            ),
                            CircleShape
                        )
                )
                // The scale runs from 0.92 to 1.08 over 700 ms and back, a 1400 ms cycle; scale
                // comes after size, so layout keeps 60dp and only the drawing changes, reaching at
                // most 64.8dp, still inside the 90dp glow.
                Icon(
                    imageVector = FreeTipIcons.sportsFootball(),
                    contentDescription = null,
                    modifier = Modifier
                        .then(Modifier.size(60.dp))
                        .then(Modifier.scale(cursedMoonsScale)),
                    tint = Color(0xFFFF6B35)
                )
                // offset moves the badge 22dp right and 20dp up from the centre without changing
                // layout, placing it over the icon's upper right; the 2dp border is applied after
                // the red fill, so it is drawn on top of it.
                Box(
                    modifier = Modifier
                        .offset(22.dp, (-20).dp)
                        .then(Modifier.size(26.dp))
                        .then(Modifier.background(Color(0xFFFF3B30), CircleShape))
                        .then(Modifier.border(2.dp, AppColors.BadgeBorder, CircleShape)),
                    contentAlignment = Alignment.Center
                ) {
                    // Both icons pass a null contentDescription, so accessibility services treat
                    // them as decorative.
                    Icon(
                        imageVector = JalveDorHelpers.thumbUp(),
                        contentDescription = null,
                        modifier = Modifier.size(15.dp),
                        tint = Color.White
                    )
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            Text(
                text = "Like Limit Reached",
                color = Color.White,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineSmall
            )
            Spacer(modifier = Modifier.height(6.dp))
            // A 56 by 3dp bar with an orange-to-red horizontal gradient serves as the title
            // underline.
            Box(
                modifier = Modifier
                    .width(56.dp)
                    .height(3.dp)
                    .background(
                        Brush.horizontalGradient(listOf(Color(0xFFFF6B35), Color(0xFFFF3B30))),
                        RoundedCornerShape(2.dp)
                    )
            )
            Spacer(modifier = Modifier.height(18.dp))
            Text(
                text = "You've used all 10 like actions for today.",
                color = Color.White.copy(alpha = 0.85f),
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                lineHeight = 22.sp,
                style = MaterialTheme.typography.bodyMedium
            )
            Spacer(modifier = Modifier.height(6.dp))
            Text(
                text = "Please try again tomorrow.",
                color = Color(0xFF00D9FF),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge
            )
            Spacer(modifier = Modifier.height(20.dp))
            // A rounded panel of 7%-alpha white fills the column width and hosts
            // LikeLimitInfoContent.
            Surface(
                modifier = Modifier.fillMaxWidth(1f),
                shape = RoundedCornerShape(10.dp),
                color = Color.White.copy(alpha = 0.07f),
                content = { LikeLimitInfoContent() }
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The container colour is transparent and contentPadding is zero, so
            // LikeLimitButtonContent spans the whole 50dp-high button with no default fill behind
            // it; a tap calls onDismiss directly.
            Button(
                onClick = onDismiss,
                modifier = Modifier.fillMaxWidth(1f).height(50.dp),
                shape = RoundedCornerShape(14.dp),
                colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent),
                contentPadding = PaddingValues(0.dp),
                content = { LikeLimitButtonContent() }
            )
        }
    }

}
