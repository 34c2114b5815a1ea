/*
 * Drives an AnalyticsManager built on the Robolectric application, then reads every message logged
 * under the FirebaseAnalytics tag. It looks for one bet_placed event carrying all three parameters
 * and for the matches_viewed_count user property.
 */
package com.misavo.tips.common.utils

import android.app.Application
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

// Job 40: usage events and the running matches-viewed count reach Firebase Analytics.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsManagerTest {
    private fun analytics() = ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }

    @Test
    fun eventsAndViewedCountReachAnalytics() {
        val manager = AnalyticsManager(RuntimeEnvironment.getApplication())
        manager.logBetPlaced("acca", 100.0, 350.0)
        // Two increments on a fresh manager must report the property as 2.
        repeat(2) { manager.incrementMatchesViewed() }

        // single fails if bet_placed was logged zero times or more than once.
        val bet = analytics().single { it.startsWith("event bet_placed") }
        assertTrue(bet, listOf("bet_type=acca", "stake=100.0", "potential_winnings=350.0").all { it in bet })
        assertTrue(analytics().toString(), "user property matches_viewed_count = 2" in analytics())
    }
}
