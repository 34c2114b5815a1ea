// Jobs 19, 21, 23, 25 (test support): the started app with WorkManager on its test driver, and bounded looper turns.
package com.misavo.tips.service

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.misavo.tips.MisavoApplication
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

internal object AppWork {
    val app: MisavoApplication get() = RuntimeEnvironment.getApplication() as MisavoApplication

    /**
     * WorkManager on the test driver with the app's own configuration (its Hilt worker factory).
     * Called from @Before, before the main looper first turns, so the app's background start,
     * which waits on the main thread, schedules its work here.
     */
    fun useTestWorkManager(): MisavoApplication {
        WorkManagerTestInitHelper.initializeTestWorkManager(app, app.workManagerConfiguration)
        return app
    }

    /** Turns the main looper, its clock keeping pace with real time, until [done] holds or [ms] pass. */
    fun turnUntil(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            Thread.sleep(10)
        }
        return done()
    }

    /** Signs [uid] in with a Google account the Auth stand-in knows. */
    fun signIn(uid: String) = runBlocking(Dispatchers.IO) {
        val auth = FirebaseAuth.getInstance()
        auth.addAccount("$uid-token", uid, "$uid@example.com", uid)
        auth.signInWithCredential(GoogleAuthProvider.getCredential("$uid-token", null)).await()
    }

    /** Runs [block] off the main thread while the main looper turns, for code that waits on it. */
    fun <T> offMain(block: suspend () -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        check(turnUntil { work.isCompleted }) { "still running" }
        return work.getCompleted()
    }

    fun unique(name: String): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get()

    /** The id of the unfinished work the app enqueued under [name], once it is there. */
    fun scheduled(name: String): java.util.UUID {
        var info: WorkInfo? = null
        check(turnUntil { info = unique(name).firstOrNull { !it.state.isFinished }; info != null }) { "$name never scheduled" }
        return info!!.id
    }

    /** Lets WorkManager run [id] now: network there and, as asked, its delays passed. */
    fun release(id: java.util.UUID, initialDelay: Boolean = false, period: Boolean = false) {
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        if (initialDelay) driver.setInitialDelayMet(id)
        if (period) driver.setPeriodDelayMet(id)
        driver.setAllConstraintsMet(id)
    }

    fun notifications(): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    fun notificationsOn(channel: String): List<Notification> = notifications().filter { it.channelId == channel }

    /** The intent a tap on [n] starts. */
    fun tapIntent(n: Notification): Intent = shadowOf(n.contentIntent).savedIntent
}
