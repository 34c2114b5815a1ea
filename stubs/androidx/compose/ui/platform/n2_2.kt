// Stands in for a ui-platform holder under its shrunk name n2_2, whose effect cleanup runs its disposer a.
package androidx.compose.ui.platform

class n2_2(@JvmField val a: () -> Unit)
