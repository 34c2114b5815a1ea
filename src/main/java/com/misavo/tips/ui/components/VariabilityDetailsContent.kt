/*
 * Renders the body of an animated variability section as a padded column whose contents depend on
 * two constructor values. Loaded data shows factor, sensitivity and volatility cards. A finished
 * load with no data shows an error, and anything else shows three fixed description cards. A
 * placeholder is drawn under whichever branch ran.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.misavo.tips.domain.model.analysis.OutcomeVariability

internal class VariabilityDetailsContent(
    val isLoaded: Boolean,
    val variability: OutcomeVariability?

): Function3<AnimatedVisibilityScope, Composer, Int, Unit> {
    override fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope,
        composer: Composer,
        changed: Int
    ) = r_2.compose(composer) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top
        ) {
            when {
                // variability is a val, so the null check smart-casts it and the cards receive a
                // non-null value; only FactorList reads uncertaintyFactors.
                isLoaded && variability != null -> {
                    // Factors that contribute to variability
                    FactorList(factors = variability.uncertaintyFactors)

                    Spacer(modifier = Modifier.height(16.dp))

                    // Scenario sensitivities
                    SensitivityCard(variability = variability)

                    Spacer(modifier = Modifier.height(16.dp))

                    // Scoreline volatility
                    VolatilityCard(variability = variability)
                }

                // Show error state
                isLoaded && variability == null -> {
                    // Reached when loading has finished but produced no variability.
                    VariabilityErrorState()
                }

                // Show loading or initial state
                else -> {
                    // Used whenever isLoaded is false, even if variability is already set, so
                    // these static texts stay until loading is flagged as done.
                    InfoCard(
                        title = "Uncertainty Factors",
                        body = "Impact weights showing contribution to match uncertainty"
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    InfoCard(
                        title = "Prediction Confidence",
                        body = "Statistical confidence metrics for match outcome predictions"
                    )

                    Spacer(modifier = Modifier.height(16.dp))

                    InfoCard(
                        title = "Scenario Sensitivity",
                        body = "Analysis of how key events impact match outcomes"
                    )
                }
            }

            // Add a placeholder for what will be visualized
            Spacer(modifier = Modifier.height(16.dp))

            // Sits outside the when, so it appears in all three states, after a 16 dp gap.
            VariabilityPlaceholder()
        }
    }

}
