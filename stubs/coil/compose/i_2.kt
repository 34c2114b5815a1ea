// Stands in for AsyncImagePainter.State.Success under the shrinker's short name coil.compose.i_2.
package coil.compose

typealias i_2 = coil.compose.AsyncImagePainter.State.Success
