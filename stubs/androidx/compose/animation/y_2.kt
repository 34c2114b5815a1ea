// Stands in for animation's AnimatedContentTransitionScopeImpl (internal to Kotlin: AnimatedContent's transition scope) under its shrunk name y_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.animation

typealias y_2 = AnimatedContentTransitionScopeImpl<*>
