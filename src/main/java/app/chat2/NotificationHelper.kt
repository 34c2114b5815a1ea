/*
 * Posts a booking-code notification in a fixed order. It looks up an optional title in the
 * Firestore "zdashboard" collection and builds the body with a verb that rotates between calls. It
 * reads whether silent hours are on and registers a matching channel on Android O and later. It
 * then posts a notification that opens SplashActivity with the booking code as extras, and
 * vibrates the phone itself when not silent. The rotation index is the only state held between
 * calls, and it lives in this singleton object.
 */
package app.chat2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.util.Log
import androidx.core.app.NotificationCompat
import app.leaderboard.LeaderboardPreferences
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.R
import com.misavo.tips.presentation.splash.SplashActivity
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.tasks.await

internal object NotificationHelper {

    /**
     * Shared by every call. It advances by one per notification and wraps with modulo
     * phrases.size: with the 23 phrases below, the call after index 22 uses index 0 again.
     */
    private var rotationIndex = 0
    private val phrases =
        listOf(
            "Dropped",
            "Generated",
            "Booked",
            "Created",
            "Shared",
            "Posted",
            "Published",
            "Released",
            "Locked in",
            "Built",
            "Crafted",
            "Picked",
            "Selected",
            "Added",
            "Uploaded",
            "Submitted",
            "Finalized",
            "Compiled",
            "Assembled",
            "Loaded",
            "Fired off",
            "Launched",
            "Unleashed",
        )

    /**
     * Does nothing below Android O, where channels don't exist and the builder's own sound and
     * vibration settings apply instead. It is called before each notify so that a channel exists
     * when the notification is posted.
     */
    fun ensureChannel(
        context: Context,
        silent: Boolean,
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val importance =
                if (silent) {
                    NotificationManager.IMPORTANCE_LOW
                } else {
                    NotificationManager.IMPORTANCE_HIGH
                }

            val channel = NotificationChannels.createBookingCodeChannel(importance)
            NotificationChannels.describeFollowedChannel(channel)

            if (!silent) {
                channel.enableVibration(true)
                // The timings are in milliseconds: wait 0, vibrate 500, pause 200, vibrate 500.
                // vibratePhone and the audible builder use the same pattern.
                channel.vibrationPattern = longArrayOf(0, 500, 200, 500)
                channel.setSound(
                    RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION),
                    null,
                )
            } else {
                channel.enableVibration(false)
                channel.setSound(null, null)
            }

            val manager =
                context.getSystemService(
                    Context.NOTIFICATION_SERVICE,
                ) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    /**
     * Vibrates the phone with the notification pattern.
     */
    private fun vibratePhone(context: Context) {
        try {
            val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            vibrator?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // Pattern: OFF delay (0ms), then ON (500ms), then OFF (200ms), then ON (500ms)
                    // This matches the channel's vibration pattern for consistency
                    val pattern = longArrayOf(0, 500, 200, 500)
                    val effect = VibrationEffect.createWaveform(pattern, -1) // -1 = don't repeat
                    it.vibrate(effect)
                } else {
                    // Pre-O devices have no VibrationEffect, so the deprecated array overload is
                    // used with the same pattern, and -1 means no repeat.
                    @Suppress("DEPRECATION") it.vibrate(longArrayOf(0, 500, 200, 500), -1)
                }
            }
        } catch (e: Exception) {
            Log.w("NotificationHelper", "Error vibrating phone: ${e.message}")
        }
    }

    /**
     * Fetches the booking title for a user from Firestore. Returns the title string or null if not
     * found.
     */
    suspend fun fetchBookingTitle(user: String): String? {
        // limit(1) means only one matching document is read, so if several share the user, which
        // title comes back is not fixed. A missing "title" field also yields null.
        return try {
            val firestore = FirebaseFirestore.getInstance()
            val query =
                firestore
                    .collection("zdashboard")
                    .whereEqualTo("user", user)
                    .limit(1)
                    .get()
                    .await()

            if (query.documents.isNotEmpty()) {
                val doc = query.documents[0]
                doc.getString("title")
            } else {
                null
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the calling coroutine can still be cancelled, instead of
            // being turned into a null title like other errors.
            throw e
        } catch (e: Exception) {
            Log.e("NotificationHelper", "Error fetching title for $user: ${e.message}")
            null
        }
    }

    /**
     * Never throws to the caller: every failure inside is logged and the notification is skipped.
     */
    suspend fun sendBookingNotification(
        context: Context,
        user: String,
        bookingCode: String,
        selections: Int,
        odds: Double,
    ) {
        try {
            // Fetch the booking title from Firebase
            val title = fetchBookingTitle(user)
            // Build the formatted title: "user · title" or just "user" if title is null
            val formattedTitle =
                if (!title.isNullOrEmpty()) {
                    "$user · $title"
                } else {
                    // A null or empty title falls back to the bare user. For example, user "u1"
                    // with title "Weekend" gives "u1 · Weekend", and with no title gives "u1".
                    user
                }

            val phrase = phrases[rotationIndex]
            rotationIndex = (rotationIndex + 1) % phrases.size
            // For example, phrase "Dropped", 4 selections and odds 3.456 give "Dropped 4
            // selections. 3.46 odds." The two-decimal format uses the device's default locale, so
            // the separator may be a comma.
            val body =
                "$phrase $selections selections. ${String.format("%.2f", odds)} odds."

            // Silent hours are read on every call, so the channel and alert settings follow the
            // current preference.
            val silent = LeaderboardPreferences(context).isSilentHoursActive()

            ensureChannel(context, silent)

            val intent =
                Intent(context, SplashActivity::class.java).apply {
                    flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra("open_public_booking_codes", true)
                    putExtra("from_notification", true)
                    putExtra("booking_code", bookingCode)
                }

            // The same 10000 + hashCode value is used as the notification id below. A repeat
            // notification for the same booking code therefore replaces the earlier one, and
            // FLAG_UPDATE_CURRENT refreshes the extras on the existing PendingIntent. Int addition
            // wraps, so any hash gives a usable value. FLAG_IMMUTABLE is needed because Android 12
            // and later require a mutability flag.
            val pendingIntent =
                PendingIntent.getActivity(
                    context,
                    10000 + bookingCode.hashCode(),
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )

            val nb =
                NotificationCompat.Builder(context, if (silent) "booking_code_notifications_silent" else "booking_code_notifications")
                    .setSmallIcon(R.drawable.ic_soccer_ball)
                    // Large icon (logo)
                    .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.logo))
                    .setContentTitle(formattedTitle)
                    .setContentText(body) // Expandable body (collapsed view)
                    // BigTextStyle shows the full body in the expanded view
                    .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)

            // These builder alert settings take effect below Android O. On newer versions the
            // channel configured in ensureChannel decides sound and vibration.
            if (!silent) {
                nb.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                    .setVibrate(longArrayOf(0, 500, 200, 500))
                    // All defaults for sound, vibration, and lights
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
            } else {
                // With setOnlyAlertOnce, reposting the same id during silent hours does not alert
                // again.
                nb.setDefaults(0)
                    .setOnlyAlertOnce(true)
            }

            val manager =
                context.getSystemService(
                    Context.NOTIFICATION_SERVICE,
                ) as NotificationManager
            manager.notify(
                10000 + bookingCode.hashCode(),
                nb.build(),
            )

            // This vibration is triggered directly, in addition to whatever the channel does, and
            // only outside silent hours.
            if (!silent) {
                vibratePhone(context)
            }
        } catch (e: Exception) {
            Log.e("NotificationHelper", "ERROR SENDING NOTIFICATION: ${e.message}", e)
        }
    }
}
