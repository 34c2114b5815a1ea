// Stands in for animation-core's EasingFunctionsKt under its shrunk name e0_2.
package androidx.compose.animation.core

object e0_2 {
    /** EaseInOut, the easing of the favourite pulse that runs back and forth */
    @JvmField val b: Easing = EaseInOut
}
