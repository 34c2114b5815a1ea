package app.chat2

import kotlinx.coroutines.delay

/**
 * Tears down the current listener, waits briefly, then starts monitoring
 * again for the current code.
 */
internal suspend fun BookingCodeMonitor.listenerRestartCoroutine() {
    delay(300)
    listener?.remove()
    listener = null
    // Cleared together with the listener so the restart begins with no codes recorded.
    monitoredCodes = emptySet()
    starting = false
    startMonitoring()
}
