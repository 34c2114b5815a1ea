// Stands in for foundation's TextContextMenuItems (internal to Kotlin: Cut, Copy, Paste, SelectAll of the text context menu) under its shrunk name z1_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.foundation.text

typealias z1_2 = TextContextMenuItems
