package com.misavo.tips.presentation.splash

import android.content.Intent
import com.misavo.tips.MainActivity
import java.util.Locale

internal suspend fun SplashActivity.launchMainActivity(prefetchParams: Map<String, Any?>) {
    // Maps misavo:// deep-link hosts to navigation targets
    val notificationTarget = intent?.data
        ?.takeIf { it.scheme == "misavo" }
        ?.host
        ?.lowercase(Locale.ROOT)
        ?.let { host ->
            when (host) {
                "freetips", "free-tips" -> "free_tips"
                "upcoming" -> "upcoming"
                "inplay", "in-play" -> "in_play"
                "finished" -> "finished"
                "bet-builder", "pelladex" -> "bet_builder"
                "all-events", "allevents" -> "all_events"
                "public-booking-codes", "booking-codes", "bookingcodes" -> "booking_codes"
                "jalvedor", "bet-slip" -> "bet_slip"
                "bet-history", "bethistory" -> "bet_history"
                "subscription", "subscribe" -> "subscription"
                "tipspremium", "tips-premium" -> "tips_premium"
                "next-hour", "nexthour" -> "next_hour"
                "leaderboard" -> "leaderboard"
                "archive" -> "archive"
                "favorites", "favourites" -> "favourites"
                "support", "chat" -> "chat"
                "referral" -> "referral"
                else -> null
            }
        }

    val mainIntent = Intent(this, MainActivity::class.java).apply {
        // These are non-null casts, so a missing or null value for matches_prefetched,
        // prefetch_success, prefetch_matches_count or prefetch_timestamp throws here; only
        // prefetch_error may be null.
        putExtra("matches_prefetched", prefetchParams["matches_prefetched"] as Boolean)
        putExtra("prefetch_success", prefetchParams["prefetch_success"] as Boolean)
        putExtra("prefetch_error", prefetchParams["prefetch_error"] as String?)
        putExtra("prefetch_matches_count", prefetchParams["prefetch_matches_count"] as Int)
        putExtra("prefetch_timestamp", prefetchParams["prefetch_timestamp"] as Long)
        putExtra("open_public_booking_codes", intent.getBooleanExtra(
            "open_public_booking_codes", false))
        putExtra("from_notification", intent.getBooleanExtra(
            "from_notification", false))
        putExtra("booking_code", intent.getStringExtra(
            "booking_code"))
        putExtra("navigate_to", notificationTarget
            ?: intent.getStringExtra("navigate_to"))
        putExtra("jalvedor_id", intent.getStringExtra(
            "jalvedor_id"))
        addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
    }
    startActivity(mainIntent)
    // Zero animation resources turn off the transition, and finish removes the splash screen from
    // the back stack.
    overridePendingTransition(0, 0)
    finish()
}
