package app.chat2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.Vibrator
import androidx.core.app.NotificationCompat
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.R
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.presentation.splash.SplashActivity

/**
 * Single shared instance, so rotationIndex and the message rotation carry over between calls for
 * the life of the process.
 */
object JalvedorNotificationHelper {

    private const val JALVEDOR_WIN_CHANNEL_ID = "jalvedor_win_notifications"

    /**
     * Kept between 0 and celebrationMessages.size - 1 by the modulo below. After the 15th message
     * it wraps back to 0.
     */
    private var rotationIndex = 0

    private val celebrationMessages = listOf(
        "Congratulations!",
        "Winner!",
        "You Won!",
        "Success!",
        "Victory!",
        "Jackpot!",
        "Boom!",
        "Fantastic!",
        "Amazing!",
        "Brilliant!",
        "Outstanding!",
        "Excellent!",
        "Perfect!",
        "Incredible!",
        "Superb!"
    )

    /**
     * Send a notification for a winning jalvedor
     */
    fun sendJalvedorWinNotification(context: Context, jalvedor: PlacedJalvedorEntity) {
        try {
            jalvedor.jalvedorId
            jalvedor.selections.size
            java.lang.String.format("%.2f", jalvedor.potentialWinnings)

            // Create notification channel
            createNotificationChannel2(context)

            // Generate notification content
            val notificationTitle = "Congratulations! Your Slip Won!"
            val notificationMessage = celebrationMessages[rotationIndex]

            // Increment rotation index for next notification
            rotationIndex = (rotationIndex + 1) % celebrationMessages.size

            // Create notification body content
            val selectionCount = jalvedor.selections.size
            // Rounds to two decimals, so 3.456 becomes "3.46". Uses the default locale, so the
            // separator may be a comma.
            val totalOdds = java.lang.String.format("%.2f", jalvedor.totalOdds)
            val notificationBody = "🎉 Selections $selectionCount. Total Odds: $totalOdds"

            // Create intent to open splash screen (which routes to history tab)
            val intent = Intent(context, SplashActivity::class.java).apply {
                // CLEAR_TOP with SINGLE_TOP reuses a SplashActivity already on top instead of
                // stacking another. NEW_TASK is needed when context is not an Activity.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_NEW_TASK
                putExtra("navigate_to", "history")
                putExtra("from_notification", true)
                putExtra("jalvedor_id", jalvedor.jalvedorId)
            }

            // The request code differs per jalvedor id, so each slip keeps its own PendingIntent.
            // UPDATE_CURRENT refreshes the extras when the same code comes again. The addition
            // wraps silently on Int overflow.
            val pendingIntent = PendingIntent.getActivity(
                context,
                jalvedor.jalvedorId.hashCode() + 20000,  // Unique ID per jalvedor
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )

            // Create notification
            val notificationBuilder = NotificationCompat.Builder(context, JALVEDOR_WIN_CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_soccer_ball)
                .setLargeIcon(
                    BitmapFactory.decodeResource(context.resources, R.drawable.logo)
                )
                .setContentTitle(notificationTitle)
                .setContentText(notificationBody)
                .setAutoCancel(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))  // Add sound
                .setVibrate(longArrayOf(0, 1000, 500, 1000, 500, 1000))  // Vigorous vibration pattern
                .setDefaults(NotificationCompat.DEFAULT_LIGHTS)  // Add lights

            // Show notification with jalvedor-specific ID (allows multiple notifications)
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Uses the same id as the request code, so a repeat for the same slip replaces its
            // earlier notification instead of adding one.
            notificationManager.notify(20000 + jalvedor.jalvedorId.hashCode(), notificationBuilder.build())  // Unique ID per jalvedor

            // Vibrate the phone directly as well
            vibrateDevice(context)

        } catch (e: Exception) {
            // Every failure is logged and swallowed, so callers never see an exception. A failure
            // before notify also skips the direct vibration.
            UiUtils.logError2("ERROR SENDING JALVEDOR WIN NOTIFICATION: ", e.message, "JalvedorNotificationHelper", e)
        }
    }

    /**
     * Create notification channel for jalvedor wins
     */
    private fun createNotificationChannel2(context: Context) {
        // Channels exist only on API 26+. Older versions rely on the builder's priority, sound and
        // vibration instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Build and configure the jalvedor win channel
            com.google.android.gms.common.a.k()
            val channel = com.google.android.gms.common.a.c().apply {
                com.google.android.gms.common.a.m(this)
                com.google.android.gms.common.a.B(this)
                // Off/on durations in ms: start at once, then three 1000 ms pulses separated by
                // 500 ms gaps.
                vibrationPattern = longArrayOf(0, 1000, 500, 1000, 500, 1000)  // Vigorous vibration pattern
                com.google.android.gms.common.a.n(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                com.google.android.gms.common.a.C(this)
                com.google.android.gms.common.a.D(this)
            }

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Safe to call on every notification, but recreating an existing channel keeps its
            // earlier importance, sound and vibration settings.
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Vibrate the device for jalvedor win notification
     */
    private fun vibrateDevice(context: Context) {
        try {
            // The safe cast gives null if the service is unavailable, and then nothing vibrates.
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.let { vib ->
                val pattern = longArrayOf(0, 300, 100, 300, 100, 300, 200, 500)  // Pattern: pause, vibrate, pause, vibrate...
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vib.vibrate(com.google.android.gms.common.a.g(pattern))
                } else {
                    // A repeat index of -1 plays the pattern once.
                    @Suppress("DEPRECATION")
                    vib.vibrate(pattern, -1)
                }
            }
        } catch (e: Exception) {
            // Only logged, so a vibration failure never affects the notification already shown.
            org.bouncycastle.jcajce.provider.digest.a.q("Error vibrating phone: ", e.message, "JalvedorNotificationHelper")
        }
    }
}
