// Stands in for WorkManager's Scheduler under its shrunk name app.work.scheduling.t_2.
package app.work.scheduling

typealias t_2 = androidx.work.impl.Scheduler
