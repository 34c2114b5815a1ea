/*
 * Draws a full-screen loading overlay as the content of an animated-visibility block, reading an
 * Int progress state held by the instance. The backdrop modifier is built first: a fill element,
 * then a translucent dark colour, then a click modifier on a remembered interaction source. An
 * outer layout node is set up with that modifier. A nested node inside it stacks, 20 dp apart, a
 * green 48 dp indicator call, the loading text, an 8 dp element driven by a remembered () -> Float
 * provider, and a percentage label. Progress is read through the State view, so a new value shows
 * when this lambda runs again.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.match.sync.UiHelpers
import modifiers.ModifierMaterializer
import nodes.UiNodeOps
import outlines.ComposeOutlines

class LoadingContent(progress: MutableState<Int>) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    /**
     * Exposed only as read-only State, so this lambda reads progress but never writes it; the
     * caller keeps the MutableState.
     */
    val progress: State<Int> = progress

    override operator fun invoke(scope: AnimatedVisibilityScope, composer: Composer, int: Int) {
        kotlin.jvm.internal.k_2.a(54, 0, composer, LoadingOverlayActions.backAction, true)
        val fillMaxSize: FillElement = androidx.compose.foundation.layout.v1_2.c
        Modifier.then(fillMaxSize)
        // Backdrop is the 0xFF0F1923 colour at 0.93 alpha on a rectangle, layered on the fill
        // element so it covers the whole area behind the loading content.
        val background: Modifier = androidx.compose.foundation.r_2.e(
            fillMaxSize,
            Color(0xFF0F1923).copy(alpha = 0.93f),
            RectangleShape
        )
        val composerImpl = composer as androidx.compose.runtime.r_2
        composerImpl.c0(-2049519667)
        // A new MutableInteractionSource is made and handed to m0 only when the slot value equals
        // Composer.Empty; later passes cast and reuse the stored instance instead of creating a
        // fresh one each time.
        var remembered = composerImpl.R()
        val Empty = Composer.Empty
        if (remembered == Empty) {
            remembered = MutableInteractionSource()
            composerImpl.m0(remembered)
        }
        val source = remembered as MutableInteractionSource
        composerImpl.s(false)
        // Wraps the backdrop with the remembered source and LoadingOverlayActions.clickAction, so
        // the overlay's click handling is tied to that shared action.
        val clickableSingle: Modifier = androidx.compose.foundation.r_2.l(
            background,
            source,
            null,
            false,
            null,
            LoadingOverlayActions.clickAction,
            28
        )
        val measurePolicy: MeasurePolicy =
            androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.f, false)
        // The key hash and local map are captured before node setup because the setters below
        // apply these exact values to the node.
        val currentCompositeKeyHash = composerImpl.P
        val modifier = composerImpl.o()
        val materializeModifier = ModifierMaterializer.materialize(composerImpl, clickableSingle)
        val companion = UiNodeOps.nodeFactory
        // Computed once and reused for the nested node; if the applier is not an f_2, k_2.G() runs
        // and a NullPointerException aborts this pass before any node setter runs.
        val hasValidApplier = composerImpl.a is androidx.compose.runtime.f_2
        if (!hasValidApplier) {
            kotlin.jvm.internal.k_2.G()
            throw NullPointerException()
        }
        composerImpl.g0()
        // When O is true the node comes from n(UiNodeOps.nodeFactory), otherwise p0() is called;
        // the setters that follow run on both paths.
        if (composerImpl.O) {
            composerImpl.n(companion)
        } else {
            composerImpl.p0()
        }
        val setMeasurePolicy = UiNodeOps.setMeasurePolicy
        androidx.compose.runtime.t_2.z(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = UiNodeOps.setLocalMap
        androidx.compose.runtime.t_2.z(composerImpl, modifier, setLocalMap)
        val afterSetup = UiNodeOps.setKeyHash
        // The key hash setter runs only when O is set or the slot value no longer equals the
        // captured hash.
        if (composerImpl.O || composerImpl.R() != currentCompositeKeyHash) {
            ComposeOutlines.applyKeyHash(currentCompositeKeyHash, composerImpl, currentCompositeKeyHash, afterSetup)
        }
        val withMaterializeBeforeApplyingCompositionLocals = UiNodeOps.setModifier
        // The materialized modifier is applied last, after measure policy, locals and key hash;
        // the inner node repeats this order.
        androidx.compose.runtime.t_2.z(composerImpl, materializeModifier, withMaterializeBeforeApplyingCompositionLocals)
        val horizontalAlignment: BiasAlignment.Horizontal = androidx.compose.ui.b_2.o
        val columnPolicy = androidx.compose.foundation.layout.m0_2.a(
            Arrangement.spacedBy(Dp(20f)),
            horizontalAlignment,
            composerImpl,
            54
        )
        val currentCompositeKeyHash2 = composerImpl.P
        val modifier2 = composerImpl.o()
        // The inner node's modifier starts from plain Modifier, not the backdrop chain, with 40
        // dp, 0 and flag 2 passed to b_2.D.
        val materializeModifier2 = ModifierMaterializer.materialize(
            composerImpl,
            androidx.compose.foundation.layout.b_2.D(Modifier, Dp(40f), 0.0f, 2)
        )
        // Reuses the applier result from the outer node; the same setter sequence then runs for
        // the inner node.
        if (!hasValidApplier) {
            kotlin.jvm.internal.k_2.G()
            throw NullPointerException()
        }
        composerImpl.g0()
        if (composerImpl.O) {
            composerImpl.n(companion)
        } else {
            composerImpl.p0()
        }
        androidx.compose.runtime.t_2.z(composerImpl, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.t_2.z(composerImpl, modifier2, setLocalMap)
        if (composerImpl.O || composerImpl.R() != currentCompositeKeyHash2) {
            ComposeOutlines.applyKeyHash(currentCompositeKeyHash2, composerImpl, currentCompositeKeyHash2, afterSetup)
        }
        androidx.compose.runtime.t_2.z(composerImpl, materializeModifier2, withMaterializeBeforeApplyingCompositionLocals)
        val indicatorModifier: Modifier = androidx.compose.foundation.layout.v1_2.n(Modifier, Dp(48f))
        val indicatorColor = Color(0xFF4CAF50)
        val indicatorStroke = 4f
        // Stroke width comes from indicatorStroke (4 becomes Dp(4)), the same float later given to
        // withCornerRadius, so both change together if it is edited.
        androidx.compose.material3.e5_2.a(
            Dp(indicatorStroke),
            0,
            438,
            24,
            indicatorColor,
            0L,
            composerImpl,
            indicatorModifier
        )
        androidx.compose.material3.u9_2.b(
            "Loading your data...",
            null,
            Color.White,
            18.sp,
            null,
            FontWeight.SemiBold,
            null,
            0L,
            null,
            TextAlign.Center,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            200070,
            0,
            130514
        )
        // The provider is rebuilt when h reports a change for the progress State object or the
        // slot is still Empty, so passing a different State object yields a new provider.
        composerImpl.c0(-1885105373)
        val progress = this.progress
        val stateChanged = composerImpl.h(progress)
        var rememberedValue = composerImpl.R()
        if (stateChanged || rememberedValue == Empty) {
            rememberedValue = androidx.compose.foundation.lazy.o_2(progress, 10)
            composerImpl.m0(rememberedValue)
        }
        @Suppress("UNCHECKED_CAST")
        val progressProvider = rememberedValue as () -> Float
        composerImpl.s(false)
        androidx.compose.material3.e5_2.b(
            progressProvider,
            UiHelpers.withCornerRadius(
                indicatorStroke,
                androidx.compose.foundation.layout.v1_2.h(
                    androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f),
                    Dp(8f)
                )
            ),
            Color(0xFF4CAF50),
            Color.White.copy(alpha = 0.15f),
            0,
            0.0f,
            null,
            composerImpl,
            3456,
            112
        )
        // The label uses appendSuffix on the raw Int and "%", read directly here, so it shows the
        // value seen in this pass.
        androidx.compose.material3.u9_2.b(
            UiHelpers.appendSuffix(progress.value, "%"),
            null,
            Color.White.copy(alpha = 0.75f),
            14.sp,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composerImpl,
            3456,
            0,
            131058
        )
        // Two s(true) calls follow, one for each of the two nested nodes set up above, inner node
        // first.
        composerImpl.s(true)
        composerImpl.s(true)
    }
}
