/*
 * Measures startup time on a background scope. Construction records the elapsed-realtime start and
 * launches one coroutine. After a 100 ms delay, that coroutine stores the elapsed time and
 * publishes StartupMetrics to elapsedFlow, which stays null until then.
 */
package app.match.sync

import android.content.Context
import android.os.SystemClock
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ElapsedTimer @Inject constructor(
    @ApplicationContext appContext: Context,
    performanceMonitor: PerformanceMonitor
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    internal var accumulatedMs = 0L
    internal var lastElapsedMs = 0L
    /**
     * Starts true so the first measurement goes into accumulatedMs; the coroutine then clears it.
     */
    internal var running = true
    internal val elapsedState = MutableStateFlow<StartupMetrics?>(null)
    val elapsedFlow: StateFlow<StartupMetrics?> = elapsedState

    init {
        val start = SystemClock.elapsedRealtime()
        scope.launch {
            elapsedTimerCoroutine(this@ElapsedTimer, start)
        }
    }
}
