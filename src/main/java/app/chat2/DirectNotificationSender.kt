/*
 * Sends one candidate's booking notification through NotificationHelper using the monitor's
 * application context, then logs code and user.
 */
package app.chat2

import android.util.Log

class DirectNotificationSender(
    private val monitor: BookingCodeMonitor,
    private val payload: Candidate
) {
    suspend fun send() {
            NotificationHelper.sendBookingNotification(
            monitor.appContext, payload.user, payload.code,
                payload.numberOfPicks, payload.totalOdds)
            Log.d("BookingCodeNotificationService", "📱 Sent notification directly: ${payload.code} from ${payload.user}")
    }
}
