/*
 * Builds the in-play screen body by driving a Composer call by call, and runs as a (PaddingValues,
 * Composer, Int) function. Each pass emits one root node. Inside it, one of four replace groups is
 * chosen from the matches state read through UiHelpers.getMatchesState(uiState): a first-load
 * spinner, an error message with retry, an empty-state card with two buttons, or the content
 * column with header, refresh row, list area and refresh button. The MutableState values for
 * expanded, pending scroll, period and header visibility are read here and passed on to the action
 * objects that change them. Every startReusableNode must be closed by exactly one endNode in
 * nested order, and each startReplaceGroup by its endReplaceGroup, or the group structure no
 * longer lines up between passes.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.animation.l0_2
import androidx.compose.animation.n1_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Typography
import androidx.compose.material3.e5_2
import androidx.compose.material3.ga_2
import androidx.compose.material3.h3_2
import androidx.compose.material3.i3_2
import androidx.compose.material3.k0_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.t_2
import androidx.compose.runtime.u0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import proto.JalveDorHelpers
import colors.ColorPalette
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.InPlayViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.chat.ChatLambda
import com.misavo.tips.ui.chat.ContextStateAction
import com.misavo.tips.ui.components.MatchListContent
import group.GroupHelpers
import icons.AppIcons
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdas
import modifiers.ModifierHelpers
import node.NodeFactories
import states.UiHelpers
import app.theme.AppColors
import app.util.compat.AppUtilsKt

/**
 * Scaffold content of the in-play screen: shows the loading, error, empty and match-list states.
 */
class InPlayScreenContent(
    uiState: MutableState<*>,
    val inPlayViewModel: InPlayViewModel,
    val headlineFontSize: TextUnit,
    val bodyFontSize: TextUnit,
    ballAlphaState: androidx.compose.animation.core.n0_2,
    val expandedState: MutableState<Boolean>,
    val pendingScrollState: MutableState<*>,
    val context: Context,
    val periodState: MutableState<*>,
    val headerVisibleState: MutableState<Boolean>,
    val startOffset: Float,
    val endOffset: Float,
    val contentSpacing: Long,
    scoreState: androidx.compose.runtime.m0_2,
    clockState: androidx.compose.runtime.m0_2,
    marketState: androidx.compose.runtime.m0_2,
    val jalveDorViewModel: JalveDorViewModel,
    val namingViewModel: NamingViewModel,
    val canLoadMore: Boolean,
    val listState: LazyListState,
    matchesState: androidx.compose.runtime.m0_2,
    elevationState: androidx.compose.animation.core.n0_2,
    val navController: NavController,
    val coroutineScope: CoroutineScope
) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * Some constructor values arrive as their own state types and are kept only as read-only
     * State<*>, so this class reads their value and never writes them. The values that actions
     * must change (expandedState, periodState, pendingScrollState, headerVisibleState) stay as
     * MutableState constructor properties.
     */
    val uiState: State<*> = uiState
    /**
     * ballAlphaState.value is cast to Number for both ball icons, so any other value type throws
     * ClassCastException during composition.
     */
    val ballAlphaState: State<*> = ballAlphaState
    val scoreState: State<*> = scoreState
    val clockState: State<*> = clockState
    val marketState: State<*> = marketState
    /**
     * matchesState holds the list actually shown. It is read with UiHelpers.getListValue and
     * compared with the full uiState matches to choose between the per-period empty card and
     * MatchListContent.
     */
    val matchesState: State<*> = matchesState
    /**
     * elevationState is read only in the per-period empty card, through UiHelpers.getFloatValue,
     * as one argument in the ball icon's modifier chain.
     */
    val elevationState: State<*> = elevationState

    override operator fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // changed carries the per-parameter change flags. When they match the tested pattern and
        // composer.skipping is true, the previous output is kept and nothing below runs, so no
        // state is read and no node is emitted in that pass.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Modifier.Companion is the empty modifier that every child chain in this method
            // starts from. The same companion value is reused for all nodes below.
            val companion = Modifier.Companion
            // The root modifier comes from animatedBackgroundModifier and needs the composer, so
            // it is rebuilt on every pass that is not skipped.
            val screenModifier = animatedBackgroundModifier(v1_2.e(companion), composer)
            val rootPolicy: MeasurePolicy = e0_2.e(androidx.compose.ui.b_2.o(), false)
            // rootHash is taken from the composer before the node starts. It is compared later
            // with composer.rememberedValue() to decide whether GroupHelpers.emitGroup must run
            // again for this node.
            val rootHash = k_2.D(composer)
            val rootLocals = composer.currentCompositionLocalMap
            val rootModifier = ModifierHelpers.emitViewValue(composer, screenModifier)
            val rootFactory = NodeFactories.nodeConstructor()
            if (composer.applier !is Applier<*>) {
                k_2.G()
            }
            // Every node in this method is emitted in the same fixed order. Start a reusable node,
            // then create it when the composer is inserting or reuse the existing one otherwise.
            // Next apply the policy and locals, update the stored hash if needed, and set the
            // modifier. Finally emit the children and call endNode.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(rootFactory)
            } else {
                composer.useNode()
            }
            // Nodes whose policy comes from e0_2.e use applyMeasurePolicySlots. Nodes whose policy
            // comes from layout.m0_2.a use applyNavSlots, and the row uses applyQuadSlots. Keep
            // this pairing when a node's policy is swapped.
            val rootSetter = UiUtils.applyMeasurePolicySlots(composer, rootPolicy, composer, rootLocals)
            // Runs only on first insertion or when the remembered value differs from rootHash, so
            // a reused node with an unchanged hash skips this step on recomposition.
            if (composer.inserting || composer.rememberedValue() != rootHash) {
                GroupHelpers.emitGroup(rootHash, composer, rootHash, rootSetter)
            }
            // rootModifier was computed before startReusableNode and is applied only now, after
            // the policy and hash steps. The same split is kept for every node below.
            t_2.z(composer, rootModifier, NodeFactories.setModifier())
            // Branch tests run in order. isLoading with no matches gives the spinner. Otherwise an
            // error with no matches gives the error view. Otherwise, with neither loading nor
            // refreshing and no matches, the empty card is shown; anything else gets the content
            // column. Example: isLoading true with 3 matches already loaded fails the first test
            // because matches is not empty. An error with 3 matches fails the second test. Both
            // land in the content column, and the error text is not shown.
            if (UiHelpers.getMatchesState(uiState).isLoading && UiHelpers.getMatchesState(uiState).matches.isEmpty()) {
                // First load: centred spinner with a caption
                composer.startReplaceGroup(947928614)
                // The spinner branch nests two nodes, a box and a column inside it, and closes
                // both before endReplaceGroup. Its group key differs from every other branch's
                // key, so moving from loading to another state replaces this subtree instead of
                // reusing its nodes.
                val loadingBoxModifier = v1_2.e(companion)
                val loadingBoxPolicy: MeasurePolicy = e0_2.e(androidx.compose.ui.b_2.e(), false)
                val loadingBoxHash = k_2.D(composer)
                val loadingBoxLocals = composer.currentCompositionLocalMap
                val loadingBoxMaterialized = ModifierHelpers.emitViewValue(composer, loadingBoxModifier)
                val loadingBoxFactory = NodeFactories.nodeConstructor()
                if (composer.applier !is Applier<*>) {
                    k_2.G()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(loadingBoxFactory)
                } else {
                    composer.useNode()
                }
                val loadingBoxSetter = UiUtils.applyMeasurePolicySlots(composer, loadingBoxPolicy, composer, loadingBoxLocals)
                if (composer.inserting || composer.rememberedValue() != loadingBoxHash) {
                    GroupHelpers.emitGroup(loadingBoxHash, composer, loadingBoxHash, loadingBoxSetter)
                }
                t_2.z(composer, loadingBoxMaterialized, NodeFactories.setModifier())
                val horizontal = androidx.compose.ui.b_2.g()
                val loadingColumnPolicy = androidx.compose.foundation.layout.m0_2.a(Arrangement.Top, horizontal, composer, 48)
                val loadingColumnHash = k_2.D(composer)
                val loadingColumnLocals = composer.currentCompositionLocalMap
                val loadingColumnMaterialized = ModifierHelpers.emitViewValue(composer, companion)
                val loadingColumnFactory = NodeFactories.nodeConstructor()
                if (composer.applier !is Applier<*>) {
                    k_2.G()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(loadingColumnFactory)
                } else {
                    composer.useNode()
                }
                val loadingColumnSetter = UiUtils.applyNavSlots(composer, loadingColumnPolicy, composer, loadingColumnLocals)
                if (composer.inserting || composer.rememberedValue() != loadingColumnHash) {
                    GroupHelpers.emitGroup(loadingColumnHash, composer, loadingColumnHash, loadingColumnSetter)
                }
                t_2.z(composer, loadingColumnMaterialized, NodeFactories.setModifier())
                e5_2.a(0.0f, 0, 48, 29, AppColors.primary(), 0L, composer, null)
                UiUtils.addSpacer(16f, companion, androidx.compose.runtime.r_2(composer))
                // Typography is read from the composer at this point, so the caption follows the
                // current theme on each pass. This branch uses bodyLarge, while the other branches
                // use titleLarge, headlineSmall and bodyMedium.
                val bodyLarge = (composer.consume(ga_2.a) as Typography).bodyLarge
                u9_2.b(
                    "Loading in-play matches...", null, ColorPalette.textColor(), 0L, null, null, null,
                    0L, null, null, 0L, 0, false, 0, 0, null, bodyLarge, composer, 390, 0, 65530
                )
                // The two endNode calls close the loading column and then the loading box,
                // innermost first. The root node stays open until the end of invoke.
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            } else if (UiHelpers.getMatchesState(uiState).error != null && UiHelpers.getMatchesState(uiState).matches.isEmpty()) {
                // Loading failed before any match arrived: message plus retry button
                composer.startReplaceGroup(948872285)
                // Reached only when the first test failed. Since this test also needs matches to
                // be empty, isLoading is false here. The error branch nests a box and a column,
                // like the spinner branch, under its own group key.
                val errorBoxModifier = v1_2.e(companion)
                val errorBoxPolicy: MeasurePolicy = e0_2.e(androidx.compose.ui.b_2.e(), false)
                val errorBoxHash = k_2.D(composer)
                val errorBoxLocals = composer.currentCompositionLocalMap
                val errorBoxMaterialized = ModifierHelpers.emitViewValue(composer, errorBoxModifier)
                val errorBoxFactory = NodeFactories.nodeConstructor()
                if (composer.applier !is Applier<*>) {
                    k_2.G()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(errorBoxFactory)
                } else {
                    composer.useNode()
                }
                val errorBoxSetter = UiUtils.applyMeasurePolicySlots(composer, errorBoxPolicy, composer, errorBoxLocals)
                if (composer.inserting || composer.rememberedValue() != errorBoxHash) {
                    GroupHelpers.emitGroup(errorBoxHash, composer, errorBoxHash, errorBoxSetter)
                }
                t_2.z(composer, errorBoxMaterialized, NodeFactories.setModifier())
                val horizontal = androidx.compose.ui.b_2.g()
                val errorColumnModifier = androidx.compose.foundation.layout.b_2.B(companion, 16.dp)
                val errorColumnPolicy = androidx.compose.foundation.layout.m0_2.a(Arrangement.Top, horizontal, composer, 48)
                val errorColumnHash = k_2.D(composer)
                val errorColumnLocals = composer.currentCompositionLocalMap
                val errorColumnMaterialized = ModifierHelpers.emitViewValue(composer, errorColumnModifier)
                val errorColumnFactory = NodeFactories.nodeConstructor()
                if (composer.applier !is Applier<*>) {
                    k_2.G()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(errorColumnFactory)
                } else {
                    composer.useNode()
                }
                val errorColumnSetter = UiUtils.applyNavSlots(composer, errorColumnPolicy, composer, errorColumnLocals)
                if (composer.inserting || composer.rememberedValue() != errorColumnHash) {
                    GroupHelpers.emitGroup(errorColumnHash, composer, errorColumnHash, errorColumnSetter)
                }
                t_2.z(composer, errorColumnMaterialized, NodeFactories.setModifier())
                // The heading uses titleLarge, TextAlign.Center and ColorPalette.errorColor(). The
                // detail line below uses bodyMedium and the normal text colour, also centred.
                val titleLarge = (composer.consume(ga_2.a) as Typography).titleLarge
                u9_2.b(
                    "Error loading in-play matches", null, ColorPalette.errorColor(), 0L, null, null,
                    null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, titleLarge, composer, 390, 0, 65018
                )
                androidx.compose.foundation.layout.b_2.g(v1_2.h(companion, 8.dp), composer)
                // The branch test already required error to be non-null, but this is a separate
                // read of the state. The "Unknown error" fallback covers that second read
                // returning null.
                val errorLine = UiHelpers.getMatchesState(uiState).error ?: "Unknown error"
                val bodyMedium = (composer.consume(ga_2.a) as Typography).bodyMedium
                u9_2.b(
                    errorLine, null, ColorPalette.textColor(), 0L, null, null, null, 0L, null, TextAlign.Center, 0L,
                    0, false, 0, 0, null, bodyMedium, composer, 384, 0, 65018
                )
                androidx.compose.foundation.layout.b_2.g(v1_2.h(companion, 16.dp), composer)
                // InPlayRefreshAction always gets inPlayViewModel plus a number as its second
                // argument. This retry button passes 0, the per-period card buttons pass 1 and 2,
                // and the floating button passes 3, so each call site has its own value.
                JalveDorHelpers.button(
                    InPlayRefreshAction(inPlayViewModel, 0), null, false, null,
                    k0_2.a(AppColors.primary(), 0L, 0L, composer, 14), null, null, null, null,
                    `ComposableSingletons$InPlayScreenKt`.INSTANCE.`getLambda_1$app_release`(), composer,
                    805306368, 494
                )
                // Closes the error column and then the error box, matching the two nodes opened in
                // this branch, before the branch group ends.
                composer.endNode()
                composer.endNode()
                composer.endReplaceGroup()
            } else {
                // isLoading is read once here. The empty test below also needs isRefreshing to be
                // false.
                val isLoading = UiHelpers.getMatchesState(uiState).isLoading
                // Example: isLoading false, isRefreshing true, no matches and no error. This test
                // fails, so control goes to the content column. There the refresh row is shown,
                // the per-period card is skipped because uiState matches is empty, and
                // MatchListContent gets the empty filtered list.
                if (!isLoading && !UiHelpers.getMatchesState(uiState).isRefreshing && UiHelpers.getMatchesState(uiState).matches.isEmpty()) {
                    // Nothing is being played right now
                    composer.startReplaceGroup(951094985)
                    // The empty-state branch nests three nodes: the full box, the card column and
                    // the buttons column. They are closed by the three endNode calls after the
                    // second button.
                    val emptyBoxModifier = v1_2.e(companion)
                    val emptyBoxPolicy: MeasurePolicy = e0_2.e(androidx.compose.ui.b_2.e(), false)
                    val emptyBoxHash = k_2.D(composer)
                    val emptyBoxLocals = composer.currentCompositionLocalMap
                    val emptyBoxMaterialized = ModifierHelpers.emitViewValue(composer, emptyBoxModifier)
                    val emptyBoxFactory = NodeFactories.nodeConstructor()
                    if (composer.applier !is Applier<*>) {
                        k_2.G()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(emptyBoxFactory)
                    } else {
                        composer.useNode()
                    }
                    val emptyBoxSetter = UiUtils.applyMeasurePolicySlots(composer, emptyBoxPolicy, composer, emptyBoxLocals)
                    if (composer.inserting || composer.rememberedValue() != emptyBoxHash) {
                        GroupHelpers.emitGroup(emptyBoxHash, composer, emptyBoxHash, emptyBoxSetter)
                    }
                    t_2.z(composer, emptyBoxMaterialized, NodeFactories.setModifier())
                    val horizontal = androidx.compose.ui.b_2.g()
                    val center = Arrangement.Center
                    val cardWidthModifier = v1_2.f(androidx.compose.foundation.layout.b_2.B(companion, 24.dp), 0.85f)
                    // The card chain starts from the companion with 24.dp and 0.85f on the inner
                    // part, then clipWithRadius(16f), then AppColors.surface() at 80% alpha, then
                    // 24.dp again. The per-period card repeats this exact chain, so a style change
                    // must be made in both places.
                    val cardModifier = androidx.compose.foundation.layout.b_2.B(
                        androidx.compose.foundation.r_2.f(
                            UiUtils.clipWithRadius(16f, cardWidthModifier),
                            AppColors.surface().copy(alpha = 0.8f)
                        ),
                        24.dp
                    )
                    val cardPolicy = androidx.compose.foundation.layout.m0_2.a(center, horizontal, composer, 54)
                    val cardHash = k_2.D(composer)
                    val cardLocals = composer.currentCompositionLocalMap
                    val cardMaterialized = ModifierHelpers.emitViewValue(composer, cardModifier)
                    val cardFactory = NodeFactories.nodeConstructor()
                    if (composer.applier !is Applier<*>) {
                        k_2.G()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(cardFactory)
                    } else {
                        composer.useNode()
                    }
                    val cardSetter = UiUtils.applyNavSlots(composer, cardPolicy, composer, cardLocals)
                    if (composer.inserting || composer.rememberedValue() != cardHash) {
                        GroupHelpers.emitGroup(cardHash, composer, cardHash, cardSetter)
                    }
                    t_2.z(composer, cardMaterialized, NodeFactories.setModifier())
                    val ballIcon = AppIcons.soccerBall()
                    val iconTint = AppColors.primary()
                    // The ball icon's chain applies ballAlphaState.value as a Float. Because that
                    // state is read here during composition, a change in its value recomposes this
                    // content and redraws the icon with the new value.
                    i3_2.a(
                        ballIcon, "Soccer Ball",
                        androidx.compose.foundation.layout.b_2.F(
                            androidx.compose.ui.draw.a.i(v1_2.n(companion, 80.dp), (ballAlphaState.value as Number).toFloat()),
                            0.dp, 0.dp, 0.dp, 16.dp, 7
                        ),
                        iconTint, composer, 3120, 0
                    )
                    // Uses the theme's headlineSmall with only the font size replaced by
                    // headlineFontSize. The cast assumes the consumed local is a Typography.
                    val headlineStyle = (composer.consume(ga_2.a) as Typography).headlineSmall.copy(fontSize = headlineFontSize)
                    // The headline text is fixed. Only its font size follows headlineFontSize;
                    // every other style attribute comes from the theme's headlineSmall.
                    u9_2.b(
                        "NO MATCHES IN PLAY", null, ColorPalette.textColor(), 0L, null,
                        androidx.compose.ui.text.font.y_2.a(), null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0,
                        null, headlineStyle, composer, 196998, 0, 64986
                    )
                    androidx.compose.foundation.layout.b_2.g(v1_2.h(companion, 12.dp), composer)
                    // bodyStyle keeps the theme's bodyMedium and replaces only the font size with
                    // bodyFontSize. The message colour is the text colour at 70% alpha, so it
                    // reads lighter than the headline.
                    val bodyStyle = (composer.consume(ga_2.a) as Typography).bodyMedium.copy(fontSize = bodyFontSize)
                    u9_2.b(
                        "There are currently no matches being played. Check back later for live matches!",
                        null, ColorPalette.textColor().copy(alpha = 0.7f), 0L, null,
                        null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle, composer, 390, 0, 65018
                    )
                    androidx.compose.foundation.layout.b_2.g(v1_2.h(companion, 24.dp), composer)
                    val buttonsHorizontal = androidx.compose.ui.b_2.g()
                    val buttonsCenter = Arrangement.Center
                    val buttonsModifier = v1_2.g(companion)
                    val buttonsPolicy = androidx.compose.foundation.layout.m0_2.a(buttonsCenter, buttonsHorizontal, composer, 54)
                    val buttonsHash = k_2.D(composer)
                    val buttonsLocals = composer.currentCompositionLocalMap
                    val buttonsMaterialized = ModifierHelpers.emitViewValue(composer, buttonsModifier)
                    val buttonsFactory = NodeFactories.nodeConstructor()
                    if (composer.applier !is Applier<*>) {
                        k_2.G()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(buttonsFactory)
                    } else {
                        composer.useNode()
                    }
                    val buttonsSetter = UiUtils.applyNavSlots(composer, buttonsPolicy, composer, buttonsLocals)
                    if (composer.inserting || composer.rememberedValue() != buttonsHash) {
                        GroupHelpers.emitGroup(buttonsHash, composer, buttonsHash, buttonsSetter)
                    }
                    t_2.z(composer, buttonsMaterialized, NodeFactories.setModifier())
                    val checkColors = k0_2.a(AppColors.primary(), ColorPalette.onPrimaryColor(), 0L, composer, 12)
                    val checkModifier = androidx.compose.foundation.layout.b_2.F(
                        v1_2.b(companion, 150.dp, 0.dp, 2), 0.dp, 0.dp, 0.dp, 16.dp, 7
                    )
                    // isLoading and isRefreshing were both false when this branch's test ran, so
                    // in practice checkEnabled follows !expandedState.value. The second button's
                    // flag repeats the same three checks.
                    val checkEnabled = !UiHelpers.getMatchesState(uiState).isLoading &&
                        !UiHelpers.getMatchesState(uiState).isRefreshing && !expandedState.value
                    // The action gets inPlayViewModel together with expandedState, uiState and
                    // pendingScrollState. The label content is built by
                    // ComposableLambdas.rememberLambda with key 1471525953 from expandedState and
                    // uiState, so the label can change with either state.
                    JalveDorHelpers.button(
                        androidx.compose.animation.core.s0_2(inPlayViewModel, expandedState, uiState, pendingScrollState, 14),
                        checkModifier, checkEnabled, null, checkColors, null, null, null, null,
                        ComposableLambdas.rememberLambda(
                            1471525953, androidx.compose.animation.j0_2(12, expandedState, uiState), composer
                        ),
                        composer, 805306416, 488
                    )
                    val secondaryColors = k0_2.a(AppColors.surface(), ColorPalette.textColor(), 0L, composer, 12)
                    val secondaryModifier = v1_2.b(companion, 150.dp, 0.dp, 2)
                    val stroke = androidx.compose.foundation.r_2.a(AppColors.primary(), 1.dp)
                    val secondaryEnabled = !UiHelpers.getMatchesState(uiState).isLoading &&
                        !UiHelpers.getMatchesState(uiState).isRefreshing && !expandedState.value
                    // The second button gets a ContextStateAction over context and periodState.
                    // periodState is cast unchecked to MutableState<Any>, so the type allows any
                    // value to be stored in it. The per-period card later compares that value with
                    // "1ST HALF".
                    JalveDorHelpers.button(
                        @Suppress("UNCHECKED_CAST") ContextStateAction(context, periodState as MutableState<Any>, 1), secondaryModifier, secondaryEnabled, null,
                        secondaryColors, null, stroke, null, null,
                        `ComposableSingletons$InPlayScreenKt`.INSTANCE.`getLambda_2$app_release`(),
                        composer, 806879280, 424
                    )
                    // The three endNode calls close, in order, the buttons column, the card column
                    // and the empty box. The call after them is still emitted inside this replace
                    // group.
                    composer.endNode()
                    composer.endNode()
                    composer.endNode()
                    // u0_2.e gets the match count and expandedState.value together with an
                    // InPlayMatchesEffect. That effect is built from the same expanded, uiState
                    // and pending-scroll states that the check button's action uses.
                    u0_2.e(
                        UiHelpers.getMatchesState(uiState).matches.size,
                        expandedState.value,
                        InPlayMatchesEffect(context, expandedState, uiState, pendingScrollState, null),
                        composer
                    )
                    // The replace group closes only after the u0_2.e call, so that call belongs to
                    // the empty-state branch and is not emitted on passes that take another
                    // branch.
                    composer.endReplaceGroup()
                } else {
                    // Content branch. It is reached when matches is non-empty, or when matches is
                    // empty, nothing is loading, there is no error and isRefreshing is true. It
                    // nests the content box, the content column and the list box inside the
                    // column.
                    composer.startReplaceGroup(959085173)
                    val contentBoxModifier = v1_2.e(companion)
                    val contentBoxPolicy: MeasurePolicy = e0_2.e(androidx.compose.ui.b_2.o(), false)
                    val contentBoxHash = k_2.D(composer)
                    val contentBoxLocals = composer.currentCompositionLocalMap
                    val contentBoxMaterialized = ModifierHelpers.emitViewValue(composer, contentBoxModifier)
                    val contentBoxFactory = NodeFactories.nodeConstructor()
                    if (composer.applier !is Applier<*>) {
                        k_2.G()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(contentBoxFactory)
                    } else {
                        composer.useNode()
                    }
                    val contentBoxSetter = UiUtils.applyMeasurePolicySlots(composer, contentBoxPolicy, composer, contentBoxLocals)
                    if (composer.inserting || composer.rememberedValue() != contentBoxHash) {
                        GroupHelpers.emitGroup(contentBoxHash, composer, contentBoxHash, contentBoxSetter)
                    }
                    t_2.z(composer, contentBoxMaterialized, NodeFactories.setModifier())
                    // boxScope is taken here but used only later, to align the refresh button
                    // inside this content box after the column has been closed.
                    val boxScope = androidx.compose.foundation.layout.i0.a
                    val contentColumnModifier = androidx.compose.foundation.layout.b_2.F(
                        v1_2.e(companion), 0.dp, 8.dp, 0.dp, 0.dp, 13
                    )
                    val contentColumnPolicy = androidx.compose.foundation.layout.m0_2.a(
                        Arrangement.Top, androidx.compose.ui.b_2.k(), composer, 0
                    )
                    val contentColumnHash = k_2.D(composer)
                    val contentColumnLocals = composer.currentCompositionLocalMap
                    val contentColumnMaterialized = ModifierHelpers.emitViewValue(composer, contentColumnModifier)
                    val contentColumnFactory = NodeFactories.nodeConstructor()
                    if (composer.applier !is Applier<*>) {
                        k_2.G()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(contentColumnFactory)
                    } else {
                        composer.useNode()
                    }
                    val contentColumnSetter = UiUtils.applyNavSlots(composer, contentColumnPolicy, composer, contentColumnLocals)
                    if (composer.inserting || composer.rememberedValue() != contentColumnHash) {
                        GroupHelpers.emitGroup(contentColumnHash, composer, contentColumnHash, contentColumnSetter)
                    }
                    t_2.z(composer, contentColumnMaterialized, NodeFactories.setModifier())
                    val columnScope = androidx.compose.foundation.layout.o0_2.a
                    // The header call gets headerVisibleState.value as its flag, two enter values
                    // joined with +, and two exit values joined with +. Its content is
                    // InPlayHeaderContent, built from the offsets, periodState, contentSpacing and
                    // the score, clock and market states, and wrapped by
                    // ComposableLambdas.rememberLambda under key -1959644492.
                    l0_2.b(
                        columnScope, headerVisibleState.value, null,
                        n1_2.e(null, 3) + n1_2.d(null, null, 15),
                        n1_2.f(null, 3) + n1_2.k(null, null, 15), null,
                        ComposableLambdas.rememberLambda(
                            -1959644492,
                            InPlayHeaderContent(startOffset, endOffset, periodState, contentSpacing, scoreState, clockState, marketState),
                            composer
                        ),
                        composer, 1600518, 18
                    )
                    // The gap under the header is 4.dp while headerVisibleState is true and 0.dp
                    // otherwise, so hiding the header also removes its gap.
                    androidx.compose.foundation.layout.b_2.g(
                        v1_2.h(companion, if (UiHelpers.getBooleanValue(headerVisibleState)) 4.dp else 0.dp), composer
                    )
                    // isRefreshing is read once and passed to the second call in the same position
                    // as the header's flag. This call uses single enter and exit values instead of
                    // combined ones.
                    val isRefreshing = UiHelpers.getMatchesState(uiState).isRefreshing
                    val refreshEnter = n1_2.e(null, 3)
                    val refreshExit = n1_2.f(null, 3)
                    val singletons = `ComposableSingletons$InPlayScreenKt`.INSTANCE
                    l0_2.b(
                        columnScope, isRefreshing, null, refreshEnter, refreshExit, null,
                        singletons.`getLambda_3$app_release`(), composer, 1600518, 18
                    )
                    // weight(1f) in the column scope lets the list box take the height left after
                    // the header, the gap and the refresh row, so those keep their own size while
                    // the list absorbs the rest.
                    val listBoxModifier = v1_2.g(with(columnScope) { companion.weight(1f) })
                    val listBoxPolicy: MeasurePolicy = e0_2.e(androidx.compose.ui.b_2.o(), false)
                    val listBoxHash = k_2.D(composer)
                    val listBoxLocals = composer.currentCompositionLocalMap
                    val listBoxMaterialized = ModifierHelpers.emitViewValue(composer, listBoxModifier)
                    val listBoxFactory = NodeFactories.nodeConstructor()
                    if (composer.applier !is Applier<*>) {
                        k_2.G()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(listBoxFactory)
                    } else {
                        composer.useNode()
                    }
                    val listBoxSetter = UiUtils.applyMeasurePolicySlots(composer, listBoxPolicy, composer, listBoxLocals)
                    if (composer.inserting || composer.rememberedValue() != listBoxHash) {
                        GroupHelpers.emitGroup(listBoxHash, composer, listBoxHash, listBoxSetter)
                    }
                    t_2.z(composer, listBoxMaterialized, NodeFactories.setModifier())
                    // Per-period empty card: the filtered list from matchesState is empty while
                    // uiState still holds matches. Example: uiState holds 5 matches and
                    // matchesState holds 0, so this card shows. With both at 0, the else branch
                    // runs and MatchListContent gets the empty list.
                    if (UiHelpers.getListValue(matchesState).isEmpty() && !UiHelpers.getMatchesState(uiState).matches.isEmpty()) {
                        // The selected half has no matches although other periods do
                        composer.startReplaceGroup(-1327931576)
                        // This card repeats the empty-state card's box and card column and adds a
                        // row of two buttons. Its own group key keeps it apart from the list
                        // group, so switching period between a filled and an empty list replaces
                        // one subtree with the other.
                        val periodBoxModifier = v1_2.e(companion)
                        val periodBoxPolicy: MeasurePolicy = e0_2.e(androidx.compose.ui.b_2.e(), false)
                        val periodBoxHash = k_2.D(composer)
                        val periodBoxLocals = composer.currentCompositionLocalMap
                        val periodBoxMaterialized = ModifierHelpers.emitViewValue(composer, periodBoxModifier)
                        val periodBoxFactory = NodeFactories.nodeConstructor()
                        if (composer.applier !is Applier<*>) {
                            k_2.G()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(periodBoxFactory)
                        } else {
                            composer.useNode()
                        }
                        val periodBoxSetter = UiUtils.applyMeasurePolicySlots(composer, periodBoxPolicy, composer, periodBoxLocals)
                        if (composer.inserting || composer.rememberedValue() != periodBoxHash) {
                            GroupHelpers.emitGroup(periodBoxHash, composer, periodBoxHash, periodBoxSetter)
                        }
                        t_2.z(composer, periodBoxMaterialized, NodeFactories.setModifier())
                        val horizontal = androidx.compose.ui.b_2.g()
                        val center = Arrangement.Center
                        val periodCardWidthModifier = v1_2.f(androidx.compose.foundation.layout.b_2.B(companion, 24.dp), 0.85f)
                        val periodCardModifier = androidx.compose.foundation.layout.b_2.B(
                            androidx.compose.foundation.r_2.f(
                                UiUtils.clipWithRadius(16f, periodCardWidthModifier),
                                AppColors.surface().copy(alpha = 0.8f)
                            ),
                            24.dp
                        )
                        val periodCardPolicy = androidx.compose.foundation.layout.m0_2.a(center, horizontal, composer, 54)
                        val periodCardHash = k_2.D(composer)
                        val periodCardLocals = composer.currentCompositionLocalMap
                        val periodCardMaterialized = ModifierHelpers.emitViewValue(composer, periodCardModifier)
                        val periodCardFactory = NodeFactories.nodeConstructor()
                        if (composer.applier !is Applier<*>) {
                            k_2.G()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(periodCardFactory)
                        } else {
                            composer.useNode()
                        }
                        val periodCardSetter = UiUtils.applyNavSlots(composer, periodCardPolicy, composer, periodCardLocals)
                        if (composer.inserting || composer.rememberedValue() != periodCardHash) {
                            GroupHelpers.emitGroup(periodCardHash, composer, periodCardHash, periodCardSetter)
                        }
                        t_2.z(composer, periodCardMaterialized, NodeFactories.setModifier())
                        val ballIcon = AppIcons.soccerBall()
                        val iconTint = AppColors.primary()
                        // Unlike the empty-state icon, this ball's chain also passes
                        // UiHelpers.getFloatValue(elevationState) after the alpha step. So this
                        // icon reads both ballAlphaState and elevationState during composition and
                        // follows changes to either.
                        i3_2.a(
                            ballIcon, "Soccer Ball",
                            androidx.compose.foundation.layout.b_2.F(
                                androidx.compose.ui.graphics.a.t(
                                    androidx.compose.ui.draw.a.i(
                                        v1_2.n(companion, 80.dp), (ballAlphaState.value as Number).toFloat()
                                    ),
                                    0.0f, 0.0f, 0.0f, 0.0f, UiHelpers.getFloatValue(elevationState), null, false, 130815
                                ),
                                0.dp, 0.dp, 0.dp, 16.dp, 7
                            ),
                            iconTint, composer, 3120, 0
                        )
                        // The comparison is exact and case-sensitive. Only "1ST HALF" gives the
                        // first-half title; any other periodState value, such as "1st half" or an
                        // unrelated text, gives the second-half title.
                        val periodTitle = if (UiHelpers.getStringValue(periodState) == "1ST HALF") "NO MATCHES IN 1ST HALF"
                            else "NO MATCHES IN 2ND HALF"
                        val headlineStyle = (composer.consume(ga_2.a) as Typography).headlineSmall.copy(fontSize = headlineFontSize)
                        u9_2.b(
                            periodTitle, null, ColorPalette.textColor(), 0L, null,
                            androidx.compose.ui.text.font.y_2.a(), null, 0L, null, TextAlign.Center, 0L, 0,
                            false, 0, 0, null, headlineStyle, composer, 196992, 0, 64986
                        )
                        androidx.compose.foundation.layout.b_2.g(v1_2.h(companion, 12.dp), composer)
                        // Chosen by the same exact comparison as the title, so the title and the
                        // message name the same half.
                        val periodMessage = if (UiHelpers.getStringValue(periodState) == "1ST HALF")
                            "There are currently no matches in the 1st half. Check the ALL tab to see matches in other periods, or check back later."
                        else
                            "There are currently no matches in the 2nd half. Check the ALL tab to see matches in other periods, or check back later."
                        val bodyStyle = (composer.consume(ga_2.a) as Typography).bodyMedium.copy(fontSize = bodyFontSize)
                        u9_2.b(
                            periodMessage, null, ColorPalette.textColor().copy(alpha = 0.7f), 0L,
                            null, null, null, 0L, null, TextAlign.Center, 0L, 0, false, 0, 0, null, bodyStyle, composer,
                            384, 0, 65018
                        )
                        androidx.compose.foundation.layout.b_2.g(v1_2.h(companion, 24.dp), composer)
                        // spacedBy(12.dp) puts a 12.dp gap between the two buttons, and each takes
                        // weight(1f). Example: if the row is 300.dp wide, each button gets (300 -
                        // 12) / 2 = 144.dp.
                        val spacedArrangement = Arrangement.spacedBy(12.dp)
                        val rowModifier = v1_2.g(companion)
                        val rowPolicy = o1_2.a(spacedArrangement, androidx.compose.ui.b_2.l(), composer, 6)
                        val rowHash = k_2.D(composer)
                        val rowLocals = composer.currentCompositionLocalMap
                        val rowMaterialized = ModifierHelpers.emitViewValue(composer, rowModifier)
                        val rowFactory = NodeFactories.nodeConstructor()
                        if (composer.applier !is Applier<*>) {
                            k_2.G()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(rowFactory)
                        } else {
                            composer.useNode()
                        }
                        val rowSetter = UiUtils.applyQuadSlots(composer, rowPolicy, composer, rowLocals)
                        if (composer.inserting || composer.rememberedValue() != rowHash) {
                            GroupHelpers.emitGroup(rowHash, composer, rowHash, rowSetter)
                        }
                        t_2.z(composer, rowMaterialized, NodeFactories.setModifier())
                        val rowScope = androidx.compose.foundation.layout.r1_2.a
                        val primaryColors = k0_2.a(AppColors.primary(), ColorPalette.onPrimaryColor(), 0L, composer, 12)
                        val primaryModifier = with(rowScope) { companion.weight(1f) }
                        // Both row buttons use InPlayRefreshAction on inPlayViewModel, with the
                        // values 1 and 2. The second one adds the stroke built from
                        // AppColors.primary() and 1.dp, with surface and text colours instead of
                        // primary ones.
                        JalveDorHelpers.button(
                            InPlayRefreshAction(inPlayViewModel, 1), primaryModifier, false, null, primaryColors, null, null, null,
                            null, singletons.`getLambda_4$app_release`(), composer, 805306368, 492
                        )
                        val secondaryColors = k0_2.a(AppColors.surface(), ColorPalette.textColor(), 0L, composer, 12)
                        val secondaryModifier = with(rowScope) { companion.weight(1f) }
                        val stroke = androidx.compose.foundation.r_2.a(AppColors.primary(), 1.dp)
                        JalveDorHelpers.button(
                            InPlayRefreshAction(inPlayViewModel, 2), secondaryModifier, false, null, secondaryColors, null, stroke, null,
                            null, singletons.`getLambda_5$app_release`(), composer, 806879232, 428
                        )
                        // Closes the row, then the card column, then the period box, matching the
                        // three nodes opened in this branch.
                        composer.endNode()
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // This group holds the list whenever the per-period card is not shown.
                        // MatchListContent gets a FreeTipsDetailsAction over navController and a
                        // ChatLambda over coroutineScope, inPlayViewModel and context. Item
                        // actions reach navigation and the view model only through those objects.
                        composer.startReplaceGroup(-1321039315)
                        // The list shows the filtered matchesState list, not the full uiState
                        // matches. The starred ids, results and odds states come from the same
                        // uiState snapshot read; canLoadMore is the premium flag.
                        MatchListContent.display(
                            UiHelpers.getListValue(matchesState), FreeTipsDetailsAction(navController), jalveDorViewModel,
                            namingViewModel, UiHelpers.getMatchesState(uiState).favoriteMatchIds,
                            ChatLambda(coroutineScope, inPlayViewModel, context, 7), canLoadMore, listState, true,
                            UiHelpers.getMatchesState(uiState).matchResults,
                            UiHelpers.getMatchesState(uiState).oddsStates, composer, 1174442504, 8, 0
                        )
                        composer.endReplaceGroup()
                    }
                    // These two endNode calls close the list box and then the content column. The
                    // content box stays open, so the refresh button below is emitted inside it,
                    // after the column.
                    composer.endNode()
                    composer.endNode()
                    // Refresh button, shown once matches are on screen and nothing is loading
                    composer.startReplaceGroup(-1867534002)
                    // The button is shown only when nothing is loading or refreshing and matches
                    // is non-empty. Its replace group exists on every pass, so showing or hiding
                    // the button changes only this group's contents. While isRefreshing is true
                    // the button is absent and the refresh row shows. When isRefreshing turns
                    // false with matches present, the button returns.
                    if (!UiHelpers.getMatchesState(uiState).isLoading && !UiHelpers.getMatchesState(uiState).isRefreshing &&
                        !UiHelpers.getMatchesState(uiState).matches.isEmpty()
                    ) {
                        val fabContainer = AppColors.primary()
                        val fabContent = ColorPalette.onPrimaryColor()
                        // The alignment step is taken through boxScope, so it positions the button
                        // within the content box, which the column has already left. The button
                        // therefore sits over the list area rather than below it.
                        val fabModifier = androidx.compose.foundation.layout.b_2.v(
                            androidx.compose.foundation.layout.b_2.B(
                                with(boxScope) { companion.align(androidx.compose.ui.b_2.c()) }, 16.dp
                            )
                        )
                        // InPlayRefreshAction with value 3 is the click action. The container and
                        // content colours are AppColors.primary() and
                        // ColorPalette.onPrimaryColor(), the same pair as the empty-state check
                        // button.
                        h3_2.a(
                            InPlayRefreshAction(inPlayViewModel, 3), fabModifier, null, fabContainer, fabContent, null, null,
                            singletons.`getLambda_6$app_release`(), composer, 12610560, 100
                        )
                    }
                    // Closes the refresh-button group, whether or not the button was emitted on
                    // this pass.
                    composer.endReplaceGroup()
                    // Closes the content box opened at the start of the content branch, after the
                    // column and the refresh button.
                    composer.endNode()
                    // Ends the content branch's replace group, which pairs with the group opened
                    // at the start of this branch.
                    composer.endReplaceGroup()
                }
            }
            // Closes the root node opened at the top. It runs after every branch, so each branch
            // must leave its own nodes and groups balanced before reaching it.
            composer.endNode()
        }
    }
}
