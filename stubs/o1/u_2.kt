// Stands in for PointerInputScope under the shrinker's short name o1.u_2.
package o1

typealias u_2 = androidx.compose.ui.input.pointer.PointerInputScope
