// Stands in for the runtime's snapshots StateObjectImpl (internal to Kotlin: a state object that records which readers read it) under its shrunk name u0.g0.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package u0

typealias g0 = androidx.compose.runtime.snapshots.StateObjectImpl
