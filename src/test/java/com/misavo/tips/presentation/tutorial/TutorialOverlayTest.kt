// Job 31: from the app's start, the drawer's "Tutorial" entry opens the guided tour over the main screen, which steps through to its end.
package com.misavo.tips.presentation.tutorial

import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import com.misavo.tips.presentation.matches.MatchDay
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TutorialOverlayTest {
    @Before
    fun setUp() = MatchDay.start()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun theTutorialStepsThroughTheMainScreen() {
        MatchDay.open("misavo://all-events", "Alpha vs Beta")
        UiDriver.click("Tutorial")
        UiDriver.expect("Welcome to Misavo Tips")
        UiDriver.expect("Step 1 of 6")
        UiDriver.click("Next")
        UiDriver.expect("All events")
        UiDriver.click("Back")
        UiDriver.expect("Welcome to Misavo Tips")
        repeat(5) { UiDriver.click("Next"); UiDriver.turnUntil(500) { false } }
        UiDriver.expect("Step 6 of 6")
        // Skip ends the tour and the overlay goes.
        UiDriver.click("Skip")
        assertTrue(UiDriver.turnUntil(3_000) { !UiDriver.shows("Free tips") })
    }
}
