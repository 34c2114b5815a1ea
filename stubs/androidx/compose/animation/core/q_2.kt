// Stands in for animation-core's AnimationVector1D under its shrunk name q_2 (final there, so an alias); its value, read as a, is an extension beside the code that reads it.
package androidx.compose.animation.core

typealias q_2 = AnimationVector1D
