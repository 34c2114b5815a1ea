// Stands in for the members that the compiled-form copies in this package call on library classes under their shrunk
// names. Kotlin adds no member to a library class, so each is an extension here, in the callers' own package (where
// it is seen without an import), handing on to the real member.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontFamilyResolverImpl
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight

/** ContentTransform.targetContentEnter */
val ContentTransform.a: EnterTransition get() = targetContentEnter

/** ContentTransform.initialContentExit */
val ContentTransform.b: ExitTransition get() = initialContentExit

/** AnimatedContentTransitionScopeImpl.contentAlignment */
val AnimatedContentTransitionScopeImpl<*>.b: Alignment get() = contentAlignment

/** Transition.Segment.targetState */
fun <S> Transition.Segment<S>.c(): S = targetState

/** Placeable.width */
val Placeable.a_2: Int get() = width

/** Placeable.height */
val Placeable.b: Int get() = height

/** PlacementScope.coordinates */
fun Placeable.PlacementScope.b(): LayoutCoordinates? = coordinates

/** PlacementScope's placeable.place(x, y, zIndex) */
fun Placeable.PlacementScope.e(placeable: Placeable, x: Int, y: Int, zIndex: Float) = placeable.place(x, y, zIndex)

/** FontStyle.value */
val FontStyle.a: Int get() = value

/** FontSynthesis.value */
val FontSynthesis.a: Int get() = value

/** FontFamilyResolverImpl.resolve(fontFamily, fontWeight, fontStyle, fontSynthesis), style and synthesis given as their values */
fun FontFamilyResolverImpl.b(fontFamily: FontFamily?, fontWeight: FontWeight, fontStyle: Int, fontSynthesis: Int): State<Any> =
    resolve(fontFamily, fontWeight, FontStyle(fontStyle), FontSynthesis(fontSynthesis))

/** TextDragObserver.onDrag(dragDistance) */
fun TextDragObserver.d(dragDistance: Offset) = onDrag(dragDistance)

/** SharedElementInternalState.boundsAnimation */
@OptIn(ExperimentalSharedTransitionApi::class)
fun SharedElementInternalState.c(): BoundsAnimation = boundsAnimation

/** ReusableGraphicsLayerScope.clip */
fun androidx.compose.ui.graphics.ReusableGraphicsLayerScope.c(clip: Boolean) {
    this.clip = clip
}
