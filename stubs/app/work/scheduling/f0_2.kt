// Stands in for WorkManager's WorkLauncherImpl under its shrunk name app.work.scheduling.f0_2.
package app.work.scheduling

typealias f0_2 = androidx.work.impl.WorkLauncherImpl
