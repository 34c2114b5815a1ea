// Stands in for Orientation under the shrinker's short name u.d2_2.
package u

typealias d2_2 = androidx.compose.foundation.gestures.Orientation
