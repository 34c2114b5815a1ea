// Stands in for the runtime's Recomposer.State (ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork) under its shrunk name b2_2.
package androidx.compose.runtime

typealias b2_2 = Recomposer.State
