/*
 * Shows four fixed premium feature labels, each paired with an icon through ResultStatusIcon,
 * inside a centred column. Its bottom padding and gaps are chosen per PlanTier. Compact windows
 * narrower than 360 dp stack the labels one per line, and every other case lays them out as two
 * centred rows of two.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PremiumFeaturesContent(val uiState: LayoutConfig) :
    Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) {
        // Runs on the composition's real composer.
        r_2.compose(composer) {

        // Index order ties each label to its icon in both layouts, so reordering here also changes
        // which icon a label gets.
        val features = listOf(
            "Unlock All Premium Odds",
            "Expert Analysis",
            "Advanced Statistics",
            "Smart Tools"
        )

        // Used as an expression, this when must cover every PlanTier value, as must rowSpacing
        // below.
        val padding = when (uiState.windowType) {
            PlanTier.COMPACT -> ScreenDimens.spacingSmall
            PlanTier.MEDIUM -> ScreenDimens.spacingMedium
            PlanTier.EXPANDED -> ScreenDimens.spacingLarge
        }

        // The ScreenDimens values are raw Float numbers, wrapped into Dp here.
        val modifier = Modifier.padding(bottom = Dp(padding))

        Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {

            // Narrow compact screens list the features one below another
            if (uiState.windowType == PlanTier.COMPACT && uiState.screenWidthDp < 360.dp) {

                // Example: a compact screen 340 dp wide takes this branch, while a 400 dp compact
                // screen or any medium one uses the rows below.
                features.forEachIndexed { index, feature ->

                    val icon = when (index) {
                        0 -> getStarIcon()
                        1 -> getCheckCircleIcon()
                        2 -> getPaymentsIcon()
                        else -> getDeleteSweepIcon()
                    }

                    // The spacer precedes every label but the first, giving three 4 dp gaps for
                    // four labels.
                    if (index > 0) Spacer(modifier = Modifier.height(4.dp))

                    ResultStatusIcon(feature, icon, uiState)
                }

            } else {

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center
                ) {
                    ResultStatusIcon(features[0], getStarIcon(), uiState)
                    Spacer(modifier = Modifier.width(8.dp))
                    ResultStatusIcon(features[1], getCheckCircleIcon(), uiState)
                }

                val rowSpacing = when (uiState.windowType) {
                    PlanTier.COMPACT -> 4.dp
                    PlanTier.MEDIUM -> 6.dp
                    PlanTier.EXPANDED -> 8.dp
                }
                Spacer(modifier = Modifier.height(rowSpacing))

                // With the fixed four-label list both size checks always pass, so the second row
                // shows labels 2 and 3, split by 8 dp.
                if (features.size > 2) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center
                    ) {
                        ResultStatusIcon(features[2], getPaymentsIcon(), uiState)

                        if (features.size > 3) {
                            Spacer(modifier = Modifier.width(8.dp))
                            ResultStatusIcon(features[3], getDeleteSweepIcon(), uiState)
                        }
                    }
                }
            }
        }
        }
    }
}
