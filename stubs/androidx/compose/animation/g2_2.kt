// Stands in for animation's SharedElementInternalState (internal to Kotlin: one shared element's state in a shared transition) under its shrunk name g2_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.animation

typealias g2_2 = SharedElementInternalState
