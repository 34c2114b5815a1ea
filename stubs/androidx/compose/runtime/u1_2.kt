// Stands in for the runtime's PersistentCompositionLocalMap under its shrunk name u1_2.
package androidx.compose.runtime

/** The current composition-local map as compiled-form code holds it (the real one is sealed); node setters get [map]. */
class u1_2(@JvmField val map: CompositionLocalMap) {
    companion object {
        /** The real map where a u1_2 is handed to a node setter, else the value as is. */
        @JvmStatic fun unwrap(value: Any?): Any? = if (value is u1_2) value.map else value
    }
}
