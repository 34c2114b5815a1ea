// Stands in for material3's SwipeToDismissBoxValue under its shrunk name n8_2.
package androidx.compose.material3

typealias n8_2 = SwipeToDismissBoxValue
