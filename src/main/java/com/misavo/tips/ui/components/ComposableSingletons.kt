/*
 * Pre-built composable lambdas are kept as vals in singleton objects, one nested object per screen
 * or dialog, so each lambda is created once when its object is first used and every read returns
 * that same instance. None of them holds state or needs a call order. Each must be invoked inside
 * a composition, and the ColumnScope or RowScope receivers limit those lambdas to Column or Row
 * content slots. The content covers two help cards of titled explanations, a centred upgrade
 * banner, a close icon and three short texts for phone verification.
 */
package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.helpers.UiHelpers
import com.misavo.tips.ui.screens.getStarIcon
import app.work.scheduling.ComposeStateUtils

/**
 * The groups sit in a companion object, so callers reach them through the class name without
 * creating an instance.
 */
internal class ComposableSingletons {

    companion object {
        object Market_derived_formKt {
            /**
             * This refers to the same value as MarketDerivedFormLambda1, so this group follows the
             * lambda_N naming of the others.
             */
            internal val lambda_1 = MarketDerivedFormLambda1

            // Card content explaining how to read the market-derived form analysis
            internal val lambda_2: @Composable ColumnScope.() -> Unit = {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // The title colour is fixed to white rather than taken from the theme, while
                    // the size and weight come from titleMedium plus an explicit Bold.
                    Text(
                        "How To Use This Analysis",
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The gap after the title is 12dp and the gaps between bullets are 8dp, with
                    // spacers only between items, so nothing trails the last bullet.
                    Spacer(modifier = Modifier.height(12.dp))
                    // Each BulletInsight takes a title string and a body string, and the call
                    // order here is the top-to-bottom order on screen.
                    BulletInsight(
                        "Team Strength",
                        "Higher percentages indicate stronger teams based on betting market odds. Compare these with traditional form to find discrepancies that might represent value."
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    BulletInsight(
                        "Form Trends",
                        "Improving or declining indicators show recent market movements. Teams with improving form may be undervalued by traditional metrics."
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    BulletInsight(
                        "Prediction Confidence",
                        "Higher confidence means more certainty in the predicted outcome. Lower confidence suggests more unpredictable matches where underdogs might have value."
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    BulletInsight(
                        "Outcome Volatility",
                        "High volatility indicates potential for surprising results. Matches with high volatility often present good in-play betting opportunities."
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    BulletInsight(
                        "Performance Metrics",
                        "Compare attack and defense strengths between teams. Look for mismatches (strong attack vs. weak defense) for potential goals markets opportunities."
                    )
                }
            }
        }

        /**
         * The banner's content is grouped and centred by Arrangement.Center inside a full-width
         * row, so it stays in the middle however wide the drawer is.
         */
        object Matches_drawerKt {
            internal val lambda_1: @Composable () -> Unit = {
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 6.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // contentDescription is null for both icons, so accessibility services read
                    // only the text; the star is 14dp and the arrow 12dp.
                    Icon(
                        imageVector = getStarIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = Color.Black
                    )
                    // Equal 5dp gaps on both sides of the text keep the icon-text-icon group
                    // symmetric.
                    Spacer(modifier = Modifier.width(5.dp))
                    // The text and both tints are hard-coded black, so they ignore the theme's
                    // content colour.
                    Text(
                        "Upgrade to Premium",
                        color = Color.Black,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    Icon(
                        imageVector = UiHelpers.arrowForwardIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp),
                        tint = Color.Black
                    )
                }
            }
        }

        object NotificationSettingsDialogKt {
            /**
             * Only the icon is drawn here, with no click handling, so any close action has to come
             * from where this lambda is placed; the "Close" description is its only accessible
             * label.
             */
            internal val lambda_1: @Composable () -> Unit = {
                Icon(
                    imageVector = ComposeStateUtils.closeIcon(),
                    contentDescription = "Close",
                    modifier = Modifier.size(20.dp),
                    tint = Color.White
                )
            }
        }

        object Outcome_variabilityKt {
            // Card content explaining how to read the outcome variability analysis
            internal val lambda_1: @Composable ColumnScope.() -> Unit = {
                Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                    // This title matches the one in the market-derived card, but these bullets use
                    // BulletItem instead of BulletInsight.
                    Text(
                        "How To Use This Analysis",
                        color = Color.White,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    // The spacing is the same as the other help card: 12dp after the title, then
                    // 8dp between the four bullets.
                    Spacer(modifier = Modifier.height(12.dp))
                    BulletItem(
                        "Uncertainty Factors",
                        "Higher percentages indicate greater influence on match unpredictability. Consider more conservative bets when multiple factors show high values."
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    BulletItem(
                        "Prediction Confidence",
                        "Higher confidence (60%+) suggests stronger prediction reliability. Look for outcomes with both high confidence and favorable odds."
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    BulletItem(
                        "Scenario Sensitivity",
                        "High sensitivity indicates match outcomes could change significantly with key events. More sensitive matches are riskier but may offer value opportunities."
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    BulletItem(
                        "Betting Strategy",
                        "Combine this analysis with your own research. Low uncertainty + high confidence + low sensitivity = potentially safer bets."
                    )
                }
            }
        }

        object PhoneVerificationDialogKt {
            /**
             * Color(ULong) reads the number as Compose's packed colour encoding, not as an ARGB
             * Int, so color5 must already hold a value in that packed form.
             */
            internal val lambda_1: @Composable () -> Unit = {
                Text(
                    "7XXXXXXXX/1XXXXXXXX",
                    color = Color(PhoneVerificationColors.color5.toULong())
                )
            }

            /**
             * The RowScope receiver means this text can only fill a Row content slot; copying
             * bodySmall keeps its size and line height and changes only the weight.
             */
            internal val lambda_2: @Composable RowScope.() -> Unit = {
                Text(
                    "Retry",
                    style = MaterialTheme.typography.bodySmall.copy(fontWeight = FontWeight.SemiBold)
                )
            }

            /**
             * This uses the same colour source as lambda_1, so both texts render in the same
             * colour.
             */
            internal val lambda_3: @Composable () -> Unit = {
                Text(
                    "Enter 6-digit code",
                    color = Color(PhoneVerificationColors.color5.toULong())
                )
            }
        }
    }
}
