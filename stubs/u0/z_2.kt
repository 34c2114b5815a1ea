// Stands in for the runtime's SnapshotStateObserver under its shrunk name u0.z_2.
package u0

typealias z_2 = androidx.compose.runtime.snapshots.SnapshotStateObserver
