/*
 * Cancels the stored job on every delivered state change, ignoring the owner passed in.
 */
package app.lifecycle

import androidx.lifecycle.b0_2
import androidx.lifecycle.s_2
import kotlinx.coroutines.Job

class JobCancelObserver(
    val lifecycle: s_2,
    val job: Job
) : LifecycleListener {

    override fun onStateChanged(
        owner: b0_2
    ) {
        job.cancel()
    }
}
