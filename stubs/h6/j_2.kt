// Stands in for coil's ViewSizeResolver under the shrinker's short name h6.j_2.
package h6

typealias j_2 = coil.size.ViewSizeResolver<*>
