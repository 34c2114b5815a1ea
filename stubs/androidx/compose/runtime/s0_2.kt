// Stands in for the runtime's ProvidableCompositionLocal under its shrunk name s0_2 (the real class can't be extended, so this wraps one).
package androidx.compose.runtime

/** A providable composition local as compiled-form code holds it. */
class s0_2(@JvmField val providable: ProvidableCompositionLocal<Any?>) : o3_2(providable) {
    /** ProvidableCompositionLocal.provides */
    infix fun provides(value: Any?): ProvidedValue<Any?> = providable.provides(value)
}
