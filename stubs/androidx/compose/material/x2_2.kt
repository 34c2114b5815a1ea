// Stands in for material's SnackbarData under its shrunk name x2_2.
package androidx.compose.material

typealias x2_2 = SnackbarData
