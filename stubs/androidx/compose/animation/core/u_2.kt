// Stands in for animation-core's AnimationVector under its shrunk name u_2.
package androidx.compose.animation.core

typealias u_2 = AnimationVector
