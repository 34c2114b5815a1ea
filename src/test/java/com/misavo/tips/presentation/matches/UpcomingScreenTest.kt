// Job 10: from the app's start, misavo://upcoming lists the matches still to come.
package com.misavo.tips.presentation.matches

import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpcomingScreenTest {
    @Before
    fun setUp() = MatchDay.start()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun upcomingListsTheMatchesToCome() {
        MatchDay.open("misavo://upcoming", "Eps vs Zeta")
        // A match kicking off within the hour is still to come.
        MatchDay.showsOnly("Gamma vs Delta", "Alpha vs Beta", "Eta vs Theta")
    }
}
