package app.match.sync

import javax.inject.Inject

/** The startup timer's monitor dependency (StartupModule); the timer calls none of its members. */
class PerformanceMonitor @Inject constructor()
