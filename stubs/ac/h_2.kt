// Stands in for kotlinx.serialization's SerialDescriptorImpl under the shrinker's short name ac.h_2: a descriptor and its type parameters (j).
package ac

import kotlinx.serialization.descriptors.SerialDescriptor

class h_2(original: SerialDescriptor, @JvmField val j: Array<SerialDescriptor>) : SerialDescriptor by original
