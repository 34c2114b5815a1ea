// Stands in for the shrinker's outlined NotificationChannel / VibrationEffect calls that it parked in this package as com.google.android.gms.common.a (no served class has this name).
package com.google.android.gms.common;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.VibrationEffect;

public final class a {
    /** The win channel's id, as JalvedorNotificationHelper gives it to its NotificationCompat.Builder. */
    private static final String WIN_CHANNEL_ID = "jalvedor_win_notifications";

    private a() {
    }

    /** AudioAttributes for a notification sound (usage notification, sonification). */
    public static AudioAttributes k() {
        return new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                .build();
    }

    /**
     * new NotificationChannel(id, name, IMPORTANCE_HIGH) for the win channel. Its name was lost in the
     * outline, so the channel id stands as the name; high importance matches the builder's PRIORITY_HIGH.
     */
    public static NotificationChannel c() {
        return new NotificationChannel(WIN_CHANNEL_ID, WIN_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH);
    }

    /** channel.setDescription(...): the description was lost in the outline, so the channel id stands in. */
    public static void m(NotificationChannel channel) {
        channel.setDescription(WIN_CHANNEL_ID);
    }

    /** channel.enableVibration(true). */
    public static void B(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    /** channel.setSound(uri, notification audio attributes). */
    public static void n(NotificationChannel channel, Uri sound) {
        channel.setSound(sound, k());
    }

    /** channel.enableLights(true). */
    public static void C(NotificationChannel channel) {
        channel.enableLights(true);
    }

    /** channel.setLightColor(default): the device's own light colour, as the builder's DEFAULT_LIGHTS. */
    public static void D(NotificationChannel channel) {
        channel.setLightColor(Notification.COLOR_DEFAULT);
    }

    /** VibrationEffect.createWaveform(pattern, -1): plays the pattern once, as the pre-O branch's vibrate(pattern, -1). */
    public static VibrationEffect g(long[] pattern) {
        return VibrationEffect.createWaveform(pattern, -1);
    }
}
