// Stands in for animation-core's EasingKt under its shrunk name f0_2 (the standard easing curves).
package androidx.compose.animation.core

object f0_2 {
    /** FastOutSlowInEasing */
    @JvmField val a: Easing = FastOutSlowInEasing

    /** LinearOutSlowInEasing */
    @JvmField val b: Easing = LinearOutSlowInEasing

    /** FastOutLinearInEasing */
    @JvmField val c: Easing = FastOutLinearInEasing

    /** LinearEasing */
    @JvmField val d: Easing = LinearEasing

    /** LinearEasing, as read through its getter (the endless spins call it) */
    @JvmStatic fun b(): Easing = LinearEasing
}
