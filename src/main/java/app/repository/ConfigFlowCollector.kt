/*
 * Collects the authorization manager's non-null fallback status values and hands each one to a
 * PremiumStateCollector, suspending while the flow is active.
 */
package app.repository

import kotlinx.coroutines.flow.filterNotNull

class ConfigFlowCollector(private val repository: FirebaseAuthRepository) {
    suspend fun run() {
        repository.authorizationManagerProvider.get().fallbackStatusFlow
            .filterNotNull()
            .collect(PremiumStateCollector(repository))
    }
}
