// Job 11: from the app's start, misavo://finished lists the ended match.
package com.misavo.tips.presentation.matches

import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FinishedScreenTest {
    @Before
    fun setUp() = MatchDay.start()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun finishedListsTheEndedMatch() {
        MatchDay.open("misavo://finished", "Eta vs Theta")
        MatchDay.showsOnly("Eta vs Theta", "Alpha vs Beta", "Eps vs Zeta")
    }
}
