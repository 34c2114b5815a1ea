/*
 * Static wrappers over Android framework setters for notification channels, JobInfo builders and
 * views, plus factories for the chat and booking code channels. Every framework method called here
 * first appears in API level 26, so callers must run at that level or higher.
 */
package app.chat2;

import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.graphics.Color;
import android.view.View;

/**
 * Helpers for notification channels, job builders and views.
 */
public abstract class NotificationChannels {

    public static void silenceChannel(NotificationChannel channel) {
        // Passing null for both the sound and its audio attributes leaves the channel with no
        // sound.
        channel.setSound(null, null);
    }

    public static void describeFollowedChannel(NotificationChannel channel) {
        channel.setDescription("Notifications for booking codes from followed users");
    }

    public static NotificationChannel createChatChannel() {
        // Chat support messages get IMPORTANCE_HIGH, the level that lets notifications show as
        // heads-up.
        return new NotificationChannel("chat_notifications", "Chat Support",
                android.app.NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel createBookingCodeChannel(int importance) {
        // Android never raises an existing channel's importance nor changes its sound, so the
        // silent hours' low importance has a channel of its own.
        if (importance == android.app.NotificationManager.IMPORTANCE_LOW) {
            return new NotificationChannel("booking_code_notifications_silent", "Booking Code Alerts (Silent Hours)", importance);
        }
        // Any importance other than IMPORTANCE_LOW, such as IMPORTANCE_DEFAULT or IMPORTANCE_HIGH,
        // shares the regular booking_code_notifications channel.
        return new NotificationChannel("booking_code_notifications", "Booking Code Alerts", importance);
    }

    public static void describeChatChannel(NotificationChannel channel) {
        channel.setDescription("Notifications for chat support messages");
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        // true keeps the job from running while the battery is low, and false removes that
        // constraint.
        builder.setRequiresBatteryNotLow(required);
    }

    public static void markImportantForAutofill(View view) {
        view.setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_YES);
    }

    public static void setBlueLight(NotificationChannel channel) {
        channel.setLightColor(Color.BLUE);
    }

    public static void disableVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        // true holds the job back while device storage is low.
        builder.setRequiresStorageNotLow(required);
    }
}
