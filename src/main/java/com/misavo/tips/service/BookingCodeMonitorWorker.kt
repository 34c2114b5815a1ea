/*
 * Background WorkManager job that, while booking is enabled, asks BookingCodeChecker for new
 * booking codes from users who are both followed and notification-enabled. It passes the last
 * check time and the already-handled codes, both kept in the "booking_code_monitor" preferences. A
 * Failure or Exception result, or any thrown exception, ends the run with retry and leaves that
 * stored state untouched. On Success, processBookingCodes notifies about the newest code only,
 * records every returned code as processed, stamps the check time and trims the stored set.
 * sendBookingNotification wraps NotificationHelper so that a notification error is logged rather
 * than failing the run.
 */
package com.misavo.tips.service

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.booking.domain.BookingCodeChecker
import app.booking.domain.CheckResult.Exception as CheckException
import app.booking.domain.CheckResult.Failure as CheckFailure
import app.booking.domain.CheckResult.Success as CheckSuccess
import com.misavo.tips.domain.model.BookingCode
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import app.jalvedor.BookingCodeDao
import app.chat2.NotificationHelper
import app.leaderboard.LeaderboardPreferences
import app.betting.ConfigRepository

@HiltWorker
class BookingCodeMonitorWorker @AssistedInject constructor(
    @Assisted val context: Context,
    @Assisted workerParams: WorkerParameters,
    val checkBookingCodesUseCase: BookingCodeChecker,
    val preferences: LeaderboardPreferences,
    val bookingCodeDao: BookingCodeDao,
    val configRepository: ConfigRepository
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        return try {
            bookingCodeDao.getCount(System.currentTimeMillis())
            
            // Check if booking is disabled globally
            if (!configRepository.bookingEnabled.value) {
                // Disabled booking ends the run as success, not retry, so the check is not
                // repeated and the stored check time stays as it was.
                return Result.success()
            }
            
            // Get followed users
            val followedUsers = preferences.getFollowedUsers()
            val notificationUsers = preferences.getNotificationUsers()
            
            // Only process users who are both followed AND have notifications enabled
            val usersToMonitor = followedUsers.intersect(notificationUsers)
            
            // With nobody to watch, the checker is never called and last_check_time is not
            // advanced.
            if (usersToMonitor.isEmpty()) {
                return Result.success()
            }

            // Get previous state from shared preferences
            val sharedPrefs = context.getSharedPreferences("booking_code_monitor", Context.MODE_PRIVATE)
            // Before the first successful run nothing is stored, so 0 is passed as the last check
            // time.
            val lastLocalCheckTime = sharedPrefs.getLong("last_check_time", 0L)
            // getStringSet may return null; the fallback keeps processedCodes non-null for both
            // the checker and processBookingCodes.
            val processedCodes = sharedPrefs.getStringSet("processed_codes", emptySet()) ?: emptySet()

            // Check for booking codes from followed users
            when (val result = checkBookingCodesUseCase.checkBookingCodes(usersToMonitor, lastLocalCheckTime, processedCodes)) {
                is CheckFailure -> {
                    android.util.Log.w("BookingCodeMonitor", "Auth failure: ${result.message} - scheduling retry")
                    // Retry keeps last_check_time and processed_codes unchanged, so the next
                    // attempt asks for the same range again.
                    Result.retry()
                }
                is CheckException -> {
                    android.util.Log.e("BookingCodeMonitor", "Error: ${result.error.message}")
                    Result.retry()
                }
                is CheckSuccess -> {
                    processBookingCodes(result.bookingCodes, sharedPrefs, processedCodes)
                    Result.success()
                }
            }
        } catch (e: Exception) {
            // Anything thrown above, including from the checker or preferences, also turns into
            // retry.
            android.util.Log.e("BookingCodeMonitor", "Error in booking code monitoring: ${e.message}", e)
            Result.retry()
        }
    }
    
    suspend fun processBookingCodes(
        bookingCodes: List<BookingCode>,
        sharedPrefs: android.content.SharedPreferences,
        processedCodes: Set<String>
    ) {
        // SharedPreferences forbids changing the set returned by getStringSet, so additions go to
        // this copy, which is then written back.
        val processedCodesObj = processedCodes.toMutableSet()
        
        // An empty result skips notification but still falls through to stamp last_check_time.
        if (bookingCodes.isNotEmpty()) {
            // Sort by timestamp - newest first
            val sortedNewCodes = bookingCodes.sortedByDescending { it.createdAt }
            
            // Only notify about the most recent booking code
            val mostRecentCode = sortedNewCodes.first()
            
            // Example: codes created at 100, 500 and 300 sort to 500, 300, 100; only the 500 code
            // is notified, and all three are recorded as processed.
            sendBookingNotification(
                user = mostRecentCode.user,
                bookingCode = mostRecentCode.code,
                numberOfPicks = mostRecentCode.numberOfPicks,
                totalOdds = mostRecentCode.totalOdds
            )
            
            processedCodesObj.add(mostRecentCode.code)
            
            // Silently mark other codes as processed (no notifications)
            sortedNewCodes.drop(1).forEach { code ->
                processedCodesObj.add(code.code)
            }
        }
        
        // Update shared preferences with new state
        sharedPrefs.edit()
            .putLong("last_check_time", System.currentTimeMillis())
            .putStringSet("processed_codes", processedCodesObj)
            .apply()
            
        // Keep only last 100 processed codes
        if (processedCodesObj.size > 100) {
            // The full set was already saved above; this second write trims it, and takeLast(100)
            // keeps the final 100 in the set's iteration order, so 103 codes lose the first 3
            // iterated.
            val recentCodes = processedCodesObj.toList().takeLast(100).toSet()
            sharedPrefs.edit()
                .putStringSet("processed_codes", recentCodes)
                .apply()
        }
    }
    
    suspend fun sendBookingNotification(
        user: String,
        bookingCode: String,
        numberOfPicks: Int,
        totalOdds: Double
    ) {
        // Errors are caught here, so processBookingCodes still records the code as processed and
        // the run still succeeds.
        try {
            NotificationHelper.sendBookingNotification(context, user, bookingCode, numberOfPicks, totalOdds)
        } catch (e: Exception) {
            android.util.Log.e("BookingCodeMonitor", "Error sending notification: ${e.message}", e)
        }
    }
}
