// Stands in for WorkManager's GreedyScheduler under its shrunk name k5.c_2.
package k5

typealias c_2 = androidx.work.impl.background.greedy.GreedyScheduler
