package app.chat2

/** Timing of the booking-code monitor's background check (unique periodic work booking_code_monitor). */
object BookingCodeConstants {
    /** WorkManager's shortest period for periodic work. */
    const val BACKGROUND_WORK_INTERVAL_MINUTES = 15L

    /** The first background check waits a minute, while the realtime listener covers the start. */
    const val INITIAL_DELAY_MILLIS = 60_000L
}
