/*
 * Toggles stars through a FavoritesStateManager backed by FavoritesRepositoryImpl over an
 * in-memory Room's marketDao, and reads them through FavoritesViewModel. A second manager and view
 * model built on the same Room act as a restart. onMainLooper runs the suspend work on
 * Dispatchers.IO while the test thread drains the main looper, so both the toggles and the waits
 * can complete.
 */
package com.misavo.tips.presentation.favorites

import android.app.Application
import androidx.room.Room
import app.repository.FavoritesRepositoryImpl
import com.misavo.tips.data.database.AppDatabase
import favorites.FavoritesStateManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

// Job 12: starred matches are kept in Room's favorite_matches and shown again after a restart.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoritesViewModelTest {
    private fun <T> onMainLooper(block: suspend () -> T): T {
        val work = CoroutineScope(Dispatchers.IO).async { block() }
        while (!work.isCompleted) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        return work.getCompleted()
    }

    @Test
    fun starredMatchesSurviveRestart() {
        val room = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java).build()
        val manager = FavoritesStateManager(FavoritesRepositoryImpl(room.marketDao()))
        val vm = FavoritesViewModel(manager)
        onMainLooper {
            manager.toggleFavorite("m1")
            manager.toggleFavorite("m2")
            // Toggling m1 a second time removes it, so only m2 stays starred.
            manager.toggleFavorite("m1")
        }
        assertEquals(setOf("m2"), vm.favorites.value)
        // Three toggles leave one pending sync, which matches the single starred id and not the
        // number of calls.
        assertEquals(1, vm.pendingSync.value)

        val restarted = FavoritesViewModel(FavoritesStateManager(FavoritesRepositoryImpl(room.marketDao())))
        // Waits past any empty first value until the restarted model shows what Room kept.
        assertEquals(setOf("m2"), onMainLooper { withTimeout(5000) { restarted.favorites.first { it.isNotEmpty() } } })
        // Closing the in-memory database discards the stars.
        room.close()
    }
}
