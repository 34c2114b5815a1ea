// Stands in for the runtime's Composer.Companion under its shrunk name m_2.
package androidx.compose.runtime

object m_2 {
    /** Composer.Empty: what rememberedValue gives for a slot not yet written. */
    @JvmField val a: Any = Composer.Empty
}
