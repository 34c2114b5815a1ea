/*
 * Refreshes the tab badges by running MatchesRefreshCoroutine on the main thread with the four
 * counts given to the constructor. It then announces completion with a broadcast that carries a
 * timestamp.
 */
package com.misavo.tips

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Updates badge counts after a broadcast. */
internal class BadgeCountUpdater(
    private val activity: MainActivity,
    private val inPlayCount: Int,
    private val nextHourCount: Int,
    private val upcomingCount: Int,
    private val finishedCount: Int,
    private val context: Context
) {
    /**
     * A single catch covers the whole sequence. If the badge refresh throws, the error is logged
     * and the confirmation broadcast is never sent.
     */
    suspend fun execute() {
        try {
            val activityState = MainActivity.isActiveState

            // Get current tab states from the ViewModels
            val inPlayViewState = activity.inPlayViewModel.value.state.value
            val nextHourViewState = activity.nextHourViewModel.value.state.value
            val upcomingViewState = activity.upcomingViewModel.value.state.value
            val finishedViewState = activity.finishedViewModel.value.state.value

            // Force badge update on main thread
            withContext(Dispatchers.Main.immediate) {
                // Update all badge counts
                MatchesRefreshCoroutine(
                    activity, 
                    inPlayCount,
                    nextHourCount,
                    upcomingCount,
                    finishedCount
                ).execute()
            }

            delay(100)

            // Broadcast that the badge counts were updated
            val confirmationIntent = Intent("com.misavo.tips.BADGE_COUNTS_UPDATED").apply {
                // Receivers can read the send time, in milliseconds since the epoch, from the
                // timestamp extra.
                putExtra("timestamp", System.currentTimeMillis())
            }
            context.sendBroadcast(confirmationIntent)

        } catch (e: Exception) {
            android.util.Log.e("MainActivity", "Error updating badge counts from broadcast", e)
        }
    }
}
