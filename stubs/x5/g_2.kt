// Stands in for coil.decode.DecodeResult under the shrinker's short name x5.g_2 (drawable, isSampled).
package x5

typealias g_2 = coil.decode.DecodeResult
