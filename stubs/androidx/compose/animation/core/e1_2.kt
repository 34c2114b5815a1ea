// Stands in for animation-core's RepeatMode under its shrunk name e1_2.
package androidx.compose.animation.core

/** How an infinite repeat starts each pass; [mode] is the real RepeatMode. */
enum class e1_2(@JvmField val mode: RepeatMode) {
    Restart(RepeatMode.Restart),
    Reverse(RepeatMode.Reverse),
}
