// Stands in for AsyncImagePainter.State.Loading under the shrinker's short name coil.compose.h_2.
package coil.compose

typealias h_2 = coil.compose.AsyncImagePainter.State.Loading
