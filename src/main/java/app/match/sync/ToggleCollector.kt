/*
 * Applies a signed-in flag to SubscriptionMonitor and ignores null. True marks it active and
 * restarts checks. False cancels the check job and sets mutableExpired only if the monitor was
 * active.
 */
package app.match.sync

class ToggleCollector(
    private val owner: SubscriptionMonitor
) {
    suspend operator fun invoke(value: Boolean?) {
        if (value == null) return
        if (!value && owner.active) {
            owner.active = false
            owner.checkJob?.cancel()
            owner.checkJob = null
            owner.mutableExpired.value = true
        } else {
            owner.active = value
            if (value) {
                owner.restartChecks()
            } else {
                owner.checkJob?.cancel()
                owner.checkJob = null
            }
        }
    }
}
