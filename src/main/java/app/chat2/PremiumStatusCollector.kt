/*
 * Polls the service's listenerRegistration every 100 ms for up to 10 seconds, returning true as
 * soon as it is non-null and false on timeout.
 */
package app.chat2

import kotlinx.coroutines.delay

internal class PremiumStatusCollector
    constructor(
        private val service: app.chat2.FirestoreSyncService,
    ) {
        suspend operator fun invoke(): Boolean {
            val timeoutMs = 10000L
            val startTime = System.currentTimeMillis()

            while (System.currentTimeMillis() - startTime < timeoutMs) {
                if (service.listenerRegistration.get() != null) {
                    return true
                }
                delay(100)
            }
            return false
        }
    }
