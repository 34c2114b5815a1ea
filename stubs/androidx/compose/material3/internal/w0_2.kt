// Stands in for material3's MapDraggableAnchors (private to the library) under its shrunk name w0_2: c hands on to positionOf.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package androidx.compose.material3.internal

class w0_2(@JvmField val real: DraggableAnchors<Any?>) {
    /** positionOf(value): the anchor's offset, NaN when the value has none */
    fun c(value: Any?): Float = real.positionOf(value)
}
