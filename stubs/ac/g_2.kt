// Stands in for kotlinx.serialization's SerialDescriptor under the shrinker's short name ac.g_2.
package ac

typealias g_2 = kotlinx.serialization.descriptors.SerialDescriptor
