// Stands in for the ui library's InspectableValueKt under its shrunk name s_2.
package androidx.compose.ui.platform

object s_2 {
    /** NoInspectorInfo, the inspector info that composed modifiers pass when they have none. */
    @JvmField val n: (InspectorInfo) -> Unit = NoInspectorInfo
}
