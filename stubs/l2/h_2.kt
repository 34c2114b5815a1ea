// Stands in for the ui library's AndroidViewHolder (internal to Kotlin: the ViewGroup that hosts an AndroidView) under its shrunk name l2.h_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package l2

typealias h_2 = androidx.compose.ui.viewinterop.AndroidViewHolder
