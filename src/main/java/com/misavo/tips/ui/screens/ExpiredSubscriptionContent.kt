/*
 * Draws the whole expired-subscription panel as a ColumnScope content lambda: a gradient header
 * with a pulsing icon, a title, an explanation, the account line, a filled button and a text
 * button. Header height, icon size, title size and button height come in as parameters. Body text
 * sizes and button side padding are picked from cardSize.ordinal. Clicks go back to the caller
 * through s_2 and trialExpired.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.s_2
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.misavo.tips.R
import app.collections.TextUnits
import app.layout.CardSize

/**
 * Each size parameter is used once: serviceId is the header height, isTrialExpired the icon size,
 * authConfig the title font size and status the button height. subscription is both displayed and
 * passed to s_2.
 */
internal fun ExpiredSubscriptionContent(
    serviceId: Dp,
    authConfig: TextUnit,
    cardSize: CardSize,
    subscription: String,
    status: Dp,
    trialExpired: () -> Unit,
    isTrialExpired: Dp,
    context: Context,
    subscriptionService: () -> Unit
): @Composable ColumnScope.() -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Red gradient header with a pulsing warning icon
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(serviceId)
                .background(
                    Brush.linearGradient(
                        colors = listOf(Color(0xFFE53935), Color(0xFFD32F2F)),
                        start = Offset(0f, 0f),
                        end = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // The enclosing Box paints a red gradient from its top-left to its bottom-right
            // corner, because Compose resolves infinite end offsets to the far edges of the
            // drawing area.
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                // The scale runs from 0.85 to 1.15 in 700ms and then back, so one full pulse takes
                // 1400ms and repeats while this content stays composed. The transition is
                // remembered, so recomposition does not restart it.
                val scale = rememberInfiniteTransition(label = "warningAnimation").animateFloat(
                    initialValue = 0.85f,
                    targetValue = 1.15f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(durationMillis = 700, easing = FastOutSlowInEasing),
                        repeatMode = RepeatMode.Reverse
                    ),
                    label = "scale"
                )
                // size comes before scale, so layout keeps the isTrialExpired size and the pulse
                // changes only the drawing; at 1.15 the icon draws past its bounds without moving
                // its neighbours. The white tint replaces the logo's own colours.
                Icon(
                    painter = painterResource(R.drawable.logo),
                    contentDescription = "Warning",
                    modifier = Modifier
                        .size(isTrialExpired)
                        .scale(scale.value),
                    tint = Color.White
                )
            }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(
            text = "SUBSCRIPTION EXPIRED",
            color = Color(0xFF4A0097),
            fontSize = authConfig,
            fontWeight = FontWeight.ExtraBold,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        // Body size follows cardSize.ordinal: 0 gives 14sp, 1 gives 16sp and 2 gives 17sp. Any
        // other ordinal throws NoWhenBranchMatchedException during composition.
        Text(
            text = "Your premium subscription has expired. Please renew to continue accessing premium tips and features.",
            modifier = Modifier.padding(horizontal = 24.dp),
            color = Color.DarkGray,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyLarge.copy(
                fontSize = when (cardSize.ordinal) {
                    0 -> TextUnits.sp(14)
                    1 -> TextUnits.sp(16)
                    2 -> TextUnits.sp(17)
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        )
        Spacer(modifier = Modifier.height(8.dp))
        // The account line uses the same pattern one step smaller, 12, 13 and 14sp, with
        // subscription shown verbatim after the label.
        Text(
            text = "Account: $subscription",
            modifier = Modifier.padding(horizontal = 24.dp),
            color = Color.Gray,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodySmall.copy(
                fontSize = when (cardSize.ordinal) {
                    0 -> TextUnits.sp(12)
                    1 -> TextUnits.sp(13)
                    2 -> TextUnits.sp(14)
                    else -> throw NoWhenBranchMatchedException()
                }
            )
        )
        Spacer(modifier = Modifier.height(24.dp))
        // The click handler is whatever s_2 returns for context, subscription, subscriptionService
        // and 25. Side padding grows with card size (16, 24 or 32dp). The corner radius is half
        // the height, so a status of 48dp gives 24dp corners and fully rounded ends. Variant 0 of
        // ExpiredSubscriptionButtonContent supplies the button's content.
        Button(
            onClick = s_2(context, subscription, subscriptionService, 25),
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = when (cardSize.ordinal) {
                        0 -> 16.dp
                        1 -> 24.dp
                        2 -> 32.dp
                        else -> throw NoWhenBranchMatchedException()
                    }
                )
                .height(status),
            shape = RoundedCornerShape(status / 2),
            colors = ButtonDefaults.buttonColors(containerColor = Color(0xFF4A0097)),
            content = ExpiredSubscriptionButtonContent(cardSize, 0)
        )
        Spacer(modifier = Modifier.height(16.dp))
        // The text button only forwards to trialExpired and takes variant 1 of
        // ExpiredSubscriptionButtonContent, with a fixed 24dp side padding.
        TextButton(
            onClick = { trialExpired() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            content = ExpiredSubscriptionButtonContent(cardSize, 1)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
