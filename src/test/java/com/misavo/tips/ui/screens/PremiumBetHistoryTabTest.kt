// Job 6 (the tab) and 26: from the app's start, a premium user's "Bet History" tab (the subscription route) shows the bet history rather than the plan.
package com.misavo.tips.ui.screens

import com.misavo.tips.UiDriver
import org.junit.Assert.assertTrue
import org.junit.Test

class PremiumBetHistoryTabTest : BetHistoryTabFixture() {
    @Test
    fun aPremiumUsersTabShowsTheBetHistory() {
        openBetHistoryTab("history-uid", premium = true)
        UiDriver.expect("Your Win Rate", 30_000)
        assertTrue(UiDriver.turnUntil(10_000) { !UiDriver.shows("CONTACT US") })
    }
}
