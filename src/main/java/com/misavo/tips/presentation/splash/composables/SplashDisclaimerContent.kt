/*
 * Draws the splash disclaimer card: an outer padded box centres a rounded, shadowed and bordered
 * panel whose column stacks a pulsing header row, the disclaimer paragraph and an
 * errors-and-omissions line. Every size is chosen from the two constructor values. Each choice
 * checks isCompactHeight first, so it wins over the size class, then SMALL, then MEDIUM, and any
 * other CardSize gets the largest value. The class is itself a composable function of
 * AnimatedVisibilityScope, so an instance can be passed wherever such a content lambda is
 * expected. Two infinite transitions drive the header's scale and colour for as long as the card
 * stays composed.
 */
package com.misavo.tips.presentation.splash.composables

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.f0_2
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.v1_2
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.layout.CardSize
import theme.AccentColor

/**
 * Both layout inputs are fixed vals, so a different layout needs a new instance rather than a
 * change to this one.
 */
class SplashDisclaimerContent(
    private val isCompactHeight: Boolean,
    private val windowSizeClass: CardSize
) : @Composable (AnimatedVisibilityScope) -> Unit {
    /**
     * Rebuilds the whole card on each composition; every when-chain below depends only on the
     * constructor values, so one instance always yields the same sizes.
     */
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        Box(
            modifier = Modifier
                .padding(horizontal = when {
                    // Outer horizontal margin: compact height gives 6dp whatever the size class;
                    // otherwise SMALL gives 12dp, MEDIUM 16dp and any other value 20dp, so a
                    // non-compact SMALL window gets 12dp on each side.
                    isCompactHeight -> 6.dp
                    windowSizeClass == CardSize.SMALL -> 12.dp
                    windowSizeClass == CardSize.MEDIUM -> 16.dp
                    else -> 20.dp
                })
                .fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // One radius is shared by the shadow, the fill and the border below, so all three
            // follow the same rounded outline; it ranges from 10dp for compact height up to 18dp.
            val cornerRadius = when {
                isCompactHeight -> 10.dp
                windowSizeClass == CardSize.SMALL -> 14.dp
                windowSizeClass == CardSize.MEDIUM -> 16.dp
                else -> 18.dp
            }
            // The modifiers run in order: shadow (elevation 3, 6, 7 or 8dp on the usual ladder),
            // then the dark fill at 95% alpha, then a 1.5dp yellow border at 70% alpha, all on the
            // same rounded shape.
            Box(
                modifier = v1_2.u(Modifier.fillMaxWidth())
                    .shadow(
                        elevation = when {
                            isCompactHeight -> 3.dp
                            windowSizeClass == CardSize.SMALL -> 6.dp
                            windowSizeClass == CardSize.MEDIUM -> 7.dp
                            else -> 8.dp
                        },
                        shape = RoundedCornerShape(cornerRadius)
                    )
                    .background(
                        color = Color(0xFF0F1B33).copy(alpha = 0.95f),
                        shape = RoundedCornerShape(cornerRadius)
                    )
                    .border(
                        width = 1.5.dp,
                        color = Color.Yellow.copy(alpha = 0.7f),
                        shape = RoundedCornerShape(cornerRadius)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Inner padding reuses the outer margin ladder (6, 12, 16, 20dp), so a non-compact
                // MEDIUM card gets 16dp outside the panel and 16dp inside it; the column centres
                // each child horizontally.
                Column(
                    modifier = Modifier
                        .padding(when {
                            isCompactHeight -> 6.dp
                            windowSizeClass == CardSize.SMALL -> 12.dp
                            windowSizeClass == CardSize.MEDIUM -> 16.dp
                            else -> 20.dp
                        })
                        .fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The header row sits on its own dark pill whose corner radius (4 to 8dp) and
                    // padding are smaller than the card's, and it centres the glyph and heading
                    // both ways.
                    Row(
                        modifier = Modifier
                            .background(
                                color = Color(0xFF1A1A1A).copy(alpha = 0.85f),
                                shape = RoundedCornerShape(when {
                                    isCompactHeight -> 4.dp
                                    windowSizeClass == CardSize.SMALL -> 6.dp
                                    windowSizeClass == CardSize.MEDIUM -> 7.dp
                                    else -> 8.dp
                                })
                            )
                            .padding(
                                horizontal = when {
                                    isCompactHeight -> 4.dp
                                    windowSizeClass == CardSize.SMALL -> 8.dp
                                    windowSizeClass == CardSize.MEDIUM -> 10.dp
                                    else -> 12.dp
                                },
                                vertical = when {
                                    isCompactHeight -> 3.dp
                                    windowSizeClass == CardSize.SMALL -> 6.dp
                                    windowSizeClass == CardSize.MEDIUM -> 7.dp
                                    else -> 8.dp
                                }
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The warning sign pulses in size
                        val infiniteTransition_remember = rememberInfiniteTransition(label = "warningPulse")
                        // The scale runs from 0.9 to 1.1 over 1000ms, and Reverse sends it back
                        // over another 1000ms instead of jumping, so one full pulse takes 2000ms.
                        val warningScale = infiniteTransition_remember.animateFloat(
                            initialValue = 0.9f,
                            targetValue = 1.1f,
                            animationSpec = infiniteRepeatable(
                                animation = tween(durationMillis = 1000, easing = f0_2.a),
                                repeatMode = RepeatMode.Reverse
                            ),
                            label = "warningScale"
                        )
                        // Modifier.scale changes only how the glyph is drawn, not its measured
                        // size, so the row does not reflow while the glyph pulses.
                        Text(
                            text = "\u26a0",
                            modifier = Modifier.scale(warningScale.value),
                            color = AccentColor,
                            fontSize = when {
                                isCompactHeight -> 14.sp
                                (windowSizeClass == CardSize.SMALL) -> 18.sp
                                (windowSizeClass == CardSize.MEDIUM) -> 20.sp
                                else -> 22.sp
                            }
                        )

                        // The gap between glyph and heading follows the same 3, 6, 7, 8dp ladder
                        // as the row's vertical padding.
                        Spacer(modifier = Modifier.width(when {
                            isCompactHeight -> 3.dp
                            windowSizeClass == CardSize.SMALL -> 6.dp
                            windowSizeClass == CardSize.MEDIUM -> 7.dp
                            else -> 8.dp
                        }))
                        // The heading fades between the accent colour and yellow while pulsing
                        val infiniteTransition_remember2 = rememberInfiniteTransition(label = "textAnim")
                        // This is a 0 to 1 fraction fed to lerp below, not a colour; it takes
                        // 1500ms each way.
                        val textColor = infiniteTransition_remember2.animateFloat(
                            initialValue = 0.0f,
                            targetValue = 1.0f,
                            animationSpec = infiniteRepeatable(
                                animation = tween(durationMillis = 1500, easing = f0_2.a),
                                repeatMode = RepeatMode.Reverse
                            ),
                            label = "textColor"
                        )
                        // This shares the transition with the colour fraction but runs 1200ms each
                        // way, so the scale cycle (2400ms) and the colour cycle (3000ms) only line
                        // up again every 12000ms.
                        val textScale = infiniteTransition_remember2.animateFloat(
                            initialValue = 1.0f,
                            targetValue = 1.1f,
                            animationSpec = infiniteRepeatable(
                                animation = tween(durationMillis = 1200, easing = f0_2.a),
                                repeatMode = RepeatMode.Reverse
                            ),
                            label = "textScale"
                        )
                        // lerp gives AccentColor at 0, Color.Yellow at 1 and an even mix at 0.5.
                        // The if-chain for the font size keeps the same priority as the when
                        // blocks: 10sp for compact height, then 13, 15 or 17sp.
                        Text(
                            text = "IMPORTANT NOTICE",
                            modifier = Modifier.scale(textScale.value),
                            color = lerp(AccentColor, Color.Yellow, textColor.value),
                            fontSize = if (isCompactHeight) 10.sp else if (windowSizeClass == CardSize.SMALL) 13.sp else if (windowSizeClass == CardSize.MEDIUM) 15.sp else 17.sp,
                            fontWeight = FontWeight.Bold,
                            letterSpacing = when {
                                isCompactHeight -> 0.5.sp
                                windowSizeClass == CardSize.SMALL -> 0.8.sp
                                windowSizeClass == CardSize.MEDIUM -> 0.9.sp
                                else -> 1.sp
                            }
                        )
                    }

                    // This gap under the header (6 to 16dp) is larger than the one above the
                    // footer line, so the header stands apart from the body.
                    Spacer(modifier = Modifier.height(when {
                        isCompactHeight -> 6.dp
                        windowSizeClass == CardSize.SMALL -> 12.dp
                        windowSizeClass == CardSize.MEDIUM -> 14.dp
                        else -> 16.dp
                    }))
                    // The paragraph is centred, and its line height stays a few sp above its font
                    // size in every case, for example 11sp text on 18sp lines for SMALL and 9sp on
                    // 14sp for compact height.
                    Text(
                        text = buildAnnotatedString {
                            // A single span covers the whole paragraph with white, normal-weight
                            // text.
                            withStyle(SpanStyle(color = Color.White, fontWeight = FontWeight.Normal)) {
                                append("Entertainment app for users 18+. Odds are from Acme Forecasts, not market rates. No gambling, betting, or solicitation occurs within this app.")
                            }
                        },
                        modifier = Modifier.padding(horizontal = when {
                            isCompactHeight -> 2.dp
                            windowSizeClass == CardSize.SMALL -> 4.dp
                            windowSizeClass == CardSize.MEDIUM -> 6.dp
                            else -> 8.dp
                        }),
                        color = Color.White.copy(alpha = 0.9f),
                        fontSize = when {
                            isCompactHeight -> 9.sp
                            windowSizeClass == CardSize.SMALL -> 11.sp
                            windowSizeClass == CardSize.MEDIUM -> 13.sp
                            else -> 15.sp
                        },
                        letterSpacing = when {
                            isCompactHeight -> 0.sp
                            windowSizeClass == CardSize.SMALL -> 0.1.sp
                            windowSizeClass == CardSize.MEDIUM -> 0.2.sp
                            else -> 0.3.sp
                        },
                        textAlign = TextAlign.Center,
                        lineHeight = when {
                            isCompactHeight -> 14.sp
                            windowSizeClass == CardSize.SMALL -> 18.sp
                            windowSizeClass == CardSize.MEDIUM -> 20.sp
                            else -> 22.sp
                        }
                    )

                    Spacer(modifier = Modifier.height(when {
                        isCompactHeight -> 3.dp
                        windowSizeClass == CardSize.SMALL -> 6.dp
                        windowSizeClass == CardSize.MEDIUM -> 8.dp
                        else -> 10.dp
                    }))
                    // fillMaxWidth lets TextAlign.Center centre the line across the full column
                    // width. Its font size ladder (9 to 12sp) stays at or below the paragraph's.
                    Text(
                        text = "(E&OE) Errors and Omissions Excepted",
                        modifier = Modifier.fillMaxWidth(),
                        color = AccentColor.copy(alpha = 0.9f),
                        fontSize = when {
                            isCompactHeight -> 9.sp
                            windowSizeClass == CardSize.SMALL -> 10.sp
                            windowSizeClass == CardSize.MEDIUM -> 11.sp
                            else -> 12.sp
                        },
                        fontWeight = FontWeight.Medium,
                        fontStyle = FontStyle.Italic,
                        letterSpacing = 0.2.sp,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
