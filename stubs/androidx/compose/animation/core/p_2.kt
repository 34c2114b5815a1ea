// Stands in for animation-core's AnimationState (value, velocity, frame times and running flag of a running animation) under its shrunk name p_2.
package androidx.compose.animation.core

typealias p_2<T, V> = AnimationState<T, V>
