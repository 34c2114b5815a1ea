// Job 7: premium-only sorts stay locked for a free user, who is shown the paywall instead.
package com.misavo.tips.ui.screens

import android.app.Application
import androidx.compose.material3.DrawerState
import androidx.compose.material3.DrawerValue
import androidx.compose.runtime.mutableStateOf
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.ui.components.SortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SortOptionHandlerTest {
    // The drawer's close animation is not run here.
    private val noDrawer = CoroutineScope(Job().apply { cancel() })

    @Test
    fun premiumSortsNeedPremium() {
        val auth = mutableStateOf<AuthState>(AuthState.LoggedIn("u1", isPremium = false))
        val paywall = mutableStateOf(false)
        val sort = mutableStateOf(SortState())
        val label = mutableStateOf<String?>(null)
        val active = mutableStateOf(false)
        val pick = SortOptionHandler(noDrawer, auth, paywall, DrawerState(DrawerValue.Open), sort, label, active, 0)

        // A free user: every premium-only sort is refused and nothing changes.
        for (option in listOf(SortOption.POSITION, SortOption.POSITION_DIFFERENCE, SortOption.FT_ODDS, SortOption.FT_ODDS_DIFFERENCE)) {
            paywall.value = false
            pick(option)
            assertTrue(option.name, paywall.value)
            assertEquals(SortState(), sort.value)
            assertNull(label.value)
            assertFalse(active.value)
            // The screen's menu locks the same sorts.
            assertTrue(option.isPremiumOnly)
        }
        // A free sort is applied.
        paywall.value = false
        pick(SortOption.HOME_TEAM)
        assertFalse(paywall.value)
        assertEquals("Sorted by: Home Team", label.value)
        assertTrue(active.value)
        assertFalse(SortOption.HOME_TEAM.isPremiumOnly)

        // An unknown premium status counts as free; a premium user gets the sort.
        auth.value = AuthState.Loading
        pick(SortOption.POSITION)
        assertTrue(paywall.value)
        paywall.value = false
        auth.value = AuthState.LoggedIn("u1", isPremium = true)
        pick(SortOption.POSITION)
        assertFalse(paywall.value)
        assertEquals("Sorted by: Position", label.value)
    }
}
