// Stands in for the serial kinds the shrinker reaches under ac.c_2: a is PolymorphicKind.OPEN, e is SerialKind.ENUM.
package ac

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialKind

@OptIn(ExperimentalSerializationApi::class)
object c_2 {
    @JvmField val a: SerialKind = PolymorphicKind.OPEN

    /** The kind an enum serializer's descriptor is built with. */
    @JvmField val e: SerialKind = SerialKind.ENUM
}
