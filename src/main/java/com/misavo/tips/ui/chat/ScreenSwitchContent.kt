/*
 * Composes exactly one of thirteen composables, chosen by screenNumber: values 0 to 11 each map to
 * a fixed target, and any other value falls through to ScreenStateHelpers.Content. Every branch
 * receives the same composer and the same flags, so only the target varies with screenNumber.
 */
package com.misavo.tips.ui.chat

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.misavo.tips.ui.components.MatchComponentsKt
import com.misavo.tips.ui.components.HalfAnalysisComponents
import com.misavo.tips.ui.components.MarketCorrelationCards
import com.misavo.tips.ui.components.MarketDerivedFormKt
import com.misavo.tips.ui.components.ProbabilitySections
import com.misavo.tips.ui.components.VariabilityComponents
import com.misavo.tips.ui.screens.LeaderboardScreensKt
import com.misavo.tips.ui.screens.ScreenStateHelpers
import app.ui.helpers.UiHelpers

class ScreenSwitchContent(private val timeoutMillis: Int, private val screenNumber: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from timeoutMillis with its lowest bit set, run through
        // updateChangedFlags; a stored 6 becomes 7 before that call, and an odd value stays
        // unchanged.
        val flags = updateChangedFlags(timeoutMillis or 1)
        when (screenNumber) {
            0 -> {
                ChatScreenKt.EmptyChatPlaceholder(composer, flags)
            }
            1 -> {
                HalfAnalysisComponents.drawPremiumLockNotice(composer, flags)
            }
            2 -> {
                ProbabilitySections.LockedPremiumMessage(composer, flags)
            }
            3 -> {
                MarketCorrelationCards.BlankCard(composer, flags)
            }
            4 -> {
                MarketDerivedFormKt.EmptyFormCard(composer, flags)
            }
            5 -> {
                MarketDerivedFormKt.LockedFormPrompt(composer, flags)
            }
            6 -> {
                MarketDerivedFormKt.PlaceholderCard(composer, flags)
            }
            7 -> {
                VariabilityComponents.VariabilityErrorState(composer, flags)
            }
            8 -> {
                VariabilityComponents.VariabilityPlaceholder(composer, flags)
            }
            9 -> {
                MatchComponentsKt.PremiumLockBanner(composer, flags)
            }
            10 -> {
                UiHelpers.FreeTipsContent(composer, flags)
            }
            11 -> {
                LeaderboardScreensKt.OnlineDot(composer, flags)
            }
            else -> {
                ScreenStateHelpers.Content(composer, flags)
            }
        }
    }
}
