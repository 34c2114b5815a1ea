/*
 * Builds the body of a payment-success card as a lambda that runs in a ColumnScope, so the caller
 * places it inside its own column. The lambda reads days, effectiveDate and the four MutableState
 * flags while it composes. Changing setupDone, confirmed, timedOut or loading from outside
 * recomposes the card and changes which blocks appear. Every size, padding and font size is picked
 * per PlanTier from layout.windowType. A pulsing logo plays the whole time, a moving loading bar
 * runs only until confirmation or timeout, and the setup progress bar follows dismissState.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.R

// Content of the payment success card
fun PaymentSuccessContent(
    layout: LayoutConfig,
    scrollState: ScrollState,
    days: Int?,
    effectiveDate: String?,
    dismissState: State<Float>,
    setupDone: MutableState<Boolean>,
    confirmed: MutableState<Boolean>,
    timedOut: MutableState<Boolean>,
    loading: MutableState<Boolean>
): @Composable ColumnScope.() -> Unit = {
    // Small compact screens scroll the card content
    val scrollModifier = if (layout.windowType == PlanTier.COMPACT && layout.screenHeightDp < 600.dp) {
        // Scrolling is attached only for a COMPACT window whose screenHeightDp is below 600 dp.
        // For example, a compact 560 dp screen scrolls, while a compact 640 dp screen or any
        // MEDIUM screen does not.
        Modifier.verticalScroll(scrollState)
    } else {
        // Chaining a bare Modifier through then() adds nothing, so a non-scrolling column keeps
        // its natural height.
        Modifier
    }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(scrollModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header with gradient background
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(
                    when (layout.windowType) {
                        // This when is used as an expression with no else branch, so it must cover
                        // every PlanTier value. Adding a tier means adding a branch to each size
                        // table in this lambda.
                        PlanTier.COMPACT -> 100.dp
                        PlanTier.MEDIUM -> 110.dp
                        PlanTier.EXPANDED -> 120.dp
                    }
                )
                .background(
                    brush = Brush.verticalGradient(
                        listOf(
                            Color(0xFF1A237E),
                            Color(0xFF3949AB)
                        )
                    )
                ),
            contentAlignment = Alignment.Center
        ) {
            // Logo circle with pulsing animation
            val infiniteTransition = rememberInfiniteTransition(label = "successAnimation")
            // scale moves between 0.8 and 1.2 over 1000 ms, and Reverse plays it back the same
            // way. One full grow-and-shrink pulse therefore takes 2000 ms. The transition belongs
            // to the header's composition and starts again from 0.8 if the header leaves and
            // re-enters composition.
            val scale by infiniteTransition.animateFloat(
                initialValue = 0.8f,
                targetValue = 1.2f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
                    repeatMode = RepeatMode.Reverse
                ),
                label = "iconScale"
            )

            // The 8 dp padding on every side leaves the image 16 dp less than the circle. That
            // gives 48, 56 or 64 dp of room inside the 64, 72 or 80 dp circle.
            Box(
                modifier = Modifier
                    .size(
                        when (layout.windowType) {
                            PlanTier.COMPACT -> 64.dp
                            PlanTier.MEDIUM -> 72.dp
                            PlanTier.EXPANDED -> 80.dp
                        }
                    )
                    .background(color = Color(0xFF1A237E), shape = CircleShape)
                    .padding(8.dp),
                contentAlignment = Alignment.Center
            ) {
                // scale is applied after size, so the pulse changes only how the image is drawn,
                // not its measured size. The header layout therefore stays still while the logo
                // grows and shrinks.
                Image(
                    painter = painterResource(id = R.drawable.logo),
                    contentDescription = "Northwind Logo",
                    modifier = Modifier
                        .size(
                            when (layout.windowType) {
                                // Modifier.size gives way to incoming constraints, so the 52 dp
                                // asked for on COMPACT is held to the 48 dp left inside the padded
                                // 64 dp circle. At 1.2 scale that draws as 57.6 dp. On EXPANDED,
                                // 64 dp at 1.2 becomes 76.8 dp, still inside the 80 dp circle.
                                PlanTier.COMPACT -> 52.dp
                                PlanTier.MEDIUM -> 56.dp
                                PlanTier.EXPANDED -> 64.dp
                            }
                        )
                        .scale(scale)
                )
            }
        }

        // The three tiers step up in equal amounts (12, 14, 16 dp), the same pattern most spacers
        // below follow.
        Spacer(
            modifier = Modifier
                .height(
                    when (layout.windowType) {
                        PlanTier.COMPACT -> 12.dp
                        PlanTier.MEDIUM -> 14.dp
                        PlanTier.EXPANDED -> 16.dp
                    }
                )
        )

        // Success message with responsive text sizes
        Text(
            text = "Payment Successful!",
            color = Color(0xFF1A237E),
            fontSize = when (layout.windowType) {
                // These sizes are passed as fontSize, which takes precedence over the size in the
                // headlineSmall style. The style still supplies the remaining typography settings.
                PlanTier.COMPACT -> 18.sp
                PlanTier.MEDIUM -> 20.sp
                PlanTier.EXPANDED -> 22.sp
            },
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall
        )

        Spacer(
            modifier = Modifier
                .height(
                    when (layout.windowType) {
                        PlanTier.COMPACT -> 12.dp
                        PlanTier.MEDIUM -> 14.dp
                        PlanTier.EXPANDED -> 16.dp
                    }
                )
        )

        // Professional success message without emojis
        Text(
            text = "This is to notify you that your full ${days ?: 30} days subscription has been created" +
                if (effectiveDate != null) {
                    " with effect from $effectiveDate."
                } else {
                    ".\n\n${if ((days ?: 0) > 100) "Annual billing" else "Monthly billing"} plan activated."
                },
            modifier = Modifier
                .padding(
                    horizontal = when (layout.windowType) {
                        // When days is null, the message above shows 30 days. With an
                        // effectiveDate it ends "with effect from" that date. Without one, it adds
                        // a blank line and a billing label. The label says Annual only when days
                        // is above 100, so days = 365 gives Annual, and days = null counts as 0
                        // and gives Monthly, even though the text says 30 days.
                        PlanTier.COMPACT -> 16.dp
                        PlanTier.MEDIUM -> 20.dp
                        PlanTier.EXPANDED -> 24.dp
                    }
                ),
            color = Color.DarkGray,
            fontSize = when (layout.windowType) {
                // maxLines is 3 only for COMPACT screens under 500 dp high, where the ellipsis
                // cuts off the rest. Everywhere else Int.MAX_VALUE lets the message wrap freely,
                // so the ellipsis never triggers.
                PlanTier.COMPACT -> 14.sp
                PlanTier.MEDIUM -> 15.sp
                PlanTier.EXPANDED -> 16.sp
            },
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            maxLines = if (layout.windowType == PlanTier.COMPACT && layout.screenHeightDp < 500.dp) 3 else Int.MAX_VALUE,
            style = MaterialTheme.typography.bodyLarge
        )

        Spacer(
            modifier = Modifier
                .height(
                    when (layout.windowType) {
                        PlanTier.COMPACT -> 6.dp
                        PlanTier.MEDIUM -> 7.dp
                        PlanTier.EXPANDED -> 8.dp
                    }
                )
        )

        // This line is always shown after payment success, whatever the setup, confirmation or
        // loading flags say.
        Text(
            text = "You now have access to all premium features!",
            modifier = Modifier
                .padding(
                    horizontal = when (layout.windowType) {
                        PlanTier.COMPACT -> 16.dp
                        PlanTier.MEDIUM -> 20.dp
                        PlanTier.EXPANDED -> 24.dp
                    }
                ),
            color = Color(0xFFF57C00),
            fontSize = when (layout.windowType) {
                PlanTier.COMPACT -> 13.sp
                PlanTier.MEDIUM -> 14.sp
                PlanTier.EXPANDED -> 15.sp
            },
            fontWeight = FontWeight.SemiBold,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.bodyMedium
        )

        // ------------------------------------------------------------------
        // Full Access Setup Notice — only shown once setup is done
        // ------------------------------------------------------------------
        if (setupDone.value) {
            // The setup notice depends only on setupDone. It can therefore appear together with
            // the waiting text below when setupDone is true but neither confirmed nor timedOut is
            // true yet.
            Spacer(
                modifier = Modifier
                    .height(
                        when (layout.windowType) {
                            PlanTier.COMPACT -> 4.dp
                            PlanTier.MEDIUM -> 6.dp
                            PlanTier.EXPANDED -> 8.dp
                        }
                    )
            )

            // The text tells the user a move to another screen is coming. This lambda only
            // displays it; the navigation itself happens elsewhere.
            Text(
                text = "Your account is fully set up. Please wait as we direct you to All Events…",
                modifier = Modifier
                    .padding(
                        horizontal = when (layout.windowType) {
                            PlanTier.COMPACT -> 16.dp
                            PlanTier.MEDIUM -> 20.dp
                            PlanTier.EXPANDED -> 24.dp
                        }
                    ),
                color = Color(0xFF1A237E),
                fontSize = when (layout.windowType) {
                    PlanTier.COMPACT -> 13.sp
                    PlanTier.MEDIUM -> 14.sp
                    PlanTier.EXPANDED -> 15.sp
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(
                modifier = Modifier
                    .height(
                        when (layout.windowType) {
                            // These spacer heights (10, 12, 14 dp) leave room between the notice
                            // text and the progress bar below.
                            PlanTier.COMPACT -> 10.dp
                            PlanTier.MEDIUM -> 12.dp
                            PlanTier.EXPANDED -> 14.dp
                        }
                    )
            )

            // Setup progress bar driven by the progress state
            LinearProgressIndicator(
                progress = { dismissState.value },
                modifier = UiUtils.clipToCorners(
                    3f,
                    Modifier
                        .fillMaxWidth(0.85f)
                        .height(
                            when (layout.windowType) {
                                // dismissState is read inside the progress lambda rather than
                                // passed as a plain value. This defers the read to when the
                                // indicator uses it, so each change to dismissState updates the
                                // bar without recomposing the whole column.
                                PlanTier.COMPACT -> 6.dp
                                PlanTier.MEDIUM -> 7.dp
                                PlanTier.EXPANDED -> 8.dp
                            }
                        )
                ),
                color = Color(0xFF1A237E),
                trackColor = Color(0xFFE0E0E0)
            )
        }

        // This spacer is always present, so the waiting, timeout and loading blocks below keep the
        // same gap from the text above whichever of them appear.
        Spacer(
            modifier = Modifier
                .height(
                    when (layout.windowType) {
                        PlanTier.COMPACT -> 20.dp
                        PlanTier.MEDIUM -> 26.dp
                        PlanTier.EXPANDED -> 32.dp
                    }
                )
        )

        // -----------------------------------------------------------------
        // LOADING / CONFIRM STATE  (shown until confirmed or timed out)
        // Status text + animated loading bar
        // -----------------------------------------------------------------
        if (!confirmed.value && !timedOut.value) {
            // The waiting block shows only while both confirmed and timedOut are false. A timeout
            // hides it even if confirmation never arrived. If confirmed becomes true while
            // timedOut stays false, neither this block nor the timeout notice is shown.
            Text(
                text = "Please wait as we set up your account",
                color = Color(0xFF1A237E),
                fontSize = when (layout.windowType) {
                    PlanTier.COMPACT -> 14.sp
                    PlanTier.MEDIUM -> 15.sp
                    PlanTier.EXPANDED -> 16.sp
                },
                fontWeight = FontWeight.Medium,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(
                modifier = Modifier
                    .height(
                        when (layout.windowType) {
                            // These heights separate the status line from the grey sub-label
                            // below.
                            PlanTier.COMPACT -> 8.dp
                            PlanTier.MEDIUM -> 10.dp
                            PlanTier.EXPANDED -> 12.dp
                        }
                    )
            )

            // Sub-label "Awaiting server confirmation…"
            Text(
                text = "Awaiting server confirmation…",
                color = Color.Gray,
                fontSize = when (layout.windowType) {
                    PlanTier.COMPACT -> 12.sp
                    PlanTier.MEDIUM -> 13.sp
                    PlanTier.EXPANDED -> 14.sp
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall
            )

            Spacer(
                modifier = Modifier
                    .height(
                        when (layout.windowType) {
                            // These heights separate the sub-label from the moving loading bar
                            // below.
                            PlanTier.COMPACT -> 12.dp
                            PlanTier.MEDIUM -> 14.dp
                            PlanTier.EXPANDED -> 16.dp
                        }
                    )
            )

            // Animated shimmer loading bar
            val loadingBarOffset by rememberInfiniteTransition(label = "shimmer").animateFloat(
                initialValue = 0f,
                targetValue = 1000f,
                animationSpec = infiniteRepeatable(
                    animation = tween(durationMillis = 1500, easing = LinearEasing),
                    repeatMode = RepeatMode.Restart
                ),
                label = "shimmerOffset"
            )

            // The track is 80% of the column width and 8 dp high, with the moving segment inside
            // it. The corner treatment comes from UiUtils.clipToCorners applied to the sized
            // modifier before the grey background is added.
            Box(
                modifier = UiUtils.clipToCorners(
                    4f,
                    Modifier
                        .fillMaxWidth(0.8f)
                        .height(8.dp)
                ).background(color = Color(0xFFE0E0E0))
            ) {
                // translationX is in pixels, not dp. The segment, 30% of the track wide, slides
                // linearly from 0 to 1000 px over 1500 ms, then Restart snaps it back to 0. On a
                // track narrower than 1000 px, part of each cycle places the segment beyond the
                // track's right edge. The delegated loadingBarOffset is read inside the
                // graphicsLayer block, so each frame updates the layer without recomposing the
                // column.
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(0.3f)
                        .graphicsLayer { translationX = loadingBarOffset }
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(
                                    Color(0xFFE0E0E0),
                                    Color(0xFF1A237E),
                                    Color(0xFFE0E0E0)
                                )
                            )
                        )
                )
            }
        }

        // Fallback notice when setup times out — never blocks the flow
        if (timedOut.value) {
            // The timeout notice appears whenever timedOut is true, even if confirmed is also
            // true. Unlike the other texts, its horizontal padding stays at 16 dp on every tier.
            Text(
                text = "Setup is taking longer than expected. Please continue and check your subscription status later.",
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                color = Color(0xFFD32F2F),
                fontSize = when (layout.windowType) {
                    PlanTier.COMPACT -> 13.sp
                    PlanTier.MEDIUM -> 14.sp
                    PlanTier.EXPANDED -> 15.sp
                },
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyMedium
            )

            Spacer(
                modifier = Modifier
                    .height(
                        when (layout.windowType) {
                            // These spacer heights (12, 14, 16 dp) separate the timeout notice
                            // from the spinner or the bottom spacing.
                            PlanTier.COMPACT -> 12.dp
                            PlanTier.MEDIUM -> 14.dp
                            PlanTier.EXPANDED -> 16.dp
                        }
                    )
            )
        }

        // Loading Indicator with responsive size
        if (loading.value) {
            // The spinner depends only on loading. It can therefore show together with the moving
            // bar, the timeout notice or the setup notice.
            CircularProgressIndicator(
                modifier = Modifier
                    .size(
                        when (layout.windowType) {
                            PlanTier.COMPACT -> 28.dp
                            PlanTier.MEDIUM -> 30.dp
                            PlanTier.EXPANDED -> 32.dp
                        }
                    ),
                color = Color(0xFF1A237E)
            )

            Spacer(
                modifier = Modifier
                    .height(
                        when (layout.windowType) {
                            // This spacer is inside the loading branch, so it disappears with the
                            // spinner and the space below shrinks by 12 to 16 dp.
                            PlanTier.COMPACT -> 12.dp
                            PlanTier.MEDIUM -> 14.dp
                            PlanTier.EXPANDED -> 16.dp
                        }
                    )
            )
        }

        // Bottom spacing with responsive size
        Spacer(
            modifier = Modifier
                .height(
                    when (layout.windowType) {
                        // The bottom spacer is always present, so the last visible block never
                        // sits flush against the card's lower edge.
                        PlanTier.COMPACT -> 18.dp
                        PlanTier.MEDIUM -> 20.dp
                        PlanTier.EXPANDED -> 24.dp
                    }
                )
        )
    }
}
