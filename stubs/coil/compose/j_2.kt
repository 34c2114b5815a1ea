// Stands in for AsyncImagePainter.State under the shrinker's short name coil.compose.j_2.
package coil.compose

typealias j_2 = coil.compose.AsyncImagePainter.State
