// Stands in for animation-core's Transition.Segment (the receiver of a transition spec lambda) under its shrunk name a2_2.
package androidx.compose.animation.core

typealias a2_2 = Transition.Segment<*>
