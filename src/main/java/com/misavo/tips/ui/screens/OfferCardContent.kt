/*
 * Draws the body of a pricing offer card in Compose: an optional pulsing discount banner, an
 * animated struck-through regular price, the current price, and a line saying how many days it
 * buys. OfferCardContent holds the card's inputs as Compose state objects and reads their values
 * while composing, so a change to any of them recomposes the parts that read it. Callers pass a
 * ColumnScope to invoke, which forwards to the ColumnScope extension that puts everything into the
 * caller's column. isRegularPrice decides whether the banner and the struck price appear.
 * isMonthly chooses between the monthly and the yearly figures throughout.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.misavo.mpesa.ui.decorated

import java.text.NumberFormat
import java.util.Locale

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

/**
 * Every parameter except planType is a State, so the card follows live changes without being
 * rebuilt. basePrice is shown as the price in monthly mode and, times twelve, serves as the yearly
 * reference price. yearlyPrice is shown instead when isMonthly is false.
 */
class OfferCardContent(
    val isRegularPrice: MutableState<Boolean>,
    val isMonthly: MutableState<Boolean>,
    val basePrice: MutableState<Int>,
    val priceMultiplier: MutableState<Double>,
    val yearlyPrice: MutableState<Int>,
    val planType: LayoutConfig,
    val cardAlpha: State<Float>,
    val savingsPercent: MutableState<Int>,
    val planLabel: MutableState<String?>,
    val dayCount: MutableState<Int>
) {
    /** The card body in the card's column, as PlanCardContent lays it out (under the name PlanCardBody). */
    @Composable
    @JvmName("invokeIn")
    operator fun invoke(scope: ColumnScope) = with(scope) { invoke() }

    @Composable
    operator fun ColumnScope.invoke() {
        // Highlighted header, shown only while the special price applies
        if (!isRegularPrice.value) {
            // The banner spans the full width on an orange gradient. Its content is scaled by the
            // pulse without changing the banner's measured height, because graphicsLayer scaling
            // acts only at draw time.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        brush = Brush.horizontalGradient(
                            listOf(Color(0xFFF57C00), Color(0xFFFF9800))
                        )
                    )
                    .padding(vertical = 2.dp),
                contentAlignment = Alignment.Center
            ) {

                // CALCULATE SAVINGS PERCENTAGE (falls back to 75 when the prices don't allow it)
                val savingsPercentage = if (isMonthly.value) {
                    // In monthly mode the regular price is basePrice times priceMultiplier,
                    // truncated by toInt. For example, basePrice 500 with multiplier 2.0 gives
                    // 1000, and savings of (1000 - 500) * 100 / 1000 = 50. A multiplier of 1.0 or
                    // less never yields a regular price above the current one, so 75 is shown
                    // instead. The savingsPercent field plays no part in this figure.
                    val currentPrice = basePrice.value
                    val regularPrice = (currentPrice * priceMultiplier.value).toInt()
                    if (currentPrice > 0 && regularPrice > 0 && regularPrice > currentPrice) {
                        ((regularPrice - currentPrice) * 100f / regularPrice).roundToInt()
                    } else 75
                } else {
                    // In yearly mode the yearly price is compared with twelve monthly base prices.
                    // For example, basePrice 500 and yearlyPrice 4000 give a reference of 6000 and
                    // savings of 2000 * 100 / 6000 = 33.33, rounded to 33. A yearly price of 6000
                    // or more, or any zero price, falls back to 75.
                    val currentPrice = yearlyPrice.value
                    val monthlyRegularYear = basePrice.value * 12
                    if (currentPrice > 0 && monthlyRegularYear > 0 && monthlyRegularYear > currentPrice) {
                        ((monthlyRegularYear - currentPrice) * 100f / monthlyRegularYear).roundToInt()
                    } else 75
                }

                // Pulsing scale for the header content
                val infiniteTransition = rememberInfiniteTransition()
                // The scale runs from 1.0 to 1.1 over 700 ms and back again, so one full pulse
                // takes 1.4 s. It repeats for as long as the banner stays composed.
                val pulseScale by infiniteTransition.animateFloat(
                    initialValue = 1f,
                    targetValue = 1.1f,
                    animationSpec = infiniteRepeatable(
                        animation = tween(700, easing = FastOutSlowInEasing),
                        repeatMode = RepeatMode.Reverse
                    )
                )

                // The pulse is applied through graphicsLayer, so only the drawing grows and
                // neighbouring content is not pushed aside.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .graphicsLayer {
                            scaleX = pulseScale
                            scaleY = pulseScale
                        },
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // BIG HOOKING TEXT
                    Text(
                        text = "SAVE $savingsPercentage%",
                        color = if (isMonthly.value) Color.White else Color.Black,
                        fontSize = when (planType.screenSize) {
                            // Font sizes follow the screen size class from planType. A when used
                            // as an expression must be exhaustive, so a new ScreenSize value would
                            // need a size here and in the other size choices before the code
                            // compiles.
                            ScreenSize.SMALL -> 28.sp
                            ScreenSize.MEDIUM -> 32.sp
                            ScreenSize.LARGE -> 36.sp
                        },
                        fontWeight = FontWeight.ExtraBold,
                        letterSpacing = 1.sp,
                        textAlign = TextAlign.Center
                    )

                    // SUB TEXT
                    Box(modifier = Modifier.offset(y = (-2).dp)) {
                        Text(
                            text = "LIMITED TIME OFFER",
                            color = Color(if (isMonthly.value) 0xFF5D4037 else 0xFF3E2723),
                            fontSize = when (planType.screenSize) {
                                ScreenSize.SMALL -> 12.sp
                                ScreenSize.MEDIUM -> 14.sp
                                ScreenSize.LARGE -> 16.sp
                            },
                            fontWeight = FontWeight.Bold,
                            letterSpacing = 1.sp,
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (!isRegularPrice.value) {
                // The struck-price strip needs both the special price and a positive
                // savingsPercent. That field gates the strip but is never displayed, since the
                // banner computes its own percentage.
                if (savingsPercent.value > 0) {
                    Box(
                        modifier = decorated(
                            4,
                            Modifier
                                .fillMaxWidth()
                                .padding(vertical = 8.dp)
                        ),
                        contentAlignment = Alignment.Center
                    ) {
                        // The Animatable is remembered, so the slide keeps its progress across
                        // recompositions. It starts again at 300 only when this Box leaves and
                        // re-enters composition.
                        val slideOffset = remember { Animatable(300f) }
                        val density = LocalDensity.current
                        // The same 800 px is both the slide target and, converted to dp for the
                        // current density, the width of the trailing Spacer. At a density of 3
                        // that is about 267 dp.
                        val strikeWidthPx = 800f
                        val strikeWidth = with(density) { strikeWidthPx.toDp() }
                        val scope = rememberCoroutineScope()

                        // Keyed on Unit, this effect runs once per entry into composition.
                        // animateTo uses its default spring, moving the offset from 300 to 800.
                        LaunchedEffect(Unit) {
                            scope.launch {
                                slideOffset.animateTo(targetValue = strikeWidthPx)
                            }
                        }

                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(40.dp)
                                .horizontalScroll(rememberScrollState())
                        ) {
                            // translationX is the negated offset, so the row starts drawn 300 px
                            // left of its place and slides to 800 px left. Being a graphicsLayer
                            // change, this moves pixels without re-measuring the row. Content
                            // shifted outside the 40 dp box is clipped by the horizontal scroll
                            // container.
                            Row(
                                modifier = Modifier.graphicsLayer {
                                    translationX = -slideOffset.value
                                },
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "Regular price: ",
                                    color = Color(0xFFFF1744),
                                    fontSize = 18.sp,
                                    fontWeight = FontWeight.Bold
                                )

                                Box(contentAlignment = Alignment.Center) {
                                    // Monthly mode uses the same truncated basePrice times
                                    // priceMultiplier as the banner. Yearly mode uses twelve base
                                    // prices rather than yearlyPrice, so this figure exceeds the
                                    // Row 1 price whenever the banner's yearly percentage is
                                    // computed rather than the fallback.
                                    val regularPriceText = if (isMonthly.value) {
                                        val regularPrice = (basePrice.value * priceMultiplier.value).toInt()
                                        // Locale.US formatting adds comma grouping regardless of
                                        // the device locale, so 12000 becomes "12,000".
                                        val formatted = NumberFormat.getNumberInstance(Locale.US).format(regularPrice)
                                        "${planLabel.value} $formatted"
                                    } else {
                                        val regularPrice = basePrice.value * 12
                                        val formatted = NumberFormat.getNumberInstance(Locale.US).format(regularPrice)
                                        "${planLabel.value} $formatted"
                                    }

                                    Text(
                                        text = regularPriceText,
                                        modifier = Modifier.padding(horizontal = 2.dp),
                                        color = Color(0xFFFF1744),
                                        fontSize = 28.sp,
                                        fontWeight = FontWeight.Bold
                                    )

                                    // Draw strikethrough line
                                    Canvas(modifier = Modifier.matchParentSize()) {
                                        // The line runs at half height across the full box, which
                                        // matchParentSize sizes to the price text including its 2
                                        // dp padding. Its 2 dp stroke is converted to pixels with
                                        // the captured density.
                                        drawLine(
                                            color = Color(0xFFFF0033),
                                            start = Offset(0f, size.height / 2),
                                            end = Offset(size.width, size.height / 2),
                                            strokeWidth = with(density) { 2.dp.toPx() },
                                            cap = StrokeCap.Round
                                        )
                                    }
                                }

                                // This adds strikeWidth of empty space after the price, equal to
                                // the full slide distance, so the row is 800 px wider than its
                                // text.
                                Spacer(modifier = Modifier.width(strikeWidth))
                            }
                        }
                    }
                }
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(2.dp)
                    .background(color = Color(0xFF00AA4E), shape = RectangleShape)
            )

            // --- SPECIAL/REGULAR HEADER ---
            val headerText =
                if (isRegularPrice.value) "Regular Price" else "Special Discounted Price..."

            // The label above the price switches between regular and discounted wording with
            // isRegularPrice.
            Text(
                text = headerText,
                modifier = Modifier.padding(top = 4.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // --- Row 1: Main Plan Label and price ---
            Row(
                modifier = Modifier
                    .alpha(cardAlpha.value)
                    .padding(vertical = 8.dp)
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.Bottom
            ) {
                // Row 1 fades with cardAlpha and scrolls sideways when the label and price are
                // wider than the card. A null planLabel shows as an empty label.
                Text(
                    text = planLabel.value ?: "",
                    modifier = Modifier.alignBy(FirstBaseline),
                    color = PriceTextColor,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )

                // Row 1 shows basePrice in monthly mode and yearlyPrice in yearly mode, as plain
                // digits without grouping commas.
                val regularPriceStr = if (isMonthly.value) {
                    basePrice.value.toString()
                } else {
                    yearlyPrice.value.toString()
                }

                // Split the price into its leading digits and its last three digits
                val (regularThousands, regularHundreds) = if (regularPriceStr.length > 3) {
                    // Only the last three digits go into the second text, so 12500 splits into
                    // "12" and "500". A price of three digits or fewer, such as 999, leaves the
                    // first text empty, but the 3 dp spacer still comes before the digits.
                    Pair(regularPriceStr.dropLast(3), regularPriceStr.takeLast(3))
                } else {
                    Pair("", regularPriceStr)
                }

                Row(verticalAlignment = Alignment.Bottom) {
                    // The leading digits use 42 sp and the last three use 36 sp.
                    // alignBy(FirstBaseline) keeps both, along with the tilted label, on one
                    // baseline despite the different sizes.
                    Text(
                        text = regularThousands,
                        modifier = Modifier.alignBy(FirstBaseline),
                        color = PriceTextColor,
                        fontSize = 42.sp,
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.displayMedium
                    )
                    Spacer(modifier = Modifier.width(3.dp))
                    Text(
                        text = regularHundreds,
                        modifier = Modifier.alignBy(FirstBaseline),
                        color = PriceTextColor,
                        fontSize = 36.sp,
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.displayMedium
                    )

                    // The label is rotated 8 degrees counter-clockwise at draw time, so the tilt
                    // changes neither its measured size nor its baseline alignment.
                    Text(
                        text = "Only!",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .graphicsLayer { rotationZ = -8f }
                            .alignBy(FirstBaseline),
                        color = Color(0xFFF57C00),
                        fontSize = when (planType.screenSize) {
                            ScreenSize.SMALL -> 12.sp
                            ScreenSize.MEDIUM -> 16.sp
                            ScreenSize.LARGE -> 16.sp
                        },
                        fontWeight = FontWeight.ExtraBold,
                        style = MaterialTheme.typography.titleMedium
                    )
                }
            }

            // Yearly mode multiplies dayCount by 12, so a dayCount of 30 reads as 360 days.
            val marketingText =
                if (isMonthly.value) {
                    "...for a full ${dayCount.value} days' access."
                } else {
                    "...for a full ${dayCount.value * 12} days' access (1 year)."
                }

            Text(
                text = marketingText,
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color.White,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // This second divider matches the one above the header and closes the price section.
            Box(
                modifier = Modifier
                    .fillMaxWidth(0.8f)
                    .height(2.dp)
                    .background(color = Color(0xFF00AA4E), shape = RectangleShape)
            )

            Spacer(modifier = Modifier.height(4.dp))

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                contentAlignment = Alignment.Center
            ) {
            }
        }
    }
}
