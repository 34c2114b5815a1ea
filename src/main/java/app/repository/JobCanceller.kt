/*
 * Wraps a coroutine Job as a no-argument function that cancels the job when invoked.
 */
package app.repository

import kotlinx.coroutines.Job

class JobCanceller(private val job: Job) : () -> Unit {
    override fun invoke() {
        job.cancel()
    }
}
