// Stands in for kotlinx.serialization's ContextDescriptor under the shrinker's short name ac.b_2: a descriptor tied to the class it serializes.
package ac

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlin.reflect.KClass

class b_2(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean = other is b_2 && original == other.original && other.kClass == kClass

    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
