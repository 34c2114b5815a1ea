// Stands in for animation-core's Animation (a target-based or decay animation that an AnimationState runs) under its shrunk name k_2.
package androidx.compose.animation.core

typealias k_2 = Animation<*, *>
