// Job 29: config/maintenance.in_progress blocks the app with the maintenance screen until it is lifted.
package com.misavo.tips.ui.screens.maintenance

import android.content.Intent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.MainActivity
import com.misavo.tips.MisavoApplication
import com.misavo.tips.UiDriver
import com.misavo.tips.presentation.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Drives the maintenance flag in config/maintenance and checks what the app does when it is set
 * and lifted.
 */
@RunWith(RobolectricTestRunner::class)
class MaintenanceTest {
    /**
     * The one document both tests write and the app watches.
     */
    private val maintenance = FirebaseFirestore.getInstance().collection("config").document("maintenance")
    private val app get() = shadowOf(RuntimeEnvironment.getApplication())

    /**
     * set replaces the whole document, so a map without in_progress removes the flag.
     */
    private fun setMaintenance(data: Map<String, Any>) = runBlocking(Dispatchers.IO) { maintenance.set(data).await() }

    /** The next started activity of class [cls], skipping others (such as the permission prompt). */
    private fun started(cls: Class<*>, ms: Long): Intent? {
        var found: Intent? = null
        UiDriver.turnUntil(ms) {
            // Drains the queue on each turn and breaks when it is empty, so intents started on
            // later turns are still seen.
            while (found == null) {
                val next = app.nextStartedActivity ?: break
                if (next.component?.className == cls.name) found = next
            }
            found != null
        }
        return found
    }

    @Before
    fun setUp() {
        org.robolectric.shadows.ShadowChoreographer.setPaused(true)
        FirebaseAuth.getInstance().signOut()
    }

    @After
    fun lift() {
        // Lifts the flag after each test, so a "yes" cannot block the next test's start.
        setMaintenance(mapOf("in_progress" to "no"))
    }

    @Test
    fun maintenanceBlocksTheAppUntilItIsLifted() {
        setMaintenance(mapOf("in_progress" to "yes"))
        Robolectric.buildActivity(MainActivity::class.java).setup()
        // !! fails the test if the maintenance screen does not start within 5 seconds.
        val block = started(MaintenanceActivity::class.java, 5_000)!!
        val screen = Robolectric.buildActivity(MaintenanceActivity::class.java, block).setup().get()
        UiDriver.expect("Under Maintenance", 3_000)

        // A retry while maintenance goes on keeps the block.
        UiDriver.click("Retry")
        // The condition is never true, so this runs the full 500 ms, giving the retry time to act.
        UiDriver.turnUntil(500) { false }
        assertFalse(screen.isFinishing)

        setMaintenance(mapOf("in_progress" to "no"))
        // Lifting the flag must start the splash and finish the maintenance screen.
        assertEquals(SplashActivity::class.java.name, started(SplashActivity::class.java, 3_000)?.component?.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun onlyAYesInAnyCaseMeansMaintenance() {
        val monitor = (RuntimeEnvironment.getApplication() as MisavoApplication).subscriptionMonitor
        // Started directly, with no activity running.
        monitor.setupMaintenanceListener()
        // Only in_progress equal to "yes" in any case counts; "soon" and a missing field do not.
        // The expected values alternate, so each step must change maintenanceActive, and a missed
        // update fails.
        val cases = listOf(
            mapOf("in_progress" to "YES") to true,
            mapOf("in_progress" to "soon") to false,
            mapOf("in_progress" to "Yes") to true,
            mapOf("note" to "no flag") to false,
            mapOf("in_progress" to "yes") to true,
        )
        for ((doc, active) in cases) {
            setMaintenance(doc)
            assertTrue("$doc", UiDriver.turnUntil(2_000) { monitor.maintenanceActive.value == active })
        }
        monitor.stop()
    }
}
