// Job 7: from the app's start, the all-events list's filter sheet offers the day's countries, and a choice narrows the list.
package com.misavo.tips.presentation.matches

import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AllEventsFilterTest {
    @Before
    fun setUp() = MatchDay.start()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun aCountryChoiceNarrowsTheList() {
        // The list opens on the day's earliest matches.
        MatchDay.open("misavo://all-events", "Alpha vs Beta")
        UiDriver.clickDescribed("Filters")
        UiDriver.expect("Countries")
        UiDriver.click("Countries")
        UiDriver.expect("Uganda")
        UiDriver.click("Uganda")
        UiDriver.click("Done")
        MatchDay.showsOnly("Gamma vs Delta", "Alpha vs Beta", "Eps vs Zeta", "Eta vs Theta")
    }
}
