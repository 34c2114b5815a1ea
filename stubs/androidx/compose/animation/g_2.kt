// Stands in for animation's merged placement lambda g_2; kind 0 is AnimatedContent's child placement.
package androidx.compose.animation

import androidx.compose.ui.layout.Placeable

/** Kind 0 places the child at the origin on its ContentTransform's z-index; other kinds are not shown by any caller. */
class g_2(@JvmField val kind: Int, @JvmField val placeable: Placeable, @JvmField val transform: ContentTransform) :
    (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        when (kind) {
            0 -> with(scope) { placeable.place(0, 0, transform.targetContentZIndex) }
            else -> throw IllegalArgumentException("g_2 kind $kind")
        }
    }
}
