// Stands in for kotlinx.serialization's PolymorphicSerializer under the shrinker's short name zb.d_2 (its base class is read as a_2).
package zb

typealias d_2 = kotlinx.serialization.PolymorphicSerializer<*>
