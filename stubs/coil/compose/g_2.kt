// Stands in for AsyncImagePainter.State.Error under the shrinker's short name coil.compose.g_2.
package coil.compose

typealias g_2 = coil.compose.AsyncImagePainter.State.Error
