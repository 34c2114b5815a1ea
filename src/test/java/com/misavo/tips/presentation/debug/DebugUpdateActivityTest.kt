// Job 35: the update tester screen opens and its check reports the update Remote Config offers.
package com.misavo.tips.presentation.debug

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.misavo.tips.UiDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DebugUpdateActivityTest {

    @org.junit.Before
    fun paused() = org.robolectric.shadows.ShadowChoreographer.setPaused(true)

    /**
     * Publishes an empty template after each test, so later tests in the JVM see no offered
     * update.
     */
    @After
    fun noUpdate() = FirebaseRemoteConfig.getInstance().publishTemplate(emptyMap())

    @Test
    fun checkForUpdatesReportsTheOfferedVersion() {
        // The template offers minVersion 7 (critical) first and minVersion 3 second. The toast
        // reports minVersion as its version.
        FirebaseRemoteConfig.getInstance().publishTemplate(mapOf("app_updates" to
            """{"updates":[{"minVersion":7,"versionName":"7.0","isCritical":true},{"minVersion":3,"versionName":"3.0"}]}"""))
        Robolectric.buildActivity(DebugUpdateActivity::class.java).setup()
        UiDriver.expect("Use these tools to test app updates", 3_000)
        UiDriver.click("Check For Updates")
        // The return value is ignored, so a missing toast makes the assertEquals below fail with
        // null.
        UiDriver.turnUntil(3_000) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Update found: version=7, critical=true", ShadowToast.getTextOfLatestToast())
    }
}
