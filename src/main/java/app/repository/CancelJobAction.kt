/*
 * Wraps a coroutine Job as a no-argument function that cancels it.
 */
package app.repository

import kotlinx.coroutines.Job

class CancelJobAction(val job: Job) : () -> Unit {
    override fun invoke() {
        job.cancel()
    }
}
