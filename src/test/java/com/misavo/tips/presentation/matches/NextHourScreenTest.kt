// Job 9: from the app's start, misavo://next-hour lists the match kicking off within the hour.
package com.misavo.tips.presentation.matches

import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NextHourScreenTest {
    @Before
    fun setUp() = MatchDay.start()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun nextHourListsTheMatchKickingOffSoon() {
        MatchDay.open("misavo://next-hour", "Gamma vs Delta")
        MatchDay.showsOnly("Matches starting within the next hour", "Alpha vs Beta", "Eps vs Zeta", "Eta vs Theta")
    }
}
