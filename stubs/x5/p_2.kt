// Stands in for coil.decode.ResourceMetadata under the shrinker's short name x5.p_2 (its density is read as u).
package x5

typealias p_2 = coil.decode.ResourceMetadata
