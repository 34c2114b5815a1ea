// Stands in for animation's SharedBoundsNode (internal to Kotlin: the node behind Modifier.sharedBounds and sharedElement) under its shrunk name c2_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.animation

typealias c2_2 = SharedBoundsNode
