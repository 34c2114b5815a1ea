// Stands in for animation's AnimatedContentTransitionScopeImpl.ChildData (internal to Kotlin: the parent data that marks AnimatedContent's target child) under its shrunk name v_2.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package androidx.compose.animation

typealias v_2 = AnimatedContentTransitionScopeImpl.ChildData
