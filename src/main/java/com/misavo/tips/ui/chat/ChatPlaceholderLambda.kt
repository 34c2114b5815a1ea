/*
 * Renders one of several small composable bodies from a single Function3 object, chosen by the
 * fixed caseIndex: a "No results" message for a lazy list item, an 8 dp strip painted with a
 * gradient over SHIMMER_COLORS plus content from e5_2.b, a bin icon with a badge that depends on
 * the selections, and a button body that switches on a loading flag. The generic invoke(p1, p2,
 * p3) casts its arguments to a scope, the Composer and the changed flags. It then either composes
 * case 0 itself or forwards to the AnimatedVisibilityScope or RowScope overload. Each body that
 * emits a layout node follows the same order: build a modifier and measure policy, start or reuse
 * the node, write the measure policy, locals, key hash and modifier into it, compose its children,
 * and end the node.
 */
package com.misavo.tips.ui.chat

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.e1_2 as RepeatMode
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.obnetro.JalveDorState
import app.obnetro.copy
import ui.graphics.BrushCompanion
import app.match.sync.UiHelpers
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdaFactory
import node.LayoutNodeUpdaters
import shapes.CardPaddingUtils
import app.theme.AppColors
import app.collections.TextUnits
import utils.ComposeModifierUtils

/**
 * Three stops with the accent at 30%, 70% and 30% alpha, so the gradient is brightest in the
 * middle and matches at both ends; it is built once and shared by both strip branches.
 */
private val SHIMMER_COLORS = listOf(
    AppColors.accent.copy(alpha = 0.3f),
    AppColors.accent.copy(alpha = 0.7f),
    AppColors.accent.copy(alpha = 0.3f)
)

/**
 * One function object serves several composable bodies, and caseIndex picks which one runs. The
 * index is fixed at construction, so an instance always renders the same body. uiState.value is
 * read as String? for case 0 and as JalveDorState for cases 2 to 4. A value of any other type fails
 * that cast with ClassCastException during composition.
 */
class ChatPlaceholderLambda(
    val uiState: State<*>,
    val caseIndex: Int
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    /** The AnimatedVisibility body as source-level content runs it (the drawer's loading strip). */
    @Composable
    @JvmName("invokeContent")
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Bridges a source-style call into the three-argument overload, using the ambient
        // currentComposer and changed flags of 0.
        invoke(scope, currentComposer, 0)
    }

    // Index 1 takes the first strip branch and every other index takes the second. The two differ
    // only in their labels, group keys and the integer handed to o_2 (9 versus 17). The changed
    // flags are never read, so unlike the RowScope and list-item bodies this one has no skip path
    // and runs in full on each call; scope is also unused.
    fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val empty = Composer.Empty
        // Both branches pass this mode to f_2.r together with a spec built from 1200 and
        // LinearEasing.
        val repeatMode = RepeatMode.Restart
        val stateField = uiState
        when (caseIndex) {
            1 -> {
                val transition = androidx.compose.animation.core.f_2.t("shimmer", composer, 0)
                // transitionX is a delegated property, so each read goes through the State
                // returned by f_2.g, which is given the bounds 0 and 1000 and the label shimmerX.
                val transitionX by androidx.compose.animation.core.f_2.g(
                    transition,
                    0.0f,
                    1000.0f,
                    androidx.compose.animation.core.f_2.r(
                        androidx.compose.animation.core.f_2.v(1200, 0, LinearEasing, 2),
                        repeatMode,
                        0L,
                        4
                    ),
                    "shimmerX",
                    composer,
                    29112,
                    0
                )
                // The brush window starts at transitionX and ends 500 further on; at a value of
                // 300, the three colour stops lie between 300 and 800.
                val brush = BrushCompanion.linear(
                    Brush.Companion,
                    SHIMMER_COLORS,
                    transitionX.toFloat(),
                    transitionX.toFloat() + 500.0f,
                    8
                )
                // Full width, 8 dp tall and painted with the brush; this modifier is materialized
                // and written into the box node below.
                val shimmer = Modifier.fillMaxWidth(1.0f).height(Dp(8f)).background(brush)
                // e0_2.e receives TopStart and false, and its result becomes the node's measure
                // policy in the first Updater.set below.
                val boxMeasure = androidx.compose.foundation.layout.e0_2.e(Alignment.TopStart, false)
                // The key hash and locals are captured here and written into the node after it
                // starts.
                val compositeKeyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val modifierMaterialized = ComposeModifierUtils.materializeModifier(composer, shimmer)
                val nodeFactory = LayoutNodeUpdaters.node
                // This check runs before any node is started: if the composer's applier is not an
                // Applier, it throws IllegalStateException and nothing is emitted.
                if (composer.applier !is Applier<*>) throw IllegalStateException()
                composer.startNode()
                // A new node is created only while inserting for the first time; on recomposition
                // the node already in this slot is reused and only updated.
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                // Updater.set writes each value into the node, in this order: measure policy,
                // locals, key hash, modifier.
                Updater<Any>(composer).set(boxMeasure, LayoutNodeUpdaters.setMeasurePolicy)
                Updater<Any>(composer).set(locals, LayoutNodeUpdaters.setLocals)
                val setCompositeKeyHash = LayoutNodeUpdaters.setCompositeKeyHash
                // The key hash is written only for a new node or when the remembered value differs
                // from the current hash, so an unchanged node skips emitGroup.
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    UiHelpers.emitGroup(compositeKeyHash, androidx.compose.runtime.r_2(composer), compositeKeyHash, setCompositeKeyHash)
                }
                Updater<Any>(composer).set(modifierMaterialized, LayoutNodeUpdaters.setModifier)
                // These three values and the provider are the arguments to e5_2.b, which composes
                // inside the box node before endNode closes it.
                val progressBar = Modifier.fillMaxSize()
                val colorStart = Color.Transparent
                val colorEnd = Color.Transparent
                // The replaceable group gives the remembered provider its own keyed slot, so the
                // rememberedValue read below lines up with the value stored on earlier passes.
                composer.startReplaceableGroup(-284855064)
                // Reuse the remembered progress provider unless the state object changed
                val stateChanged = composer.changed(stateField)
                var placeholder1 = composer.rememberedValue()
                // Composer.Empty marks a slot with nothing stored yet, so the first pass always
                // builds a provider; later passes reuse it until a different State object arrives.
                if (stateChanged || placeholder1 === empty) {
                    // o_2 receives the State object itself and 9; the result is stored, so later
                    // passes return this same object.
                    placeholder1 = androidx.compose.foundation.lazy.o_2(stateField, 9)
                    composer.updateRememberedValue(placeholder1)
                }
                @Suppress("UNCHECKED_CAST")
                val progressProvider = placeholder1 as () -> Float
                composer.endReplaceableGroup()
                androidx.compose.material3.e5_2.b(progressProvider, progressBar, colorStart, colorEnd, 0, 0.0f, null, composer, 3504, 112)
                // Closes the box node opened above, so every startNode in this branch is paired
                // with one endNode.
                composer.endNode()
            }
            else -> {
                // Same node sequence as the case 1 branch, reached by caseIndex values other than
                // 1.
                val transitionShimmer = androidx.compose.animation.core.f_2.t("shimmerTransition", composer, 0)
                val transitionXShimmer by androidx.compose.animation.core.f_2.g(
                    transitionShimmer,
                    0.0f,
                    1000.0f,
                    androidx.compose.animation.core.f_2.r(
                        androidx.compose.animation.core.f_2.v(1200, 0, LinearEasing, 2),
                        repeatMode,
                        0L,
                        4
                    ),
                    "shimmerTranslate",
                    composer,
                    29112,
                    0
                )
                val brushShimmer = BrushCompanion.linear(
                    Brush.Companion,
                    SHIMMER_COLORS,
                    transitionXShimmer.toFloat(),
                    transitionXShimmer.toFloat() + 500.0f,
                    8
                )
                val shimmerModifier = Modifier.fillMaxWidth(1.0f).height(Dp(8f)).background(brushShimmer)
                val boxMeasureShimmer = androidx.compose.foundation.layout.e0_2.e(Alignment.TopStart, false)
                val compositeKeyHashShimmer = composer.compoundKeyHash
                val localsShimmer = composer.currentCompositionLocalMap
                val modifierShimmerMaterialized = ComposeModifierUtils.materializeModifier(composer, shimmerModifier)
                val nodeFactoryShimmer = LayoutNodeUpdaters.node
                if (composer.applier !is Applier<*>) throw IllegalStateException()
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactoryShimmer)
                } else {
                    composer.useNode()
                }
                Updater<Any>(composer).set(boxMeasureShimmer, LayoutNodeUpdaters.setMeasurePolicy)
                Updater<Any>(composer).set(localsShimmer, LayoutNodeUpdaters.setLocals)
                val setCompositeKeyHashShimmer = LayoutNodeUpdaters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHashShimmer) {
                    UiHelpers.emitGroup(compositeKeyHashShimmer, androidx.compose.runtime.r_2(composer), compositeKeyHashShimmer, setCompositeKeyHashShimmer)
                }
                Updater<Any>(composer).set(modifierShimmerMaterialized, LayoutNodeUpdaters.setModifier)
                val progressBarShimmer = Modifier.fillMaxSize()
                val colorStartShimmer = Color.Transparent
                val colorEndShimmer = Color.Transparent
                composer.startReplaceableGroup(462526736)
                // Reuse the remembered progress provider unless the state object changed
                val stateChangedShimmer = composer.changed(stateField)
                var placeholder2 = composer.rememberedValue()
                if (stateChangedShimmer || placeholder2 === empty) {
                    // Passing 17 here instead of 9 is the only difference in how this branch
                    // builds its provider.
                    placeholder2 = androidx.compose.foundation.lazy.o_2(stateField, 17)
                    composer.updateRememberedValue(placeholder2)
                }
                @Suppress("UNCHECKED_CAST")
                val progressProviderShimmer = placeholder2 as () -> Float
                composer.endReplaceableGroup()
                androidx.compose.material3.e5_2.b(progressProviderShimmer, progressBarShimmer, colorStartShimmer, colorEndShimmer, 0, 0.0f, null, composer, 3504, 112)
                composer.endNode()
            }
        }
    }

    // Row-scoped bodies for caseIndex 2, 3 and every other index; scope is unused. Unlike the
    // strip bodies, each branch here can skip and return early without reading uiState.
    fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val stateField = uiState
        when (caseIndex) {
            // A bin icon at 22 dp in a centred box, with an optional badge; the else branch is the
            // same at 18 dp.
            2 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val buttonComposer = composer
                    if (buttonComposer.skipping) {
                        buttonComposer.skipToGroupEnd()
                        // Returning right after skipToGroupEnd means uiState is not read on a
                        // skipped pass.
                        return
                    }
                }
                // Modifier.Companion is the empty modifier; it is used for the box itself and as
                // the base for the icon and badge modifiers.
                val rootModifier = Modifier.Companion
                // The box centres its content, so the badge offset below is measured from the
                // centre.
                val boxMeasure = androidx.compose.foundation.layout.e0_2.e(Alignment.Center, false)
                val compositeKeyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val modifierMaterialized = ComposeModifierUtils.materializeModifier(composer, rootModifier)
                val nodeFactory = LayoutNodeUpdaters.node
                if (composer.applier !is Applier<*>) throw IllegalStateException()
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<Any>(composer).set(boxMeasure, LayoutNodeUpdaters.setMeasurePolicy)
                Updater<Any>(composer).set(locals, LayoutNodeUpdaters.setLocals)
                val setCompositeKeyHash = LayoutNodeUpdaters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    UiHelpers.emitGroup(compositeKeyHash, androidx.compose.runtime.r_2(composer), compositeKeyHash, setCompositeKeyHash)
                }
                Updater<Any>(composer).set(modifierMaterialized, LayoutNodeUpdaters.setModifier)
                val binIcon = ComposeModifierUtils.getRecyclerBinIcon()
                val recyclerIconModifier = rootModifier.size(Dp(22f))
                // The icon gets the description Recycler Bin and a White tint; it is emitted
                // before the badge, so it is the node's first child.
                androidx.compose.material3.i3_2.a(
                    binIcon,
                    "Recycler Bin",
                    recyclerIconModifier,
                    Color.White,
                    composer,
                    3504,
                    0
                )
                // The optional badge gets its own replaceable group, so adding or dropping it when
                // selections turns empty or non-empty changes only this group's contents.
                composer.startReplaceableGroup(1176017877)
                if (!(stateField.value as JalveDorState).selections.isEmpty()) {
                    val badgeContainerColor = AppColors.accent
                    val badgeShape = CardPaddingUtils.shape
                    // The 16 dp badge is shifted 8 dp right and 8 dp up (negative y) from the
                    // centre. The 22 dp icon's corner lies 11 dp from the centre on each axis, so
                    // the badge centre sits 3 dp inside that corner.
                    val badgeModifier = rootModifier.size(Dp(16f)).offset(Dp(8f), Dp(-8f))
                    // The badge content is a composable lambda with key -715098964, built by c_2
                    // from the State object and 5.
                    androidx.compose.material3.g8_2.a(
                        badgeModifier,
                        badgeShape,
                        badgeContainerColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposableLambdaFactory.composableLambda(-715098964, androidx.compose.ui.window.c_2(stateField, 5), composer),
                        composer,
                        12583302,
                        120
                    )
                }
                // Ends the badge group whether or not a badge was emitted, so start and end stay
                // paired.
                composer.endReplaceableGroup()
                composer.endNode()
            }
            // Button content that emits no node of its own: either the 24 dp element from e5_2.a
            // or the PLACE BET label, chosen by isLoading.
            3 -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val buttonComposer = composer
                    if (buttonComposer.skipping) {
                        buttonComposer.skipToGroupEnd()
                        return
                    }
                }
                // Reading uiState.value during composition subscribes this body, so a new state
                // with a flipped isLoading recomposes it and switches the branch.
                val isLoading = (stateField.value as JalveDorState).isLoading
                if (isLoading) {
                    val buttonComposer = composer
                    // Each branch has its own group key (527844400 versus 528228211), so toggling
                    // isLoading replaces one group's content instead of matching it slot by slot
                    // against the other.
                    buttonComposer.startReplaceableGroup(527844400)
                    val progressModifier = Modifier.size(Dp(24f))
                    val progressColor = AppColors.loadingIndicator
                    // Receives a 2 dp width, the loading colour and a 24 dp size modifier.
                    androidx.compose.material3.e5_2.a(
                        Dp(2f),
                        0,
                        438,
                        24,
                        progressColor,
                        0L,
                        buttonComposer,
                        progressModifier
                    )
                    buttonComposer.endReplaceableGroup()
                } else {
                    val buttonComposer = composer
                    buttonComposer.startReplaceableGroup(528228211)
                    // consume reads the composition local ga_2.a; its value is cast to Typography,
                    // so a provided value of another type throws ClassCastException.
                    val typography = buttonComposer.consume(androidx.compose.material3.ga_2.a)
                    val titleMediumStyle = (typography as Typography).titleMedium
                    // Bold weight is passed together with titleMedium as the style; every other
                    // option is left at its null or zero value.
                    androidx.compose.material3.u9_2.b(
                        "PLACE BET",
                        null,
                        0L,
                        0L,
                        null,
                        FontWeight.Bold,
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
                        titleMediumStyle,
                        buttonComposer,
                        196614,
                        0,
                        65502
                    )
                    buttonComposer.endReplaceableGroup()
                }
            }
            else -> {
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val chipComposer = composer
                    if (chipComposer.skipping) {
                        chipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Reached from the generic invoke for caseIndex 4, and for any index when this
                // overload is called directly. It matches case 2 except for the icon size, the
                // group keys and 7 for c_2.
                val rootModifier = Modifier.Companion
                val boxMeasure = androidx.compose.foundation.layout.e0_2.e(Alignment.Center, false)
                val compositeKeyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val modifierMaterialized = ComposeModifierUtils.materializeModifier(composer, rootModifier)
                val nodeFactory = LayoutNodeUpdaters.node
                if (composer.applier !is Applier<*>) throw IllegalStateException()
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<Any>(composer).set(boxMeasure, LayoutNodeUpdaters.setMeasurePolicy)
                Updater<Any>(composer).set(locals, LayoutNodeUpdaters.setLocals)
                val setCompositeKeyHash = LayoutNodeUpdaters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    UiHelpers.emitGroup(compositeKeyHash, androidx.compose.runtime.r_2(composer), compositeKeyHash, setCompositeKeyHash)
                }
                Updater<Any>(composer).set(modifierMaterialized, LayoutNodeUpdaters.setModifier)
                val binIcon = ComposeModifierUtils.getRecyclerBinIcon()
                // At 18 dp the icon's corner lies 9 dp from the centre, so the same 8 dp badge
                // offset puts the badge centre 1 dp inside that corner.
                val recyclerIconModifier = rootModifier.size(Dp(18f))
                androidx.compose.material3.i3_2.a(
                    binIcon,
                    "Recycler Bin",
                    recyclerIconModifier,
                    Color.White,
                    composer,
                    3504,
                    0
                )
                // Its own group key keeps this badge slot apart from case 2's, with the same
                // empty-or-not rule.
                composer.startReplaceableGroup(949424276)
                if (!(stateField.value as JalveDorState).selections.isEmpty()) {
                    val badgeContainerColor = AppColors.accent
                    val badgeShape = CardPaddingUtils.shape
                    val badgeModifier = rootModifier.size(Dp(16f)).offset(Dp(8f), Dp(-8f))
                    androidx.compose.material3.g8_2.a(
                        badgeModifier,
                        badgeShape,
                        badgeContainerColor,
                        0L,
                        0.0f,
                        0.0f,
                        null,
                        ComposableLambdaFactory.composableLambda(74285266, androidx.compose.ui.window.c_2(stateField, 7), composer),
                        composer,
                        12583302,
                        120
                    )
                }
                composer.endReplaceableGroup()
                composer.endNode()
            }
        }
    }

    // p1 is the scope, p2 the Composer and p3 the changed flags as a Number. Case 0 is composed
    // inline. Index 1, and any index outside 0 to 4, goes to the AnimatedVisibilityScope overload;
    // indexes 2 to 4 go to the RowScope overload. Passing a scope of the wrong type for the index
    // throws ClassCastException.
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        when (caseIndex) {
            0 -> {
                // The scope is cast here but never read afterwards.
                val scope = p1 as LazyItemScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skip when nothing changed and the composer allows skipping
                if ((changed and 0x51) == 16) {
                    val itemComposer = composer
                    if (itemComposer.skipping) {
                        itemComposer.skipToGroupEnd()
                        return unit
                    }
                }
                // A full-width item padded 32 dp on every side, holding a centred box, so the
                // message sits in the middle.
                val itemModifier = Modifier.fillMaxWidth(1.0f).padding(Dp(32f))
                val centeredBox = androidx.compose.foundation.layout.e0_2.e(Alignment.Center, false)
                val compositeKeyHash = composer.compoundKeyHash
                val locals = composer.currentCompositionLocalMap
                val modifierMaterialized = ComposeModifierUtils.materializeModifier(composer, itemModifier)
                val nodeFactory = LayoutNodeUpdaters.node
                if (composer.applier !is Applier<*>) throw IllegalStateException()
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                Updater<Any>(composer).set(centeredBox, LayoutNodeUpdaters.setMeasurePolicy)
                Updater<Any>(composer).set(locals, LayoutNodeUpdaters.setLocals)
                val setCompositeKeyHash = LayoutNodeUpdaters.setCompositeKeyHash
                if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                    UiHelpers.emitGroup(compositeKeyHash, androidx.compose.runtime.r_2(composer), compositeKeyHash, setCompositeKeyHash)
                }
                Updater<Any>(composer).set(modifierMaterialized, LayoutNodeUpdaters.setModifier)
                // The query is read straight from uiState. For abc the text becomes No results for
                // "abc"; a null value prints as null through the string template.
                val message = "No results for \"${uiState.value as String?}\""
                val messageColor = Color.Gray
                val fontSize = TextUnits.sp(14)
                // Gray, 14 sp and TextAlign.Center, so a message that wraps stays centred within
                // the padded width.
                androidx.compose.material3.u9_2.b(
                    message,
                    null,
                    messageColor,
                    fontSize,
                    null,
                    null,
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
                    composer,
                    3456,
                    0,
                    130546
                )
                // Closes the item's box node.
                composer.endNode()
            }
            // p3 goes through Number before toInt, so any boxed numeric type works for the flags.
            1 -> invoke(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
            2,
            3,
            4 -> invoke(p1 as RowScope, p2 as Composer, (p3 as Number).toInt())
            else -> invoke(p1 as AnimatedVisibilityScope, p2 as Composer, (p3 as Number).toInt())
        }
        // Every path returns Unit, including the early skip in case 0.
        return unit
    }
}
