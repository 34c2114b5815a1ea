// Stands in for ImageLoader under the shrinker's short name w5.i_2.
package w5

typealias i_2 = coil.ImageLoader
