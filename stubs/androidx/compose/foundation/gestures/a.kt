// Stands in for foundation's ScrollableKt under its shrunk name a: Modifier.scrollable with an overscroll effect and bring-into-view spec.
package androidx.compose.foundation.gestures

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

object a {
    /** scrollable(state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec) */
    @JvmStatic fun b(
        modifier: Modifier, state: ScrollableState, orientation: Orientation, overscrollEffect: OverscrollEffect?,
        enabled: Boolean, reverseDirection: Boolean, flingBehavior: FlingBehavior?,
        interactionSource: MutableInteractionSource?, bringIntoViewSpec: BringIntoViewSpec?,
    ): Modifier = modifier.scrollable(
        state, orientation, overscrollEffect, enabled, reverseDirection, flingBehavior, interactionSource, bringIntoViewSpec,
    )
}
