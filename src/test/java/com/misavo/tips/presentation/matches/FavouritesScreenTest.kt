// Job 12: the star on a list card adds a favourite, and misavo://favorites then lists it alone.
package com.misavo.tips.presentation.matches

import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.UiDriver
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavouritesScreenTest {
    @Before
    fun setUp() = MatchDay.start()

    @After
    fun signOut() = FirebaseAuth.getInstance().signOut()

    @Test
    fun theStarAddsAFavouriteThatTheFavouritesLinkListsAlone() {
        // The seeded "next hour" match is Gamma vs Delta, so its card carries the ☆ clicked below.
        val nextHour = MatchDay.open("misavo://next-hour", "Gamma vs Delta")
        MatchDay.showsOnly("Gamma vs Delta", "Eta vs Theta")
        UiDriver.click("☆")
        UiDriver.expect("★")
        // Destroys the next-hour screen so the favourites link opens a new one from the splash.
        nextHour.pause().stop().destroy()
        MatchDay.open("misavo://favorites", "Gamma vs Delta")
        // The favourite must show as starred while the three unstarred matches stay off the list.
        MatchDay.showsOnly("★", "Alpha vs Beta", "Eps vs Zeta", "Eta vs Theta")
    }
}
