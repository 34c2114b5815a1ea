package app.match.sync

import android.os.SystemClock
import kotlinx.coroutines.delay

internal suspend fun elapsedTimerCoroutine(owner: ElapsedTimer, startTime: Long) {
    // The 100 ms wait puts every measurement at least 100 ms after startTime.
    delay(100)
    val now = SystemClock.elapsedRealtime()
    // The first measurement fills accumulatedMs and ends the startup phase
    if (owner.running) {
        owner.accumulatedMs = now - startTime
        owner.running = false
    } else {
        owner.lastElapsedMs = now - startTime
    }
    // Published after the fields above are updated, so collectors see values that agree.
    owner.elapsedState.value = StartupMetrics(
        owner.accumulatedMs, // cold start
        owner.lastElapsedMs, // warm start
        owner.running // still the first launch
    )
}
