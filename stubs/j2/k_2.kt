// Stands in for LayoutDirection under the shrinker's short name j2.k_2.
package j2

typealias k_2 = androidx.compose.ui.unit.LayoutDirection
