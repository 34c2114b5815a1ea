// Stands in for the shrunk class f_2 into which animation-core's AnimationSpecKt, InfiniteTransitionKt and Animatable were merged.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package androidx.compose.animation.core

import androidx.compose.runtime.r_2

object f_2 {
    // The specs are made for any value type (a tween or spring works on any), as the compiled form's callers pass them on.

    /** tween(durationMillis, delayMillis, easing) with defaults: bit 0 duration (300), bit 1 delay (0), bit 2 easing (FastOutSlowInEasing) */
    @JvmStatic fun v(durationMillis: Int, delayMillis: Int, easing: Easing?, default: Int): TweenSpec<Any?> = tween(
        if (default and 1 != 0) AnimationConstants.DefaultDurationMillis else durationMillis,
        if (default and 2 != 0) 0 else delayMillis,
        if (default and 4 != 0) FastOutSlowInEasing else easing ?: FastOutSlowInEasing,
    )

    /** spring(dampingRatio, stiffness, visibilityThreshold) with defaults: bit 0 damping, bit 1 stiffness, bit 2 threshold */
    @JvmStatic fun u(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, default: Int): SpringSpec<Any?> = spring(
        if (default and 1 != 0) Spring.DampingRatioNoBouncy else dampingRatio,
        if (default and 2 != 0) Spring.StiffnessMedium else stiffness,
        if (default and 4 != 0) null else visibilityThreshold,
    )

    /**
     * infiniteRepeatable(animation, repeatMode, initialStartOffset) with defaults: bit 1 repeatMode
     * (Restart), bit 2 offset (none). The offset comes as StartOffset's packed value: millis, negative
     * for a delay, positive for a fast-forward.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun r(animation: DurationBasedAnimationSpec<*>, repeatMode: e1_2?, initialStartOffset: Long, default: Int): InfiniteRepeatableSpec<Any?> {
        val mode = if (default and 2 != 0 || repeatMode == null) RepeatMode.Restart else repeatMode.mode
        val offset = when {
            default and 4 != 0 || initialStartOffset == 0L -> StartOffset(0)
            initialStartOffset < 0 -> StartOffset((-initialStartOffset).toInt(), StartOffsetType.Delay)
            else -> StartOffset(initialStartOffset.toInt(), StartOffsetType.FastForward)
        }
        return infiniteRepeatable(animation as DurationBasedAnimationSpec<Any?>, mode, offset)
    }

    /** rememberInfiniteTransition(label) */
    @JvmStatic fun t(label: String, composer: Any?, changed: Int): InfiniteTransition {
        var transition: InfiniteTransition? = null
        r_2.compose(composer) { transition = rememberInfiniteTransition(label) }
        return transition!!
    }

    /** InfiniteTransition.animateFloat(initialValue, targetValue, animationSpec, label); bit 3 of default takes the default label */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun g(
        transition: InfiniteTransition, initialValue: Float, targetValue: Float, animationSpec: InfiniteRepeatableSpec<*>,
        label: String?, composer: Any?, changed: Int, default: Int,
    ): n0_2 {
        var state: n0_2? = null
        val l = if (default and 8 != 0) "FloatAnimation" else label ?: "FloatAnimation"
        val spec = animationSpec as InfiniteRepeatableSpec<Float>
        r_2.compose(composer) { state = n0_2(transition.animateFloat(initialValue, targetValue, spec, l)) }
        return state!!
    }

    /** Animatable(initialValue) of a Float */
    @JvmStatic fun a(initialValue: Float): e_2<Float, AnimationVector1D> = e_2(Animatable(initialValue))

    /** AnimationVector.copy() (internal to Kotlin): a new vector with the same values */
    @JvmStatic fun <V : AnimationVector> n(vector: V): V = vector.copy()

    /**
     * AnimationState.animate(animation, startTimeNanos, block) (internal to Kotlin): runs the animation
     * on the state frame by frame, calling block on each frame's AnimationScope
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic suspend fun d(state: AnimationState<*, *>, animation: Animation<*, *>, startTimeNanos: Long, block: Function1<*, *>) {
        (state as AnimationState<Any?, AnimationVector>).animate(
            animation as Animation<Any?, AnimationVector>, startTimeNanos, block as AnimationScope<Any?, AnimationVector>.() -> Unit,
        )
    }
}
