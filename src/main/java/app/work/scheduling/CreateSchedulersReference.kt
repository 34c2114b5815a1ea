/*
 * A six-argument factory that returns two t_2 instances in a fixed order. Only the first one
 * receives the database, while trackers, processor and an f0_2 wrapping processor and taskExecutor
 * go only to the second.
 */
package app.work.scheduling

import android.content.Context
import androidx.work.Configuration
import androidx.work.impl.Processor
import androidx.work.impl.WorkDatabase
import androidx.work.impl.background.systemjob.SystemJobService
import androidx.work.impl.constraints.trackers.Trackers
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import app.work.scheduling.f0_2
import app.work.scheduling.t_2

object CreateSchedulersReference :
    (Context, Configuration, TaskExecutor, WorkDatabase, Trackers, Processor) -> List<t_2> {
    override fun invoke(context: Context, config: Configuration, taskExecutor: TaskExecutor, database: WorkDatabase, trackers: Trackers, processor: Processor): List<t_2> {
        // The also block runs once the first element is built and before the second is
        // constructed, registering SystemJobService with s5.m_2.a and then calling i5.t_2.c.
        val schedulers = listOf<t_2>(
            m5.c_2(context, database, config).also { s5.m_2.a(context, SystemJobService::class.java, true); i5.t_2.c() },
            k5.c_2(
                context,
                config,
                trackers,
                processor,
                f0_2(processor, taskExecutor),
                taskExecutor
            )
        )
        return schedulers
    }
}
