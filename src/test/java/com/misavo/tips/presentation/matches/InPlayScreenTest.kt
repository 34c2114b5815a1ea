// Job 8: from the app's start, misavo://inplay lists the day's live match alone, and its card's star
// makes it a favourite.
package com.misavo.tips.presentation.matches

import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class InPlayScreenTest {
    @Before
    fun setUp() = MatchDay.start()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun inPlayListsTheLiveMatchAndItsStarMakesItAFavourite() {
        MatchDay.open("misavo://inplay", "Alpha vs Beta")
        MatchDay.showsOnly("Alpha vs Beta", "Gamma vs Delta", "Eta vs Theta")
        UiDriver.click("☆")
        UiDriver.expect("★")
    }
}
