// Stands in for the runtime's ControlledComposition under its shrunk name g0.
package androidx.compose.runtime

typealias g0 = ControlledComposition
