// Stands in for WorkManager's SystemJobScheduler under its shrunk name m5.c_2.
package m5

typealias c_2 = androidx.work.impl.background.systemjob.SystemJobScheduler
