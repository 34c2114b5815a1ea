// Stands in for animation's ContentTransform (what an AnimatedContent transition spec gives: enter, exit, z-index, size transform) under its shrunk name t0_2.
package androidx.compose.animation

typealias t0_2 = ContentTransform
