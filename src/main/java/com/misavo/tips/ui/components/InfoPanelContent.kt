/*
 * Builds the content for an animated-visibility panel about value opportunities. Premium users see
 * either a spinner while analysis runs or the results list. Everyone else sees a lock. An
 * explanation always follows, and non-premium users also get an upgrade banner at the bottom.
 * isPremium is a plain Boolean captured when the lambda is built, while the two MutableState
 * values are read inside it, so those two can change the shown branch without rebuilding the
 * lambda.
 */
package com.misavo.tips.ui.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import premiumicons.premiumIcon
import theme.ThemeColors

/**
 * The returned lambda has AnimatedVisibilityScope as receiver, so it can only be invoked as
 * content of an animated-visibility container.
 */
internal fun InfoPanelContent(
    isPremium: Boolean,
    isAnalyzing: MutableState<Boolean>,
    analysisResults: MutableState<List<Any>>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
        Column(modifier = Modifier.fillMaxWidth().padding(16.dp)) {

          if (isPremium) {
            // Reading .value during composition means a change to isAnalyzing recomposes this
            // panel. Turning it false swaps the spinner for AnalysisResults with the current list.
            if (isAnalyzing.value) {

                Box(
                    modifier = Modifier.fillMaxWidth().padding(32.dp),
                    contentAlignment = Alignment.Center) {
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {

                        CircularProgressIndicator(
                            color = ThemeColors.Accent,
                            modifier = Modifier.size(36.dp))

                        Spacer(modifier = Modifier.height(16.dp))

                        Text(
                            text = "Analyzing value opportunities...",
                            style = MaterialTheme.typography.bodyMedium,
                            color = Color.White)
                    }
                }
            } else AnalysisResults(analysisResults.value)
          } else PremiumLock()

            // This section sits outside the premium branch, so it renders in all three states:
            // analyzing, results and locked.
            Spacer(modifier = Modifier.height(16.dp))
            Text(
                "How to Use This Information",
                style = MaterialTheme.typography.titleMedium,
                color = Color.White,
                fontWeight = FontWeight.Bold)

            Text(
                text =
                    "Value opportunities arise when bookmaker odds imply a lower probability than our calculated probability. The value percentage shows the difference between these probabilities. Positive values indicate potential value bets worth considering.",
                style = MaterialTheme.typography.bodyMedium,
                color = Color.White.copy(alpha = 0.8f),
                modifier = Modifier.padding(top = 8.dp))

            // Shown only in the locked state, so a non-premium user sees both PremiumLock above
            // and this banner below the explanation.
            if (!isPremium)
                Row(
                    Modifier.fillMaxWidth().padding(top = 16.dp),
                    Arrangement.Center,
                    Alignment.CenterVertically) {

                    // The icon and text share one yellow tint, and the centered row keeps them
                    // together in the middle of the width.
                    Icon(
                        imageVector = premiumIcon(),
                        contentDescription = "Premium Required",
                        tint = Color.Yellow,
                        modifier = Modifier.size(20.dp))

                    Spacer(modifier = Modifier.width(8.dp))

                    Text(
                        text = "Upgrade to Premium to unlock full feature access",
                        style = MaterialTheme.typography.bodyMedium,
                        color = Color.Yellow,
                        fontWeight = FontWeight.Medium)
                }
        }
}
