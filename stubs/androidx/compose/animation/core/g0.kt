// Stands in for animation-core's FiniteAnimationSpec under its shrunk name g0.
package androidx.compose.animation.core

typealias g0 = FiniteAnimationSpec<*>
