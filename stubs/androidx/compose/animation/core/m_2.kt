// Stands in for animation-core's AnimationResult (the end state and end reason of a finished animation) under its shrunk name m_2.
package androidx.compose.animation.core

typealias m_2 = AnimationResult<*, *>

/** AnimationResult(endState, endReason), the reason given as the compiled form's number: 1 BoundReached (the value was clamped), 2 Finished */
fun m_2(endState: AnimationState<*, *>, endReason: Int): AnimationResult<*, *> =
    @Suppress("UNCHECKED_CAST")
    AnimationResult(endState as AnimationState<Any?, AnimationVector>, if (endReason == 1) AnimationEndReason.BoundReached else AnimationEndReason.Finished)
