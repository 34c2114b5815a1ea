// Stands in for material's AnchoredDragScope (internal to Kotlin) under its shrunk name a.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.material

typealias a = AnchoredDragScope
