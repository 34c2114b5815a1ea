// Stands in for the ui library's FocusOwnerImpl (internal to Kotlin: the owner's focus manager) under its shrunk name b_2:
// f hands on to its root focus node.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE", "EXPOSED_PARAMETER_TYPE")
package androidx.compose.ui.focus

class b_2(@JvmField val real: FocusOwnerImpl) {
    /** rootFocusNode */
    val f: FocusTargetNode get() = real.rootFocusNode
}
