// Job 21: a followed user's new booking code is notified, by the app's realtime monitor and by its periodic check; the
// alert's tap opens the public booking codes with that code first.
package com.misavo.tips.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.testing.TestListenableWorkerBuilder
import app.leaderboard.LeaderboardPreferences
import app.leaderboard.data.LeaderboardRepository
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MisavoApplication
import com.misavo.tips.presentation.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import com.misavo.tips.UiDriver
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowServiceManager
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Drives the booking-code alerts under Robolectric. start signs j21-uid in, and each test writes
 * codes into Firestore under today's zbooking document. A test then either lets the realtime
 * monitor react while the main looper turns, or runs the periodic worker once through check().
 * Outcomes are read from the shadow notification manager, the monitor's processed_codes preference
 * and the alerts' tap intents.
 */
@RunWith(RobolectricTestRunner::class)
class BookingCodeMonitorTest {
    /**
     * The yyyy-MM-dd day used both as the updated field of zdate/zdate and as the zbooking
     * document the codes are posted under.
     */
    private val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
    private val db = FirebaseFirestore.getInstance()
    private lateinit var app: MisavoApplication

    @Before
    fun start() {
        // Runs before anything turns the main looper, so the work the app's start schedules goes
        // to the test driver.
        app = AppWork.useTestWorkManager()
        runBlocking(Dispatchers.IO) {
            db.collection("zdate").document("zdate").set(mapOf("updated" to today)).await()
        }
        AppWork.signIn("j21-uid")
        // The sign-in starts the monitor after its 2 s settle, with nobody followed yet
        AppWork.turnUntil(2_500) { false }
    }

    @After
    fun stop() {
        // Later tests start signed out.
        FirebaseAuth.getInstance().signOut()
    }

    /** Follows [user] with notifications on, as the leaderboard's follow does. */
    private fun follow(user: String) = runBlocking { LeaderboardPreferences(app).followUsers(arrayListOf(user)) { _, _, _ -> } }

    /**
     * Writes one code document with the fields the alert text is built from. The defaults of 3
     * picks and odds of 4.5678 give the text ending " 3 selections. 4.57 odds.", with the odds
     * rounded to two places.
     */
    private fun post(code: String, user: String, createdAt: Long, picks: Int = 3, odds: Double = 4.5678) = runBlocking(Dispatchers.IO) {
        db.collection("zbooking").document(today).collection("codes").document(code)
            .set(mapOf("code" to code, "user" to user, "createdAt" to createdAt, "numberOfPicks" to picks, "totalOdds" to odds)).await()
    }

    /**
     * Importance is read from the notification's channel, which is how a silent-hours alert is
     * told apart from a ringing one.
     */
    private fun channel(n: Notification) = app.getSystemService(NotificationManager::class.java)!!.getNotificationChannel(n.channelId)

    /** The leaderboard screen's view model, as the component builds it. */
    private fun leaderboardScreen() =
        LeaderboardViewModel(LeaderboardRepository(db), LeaderboardPreferences(app), app.bookingCodeNotificationService, app.analyticsManager)

    /** The alerts of both booking-code channels, the ringing one and the silent hours' one. */
    private fun bookings() = AppWork.notifications().filter { it.channelId.startsWith("booking_code_notifications") }

    /**
     * The code ids the monitor records as handled, read from the preferences file the app writes.
     * The periodic test seeds B-OLD here to mark a code as already seen.
     */
    private fun processed() = app.getSharedPreferences("booking_code_monitor", Context.MODE_PRIVATE).getStringSet("processed_codes", emptySet())

    /** One run of the periodic check, through the app's worker factory. */
    private fun check(): ListenableWorker.Result {
        // Built with the app's worker factory, so the worker gets the app's own dependencies.
        val worker = TestListenableWorkerBuilder.from(app, BookingCodeMonitorWorker::class.java)
            .setWorkerFactory(app.workerFactory).build()
        // Lets the config listener report config/booking first.
        AppWork.turnUntil(2_000) { false }
        // doWork runs through offMain because it waits on the main thread, which offMain keeps
        // turning until the work completes.
        return AppWork.offMain { worker.doWork() }
    }

    @Test
    fun followedUsersNewCodeIsNotified() {
        // An older code, posted before the follow, that must not be alerted. The single() check
        // below allows only the J21-NEW alert.
        post("J21-OLD", "tipster21a", System.currentTimeMillis() - 60_000)
        // Following from the leaderboard starts the monitor.
        val vm = leaderboardScreen()
        vm.toggleFollow("tipster21a")
        val monitor = app.bookingCodeNotificationService
        // Posting waits for this, so the new codes arrive while the listener is attached and
        // tipster21a is being watched.
        assertTrue(AppWork.turnUntil { monitor.listener != null && "tipster21a" in monitor.monitoredCodes })
        // The follow also enqueues the periodic booking_code_monitor work; scheduled fails the
        // test if that work never appears.
        AppWork.scheduled("booking_code_monitor")

        // A stranger's code posted at the same moment must produce no alert.
        post("J21-OTHER", "stranger21", System.currentTimeMillis())
        post("J21-NEW", "tipster21a", System.currentTimeMillis())

        // Waits for both the alert and J21-NEW's entry in processed_codes.
        assertTrue(AppWork.turnUntil { bookings().isNotEmpty() && "J21-NEW" in processed()!! })
        // Another half second gives any extra alert time to appear before single() demands exactly
        // one.
        AppWork.turnUntil(500) { false }
        val n = bookings().single()
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel(n).importance)
        // No leaderboard title for this tipster, so the title is the name alone.
        assertEquals("tipster21a", n.extras.getString(Notification.EXTRA_TITLE))
        assertTrue(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString().endsWith(" 3 selections. 4.57 odds."))
        // The tap goes through the splash, carrying a flag and the code, so the public booking
        // codes open with that code.
        val tap = AppWork.tapIntent(n)
        assertEquals(SplashActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("open_public_booking_codes", false))
        assertEquals("J21-NEW", tap.getStringExtra("booking_code"))
    }

    @Test
    fun periodicCheckNotifiesOnlyTheNewestUnseenCodeAndObeysTheBookingSwitch() {
        // No screen starts the realtime monitor here; the check runs through the app's worker factory.
        follow("tipster21b")
        // commit writes synchronously, so B-OLD is marked as seen before the worker reads the
        // preference. That leaves B-1 and B-2 as tipster21b's unseen codes.
        app.getSharedPreferences("booking_code_monitor", Context.MODE_PRIVATE).edit().putStringSet("processed_codes", setOf("B-OLD")).commit()
        // The codes are a millisecond apart and a minute old. B-2 is the newest of tipster21b's
        // codes, and B-X belongs to a user who is not followed.
        val t = System.currentTimeMillis() - 60_000
        post("B-OLD", "tipster21b", t)
        post("B-1", "tipster21b", t + 1)
        post("B-2", "tipster21b", t + 2)
        post("B-X", "stranger21", t + 3)
        assertEquals(ListenableWorker.Result.success(), check())
        // Exactly one alert, for the newest unseen code B-2, although B-1 was also new.
        assertEquals(listOf("B-2"), bookings().map { AppWork.tapIntent(it).getStringExtra("booking_code") })
        // B-1 is recorded as handled too, so a later run will not alert it. B-X, from a user who
        // is not followed, is not recorded.
        assertEquals(setOf("B-OLD", "B-1", "B-2"), processed())

        // Nothing new since: no second notification.
        assertEquals(ListenableWorker.Result.success(), check())
        // The second run finds nothing outside processed_codes and adds no alert.
        assertEquals(1, bookings().size)

        // Booking codes switched off (config/booking): a new code waits.
        runBlocking(Dispatchers.IO) { db.collection("config").document("booking").set(mapOf("booking_code" to "no")).await() }
        // The finally block sets booking_code back to yes, so the switch does not stay off after
        // this test.
        try {
            // Posted a second ahead, so B-3 is newer than every earlier code.
            post("B-3", "tipster21b", System.currentTimeMillis() + 1_000)
            // The run still reports success while the switch holds the alert back.
            assertEquals(ListenableWorker.Result.success(), check())
            assertEquals(1, bookings().size)
        } finally {
            runBlocking(Dispatchers.IO) { db.collection("config").document("booking").set(mapOf("booking_code" to "yes")).await() }
        }
    }

    @Test
    fun signedOutCheckIsRetriedLater() {
        // The user is followed and has a code waiting, but signing out leaves no user. The worker
        // then asks for a retry and shows nothing.
        follow("tipster21c")
        post("C-1", "tipster21c", System.currentTimeMillis())
        FirebaseAuth.getInstance().signOut()

        assertEquals(ListenableWorker.Result.retry(), check())
        assertTrue(bookings().isEmpty())
    }

    @Test
    fun silentHoursNotifyQuietly() {
        val vm = leaderboardScreen()
        val cal = Calendar.getInstance()
        // Minutes since midnight, from 0 to 1439.
        val now = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        vm.setSilentHoursEnabled(true)
        // The window starts an hour ago and ends an hour ahead, wrapping past midnight. At 00:30
        // (now = 30), the start is (30 + 1380) % 1440 = 1410, which is 23:30, and the end is 90,
        // which is 01:30.
        vm.setSilentHoursStart((now + 1380) % 1440)
        vm.setSilentHoursEnd((now + 60) % 1440)
        vm.toggleFollow("tipster21d")
        val monitor = app.bookingCodeNotificationService
        assertTrue(AppWork.turnUntil { monitor.listener != null && "tipster21d" in monitor.monitoredCodes })

        post("D-1", "tipster21d", System.currentTimeMillis())

        assertTrue(AppWork.turnUntil { bookings().isNotEmpty() })
        val n = bookings().single()
        // A quiet alert uses the low-importance channel, sets no default sound, vibration or light
        // flags, and alerts only once.
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel(n).importance)
        assertEquals(0, n.defaults)
        assertTrue(n.flags and Notification.FLAG_ONLY_ALERT_ONCE != 0)

        // Once silent hours are off, the next alert rings again.
        vm.setSilentHoursEnabled(false)
        post("D-2", "tipster21d", System.currentTimeMillis())
        assertTrue(AppWork.turnUntil { bookings().size == 2 })
        // The D-2 alert is found by its tap intent, since both alerts stay posted.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel(bookings().single { AppWork.tapIntent(it).getStringExtra("booking_code") == "D-2" }).importance)
    }

    @Test
    fun unfollowingStopsTheAlerts() {
        val vm = leaderboardScreen()
        vm.toggleFollow("tipster21e")
        val monitor = app.bookingCodeNotificationService
        assertTrue(AppWork.turnUntil { monitor.listener != null && "tipster21e" in monitor.monitoredCodes })

        // The second toggle unfollows. The wait requires the listener to be dropped and every
        // booking_code_monitor work item to be finished.
        vm.toggleFollow("tipster21e")
        assertTrue(AppWork.turnUntil { monitor.listener == null && AppWork.unique("booking_code_monitor").all { it.state.isFinished } })
        post("E-1", "tipster21e", System.currentTimeMillis())
        // A second of turning gives a late alert time to appear before the emptiness check.
        AppWork.turnUntil(1_000) { false }
        assertTrue(bookings().isEmpty())
    }

    /**
     * Opens the main screen from an alert's tap intent and checks that the alerted code is listed
     * ahead of a newer code from another tipster.
     */
    @Test
    fun alertTapOpensThePublicCodesWithItsCode() {
        ShadowServiceManager.setServiceAvailability(Context.CREDENTIAL_SERVICE, false)
        ShadowChoreographer.setPaused(true)
        runBlocking(Dispatchers.IO) {
            // The signed-in j21-uid is marked premium, and today's collection gets one match
            // kicking off at 23:59.
            db.collection("users").document("j21-uid").set(mapOf("isPremium" to true)).await()
            db.collection(today).document("m21").set(mapOf("match" to "Alpha FC vs Beta FC", "kickoffTime" to "$today 23:59")).await()
            // A newer code of another tipster: by time it would come first, but the alerted code leads the list
            db.collection("zbooking").document(today).collection("codes").document("T-LATER")
                .set(mapOf("code" to "T-LATER", "user" to "tipster21x", "userId" to "tipster21x", "createdAt" to System.currentTimeMillis() + 60_000)).await()
        }
        val vm = leaderboardScreen()
        vm.toggleFollow("tipster21f")
        val monitor = app.bookingCodeNotificationService
        assertTrue(AppWork.turnUntil { monitor.listener != null && "tipster21f" in monitor.monitoredCodes })
        runBlocking(Dispatchers.IO) {
            db.collection("zbooking").document(today).collection("codes").document("F-ALERT")
                .set(mapOf("code" to "F-ALERT", "user" to "tipster21f", "userId" to "tipster21f", "createdAt" to System.currentTimeMillis(), "numberOfPicks" to 2)).await()
        }
        assertTrue(AppWork.turnUntil { bookings().isNotEmpty() })

        // The finally block pauses, stops and destroys the activity, so it does not outlive the
        // test.
        val main = UiDriver.openMain(AppWork.tapIntent(bookings().single()))
        try {
            assertTrue(UiDriver.turnUntil(30_000) { UiDriver.shows("F-ALERT") && UiDriver.shows("T-LATER") })
            val texts = UiDriver.texts()
            // The order of the visible texts shows F-ALERT ahead of T-LATER, even though T-LATER's
            // createdAt is a minute later.
            assertTrue(texts.indexOf("F-ALERT") < texts.indexOf("T-LATER"))
        } finally {
            main.pause().stop().destroy()
        }
    }
}
