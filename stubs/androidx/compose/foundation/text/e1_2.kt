// Stands in for foundation's KeyCommand (internal to Kotlin: a text field's key commands) under its shrunk name e1_2: it wraps the
// real command, whose ordinal the copied command handling switches on; nothing in the built app constructs it.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package androidx.compose.foundation.text

class e1_2(@JvmField val real: KeyCommand) {
    /** ordinal */
    val ordinal: Int get() = real.ordinal
}
