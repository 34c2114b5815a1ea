/*
 * Waits the backoff delay, then restarts the booking listener unless the repository has marked
 * listening as stopped.
 */
package app.repository

import kotlinx.coroutines.delay

class ListenerRetryDelay(
    private val delayMillis: Long,
    private val repository: ConfigRepository
) {
    suspend fun run() {
        delay(delayMillis)
        if (!repository.listenerStopped) {
            repository.startBookingListener()
        }
    }
}
