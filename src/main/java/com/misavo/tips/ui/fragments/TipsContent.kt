/*
 * Draws the body of the tips screen from a TipsUiState, as a lambda that takes a composer and a
 * flags Int. invoke first emits an outer node built from Arrangement.Top and a start alignment,
 * then a box node filling it, and then exactly one of four contents: the loading content, an error
 * title and message with a retry button, the tips list, or an empty-state message with a retry
 * button. The tips list shows a header card, one tipCard per tip and an expand button, and the
 * expand button's action and label share expandedState and selectedDateState. Click callbacks are
 * kept in the composer and rebuilt only when their inputs change.
 */
package com.misavo.tips.ui.fragments

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.foundation.layout.PaddingValues as PaddingValuesImpl
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardElevation
import androidx.compose.material3.e5_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.MutableState
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import buttons.Buttons
import cards.Cards
import cardstyles.CardStyles
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.ui.components.ButtonLabelContent
import common.ComposeSupport
import errors.ErrorState
import lambdas.ComposableLambdas
import modifiers.ModifierSupport
import nodes.NodeUpdaters
import shapes.Shapes
import state.TipsUiState
import text.TextAlignment
import app.theme.AppColors
import app.collections.TextUnits
import widgets.TipWidgets

/**
 * Every value invoke needs comes from these fields. The same expandedState and selectedDateState
 * objects are handed to every tip card, to the cached expand action and to its label, so all of
 * them work on one shared value.
 */
class TipsContent(
    val verticalPadding: Float,
    val uiState: TipsUiState,
    val horizontalPadding: Float,
    val spacing: Float,
    val loadingTextColor: Long,
    val errorTextColor: Long,
    val bodyTextColor: Long,
    val titleSpacing: Float,
    val buttonSpacing: Float,
    val onRetry: () -> Unit,
    val screenWidthDp: Float,
    val cornerRadius: Float,
    val contentPadding: Float,
    val expandedState: MutableState<Boolean>,
    val onTipClick: () -> Unit,
    val selectedDateState: MutableState<Boolean>,
    val onTipToggle: (FreeTip) -> Unit,
    val itemSpacing: Float,
    val dividerSpacing: Float
) : (androidx.compose.runtime.n_2, Int) -> Unit {
    /**
     * Either skips all work or emits the whole tree. The skip path is taken only when the flag
     * test below passes and composerImpl.H() returns true; in that case only W() runs, and no
     * node, text or callback is touched.
     */
    override fun invoke(composer: androidx.compose.runtime.n_2, changed: Int) {
        // The mask 0xb keeps bits 0, 1 and 3 of changed, and the test passes only when bit 1 alone
        // of those is set. For example, changed = 2 gives 2 and may skip, while changed = 3 gives
        // 3 and changed = 10 gives 10, so both of those always compose.
        if ((changed and 0xb) == 2 && (composer as androidx.compose.runtime.r_2).H()) {
            composer.W()
        } else {
            // fillMaxSize is the base for most modifiers below. The outer node and the list build
            // on it, the box and the loading content use it unchanged, and the error and empty
            // branches pad it.
            val fillMaxSize: FillElement = androidx.compose.foundation.layout.v1_2.c
            Modifier.then(fillMaxSize)
            // Only the fourth of the four dimension arguments is non-zero, and it carries
            // verticalPadding.
            val outerModifier = androidx.compose.foundation.layout.b_2.F(fillMaxSize, 0.0f, 0.0f, 0.0f, verticalPadding, 7)
            val top = Arrangement.Top
            val start: BiasAlignment.Horizontal = androidx.compose.ui.b_2.n
            // outerPolicy pairs Arrangement.Top with the alignment held in start; the tips list
            // content reuses the same pair further down.
            val outerPolicy = androidx.compose.foundation.layout.m0_2.a(top, start, composer, 0)
            val composerImpl = composer as androidx.compose.runtime.r_2
            // P and o() are read into locals before g0 and before any node update. Every later
            // node repeats this order, reading its own values rather than reusing these.
            val outerKeyHash = composerImpl.P
            val outerLocals = composerImpl.o()
            val outerMaterialized = ModifierSupport.materialize(composer, outerModifier)
            val nodeConstructor = NodeUpdaters.Constructor
            // hasApplier is computed once and reused by every later check in this call, so
            // composerImpl.a is expected to keep its type throughout.
            val hasApplier = composerImpl.a is androidx.compose.runtime.f_2
            // When a is not an f_2, k_2.G() is called and a NullPointerException is thrown, so
            // nothing after this point runs.
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            // After g0, O picks the branch: when O is true, n is called with
            // NodeUpdaters.Constructor; otherwise p0 is called. Every node in invoke uses this
            // same branch.
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.p0()
            }
            // Updates are applied in a fixed order: measure policy, then local map, then key hash,
            // then modifier. Each goes through t_2.z, except the key hash.
            val setMeasurePolicy = NodeUpdaters.SetMeasurePolicy
            androidx.compose.runtime.t_2.z(composer, outerPolicy, setMeasurePolicy)
            val setLocalMap = NodeUpdaters.SetLocalMap
            androidx.compose.runtime.t_2.z(composer, outerLocals, setLocalMap)
            val setCompositeKeyHash = NodeUpdaters.SetCompositeKeyHash
            // The key hash is written only when O is true or when R() differs from the captured
            // outerKeyHash. With O false and an unchanged hash, the call is skipped.
            if (composerImpl.O || composerImpl.R() != outerKeyHash) {
                ComposeSupport.setCompositeKeyHash(outerKeyHash, composerImpl, outerKeyHash, setCompositeKeyHash)
            }
            val setModifier = NodeUpdaters.SetModifier
            androidx.compose.runtime.t_2.z(composer, outerMaterialized, setModifier)

            // boxPolicy takes the alignment b_2.b and false. The box's modifier is fillMaxSize
            // itself, with no padding added.
            val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.b, false)
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.o()
            val boxMaterialized = ModifierSupport.materialize(composer, fillMaxSize)
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(nodeConstructor)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composer, boxPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composer, boxLocals, setLocalMap)
            if (composerImpl.O || composerImpl.R() != boxKeyHash) {
                ComposeSupport.setCompositeKeyHash(boxKeyHash, composerImpl, boxKeyHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.t_2.z(composer, boxMaterialized, setModifier)

            // The states are tested in a fixed priority: isLoading first, then a non-NONE error,
            // then a non-empty tips list. A state that is loading and also carries an error
            // therefore shows only the loading content, and an error hides any tips.
            if (uiState.isLoading) {
                // Loading state
                composerImpl.c0(2042317086)
                val centerHorizontally: BiasAlignment.Horizontal = androidx.compose.ui.b_2.o
                // Uses Arrangement.Center with the alignment in centerHorizontally; the error and
                // empty branches use the same pair with the same flag argument.
                val contentPolicy = androidx.compose.foundation.layout.m0_2.a(Arrangement.Center, centerHorizontally, composer, 54)
                val contentKeyHash = composerImpl.P
                val contentLocals = composerImpl.o()
                val contentMaterialized = ModifierSupport.materialize(composer, fillMaxSize)
                if (!hasApplier) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(nodeConstructor)
                } else {
                    composerImpl.p0()
                }
                androidx.compose.runtime.t_2.z(composer, contentPolicy, setMeasurePolicy)
                androidx.compose.runtime.t_2.z(composer, contentLocals, setLocalMap)
                if (composerImpl.O || composerImpl.R() != contentKeyHash) {
                    ComposeSupport.setCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.t_2.z(composer, contentMaterialized, setModifier)
                // e5_2.a receives AppColors.Primary and a modifier built from spacing * 2 as Dp.
                // For example, spacing 12 becomes 24.
                e5_2.a(0.0f, 0, 48, 28, AppColors.Primary, 0L, composer,
                    androidx.compose.foundation.layout.v1_2.n(Modifier, Dp.constructor_impl(spacing * 2)))
                // Every gap in invoke follows this pattern, b_2.g applied to v1_2.h(Modifier, x);
                // here x is verticalPadding.
                androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, verticalPadding), composer)
                u9_2.b("Loading tips...", null, AppColors.TextPrimary, loadingTextColor, null, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, null, composer, 390, 0, 131058)
                composerImpl.s(true)
                composerImpl.s(false)
            } else {
                // Any error value not equal to ErrorState.NONE selects this branch, whether or not
                // tips are also present in uiState.
                val noError = ErrorState.NONE
                val error = uiState.error
                val isNoError = error == noError
                if (!isNoError) {
                    // Error state
                    composerImpl.c0(2043306172)
                    val centerHorizontally: BiasAlignment.Horizontal = androidx.compose.ui.b_2.o
                    val center = Arrangement.Center
                    // The error and empty branches pad fillMaxSize by verticalPadding through
                    // b_2.B, whereas the loading branch uses fillMaxSize unpadded.
                    val paddedModifier = androidx.compose.foundation.layout.b_2.B(fillMaxSize, verticalPadding)
                    val contentPolicy = androidx.compose.foundation.layout.m0_2.a(center, centerHorizontally, composer, 54)
                    val contentKeyHash = composerImpl.P
                    val contentLocals = composerImpl.o()
                    val contentMaterialized = ModifierSupport.materialize(composer, paddedModifier)
                    if (!hasApplier) {
                        kotlin.jvm.internal.k_2.G()
                        throw NullPointerException()
                    }
                    composerImpl.g0()
                    if (composerImpl.O) {
                        composerImpl.n(nodeConstructor)
                    } else {
                        composerImpl.p0()
                    }
                    androidx.compose.runtime.t_2.z(composer, contentPolicy, setMeasurePolicy)
                    androidx.compose.runtime.t_2.z(composer, contentLocals, setLocalMap)
                    if (composerImpl.O || composerImpl.R() != contentKeyHash) {
                        ComposeSupport.setCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
                    }
                    androidx.compose.runtime.t_2.z(composer, contentMaterialized, setModifier)
                    val weight = FontWeight.Bold
                    // The title is always the literal "Error" in bold Color.Red; error.asText()
                    // below supplies the actual message.
                    u9_2.b("Error", null, Color.Red, errorTextColor, null, weight, null, 0L, null, TextAlignment(3), 0L, 0,
                        false, 0, 0, null, null, composer, 196998, 0, 130514)
                    // The gap between title and message uses horizontalPadding, and the gap
                    // between message and button uses titleSpacing, in the same way as in the
                    // empty branch.
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, horizontalPadding), composer)
                    u9_2.b(error.asText(), null, AppColors.TextPrimary, bodyTextColor, null, null, null, 0L, null,
                        TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 384, 0, 130546)
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, titleSpacing), composer)
                    val defaultContentPadding: PaddingValuesImpl = androidx.compose.material3.k0_2.a
                    // Button colors come from k0_2.a with AppColors.Primary and Color.White. The
                    // same call is made for the empty branch's retry button and for the expand
                    // button.
                    val colors: ButtonColors = androidx.compose.material3.k0_2.a(AppColors.Primary, Color.White, 0L, composer, 12)
                    // onRetry is passed straight to the button with no caching, unlike the per-tip
                    // and expand callbacks. The label is ButtonLabelContent(bodyTextColor, 3),
                    // held through ComposableLambdas.rememberLambda.
                    Buttons.button(onRetry, androidx.compose.foundation.layout.v1_2.h(Modifier, buttonSpacing), false, null, colors,
                        null, null, null, null,
                        ComposableLambdas.rememberLambda(124555887, ButtonLabelContent(bodyTextColor, 3), composer),
                        composer, 805306368, 492)
                    composerImpl.s(true)
                    composerImpl.s(false)
                } else {
                    // Reached only when not loading and the error is NONE; an empty tips list goes
                    // to the empty-state branch instead.
                    val tips = uiState.tips
                    if (!tips.isEmpty()) {
                        // Tips list
                        composerImpl.c0(2047571276)
                        // Built inside-out: r_2.t wraps fillMaxSize with a value from
                        // r_2.q(composer), b_2.F adds a 5 dp second argument, and b_2.C adds
                        // verticalPadding and horizontalPadding.
                        val listModifier = androidx.compose.foundation.layout.b_2.C(
                            androidx.compose.foundation.layout.b_2.F(
                                androidx.compose.foundation.r_2.t(fillMaxSize, androidx.compose.foundation.r_2.q(composer)),
                                0.0f, Dp.constructor_impl(5f), 0.0f, 0.0f, 13
                            ),
                            verticalPadding, horizontalPadding
                        )
                        val contentPolicy = androidx.compose.foundation.layout.m0_2.a(Arrangement.Top, start, composer, 0)
                        val contentKeyHash = composerImpl.P
                        val contentLocals = composerImpl.o()
                        val contentMaterialized = ModifierSupport.materialize(composer, listModifier)
                        if (!hasApplier) {
                            kotlin.jvm.internal.k_2.G()
                            throw NullPointerException()
                        }
                        composerImpl.g0()
                        if (composerImpl.O) {
                            composerImpl.n(nodeConstructor)
                        } else {
                            composerImpl.p0()
                        }
                        androidx.compose.runtime.t_2.z(composer, contentPolicy, setMeasurePolicy)
                        androidx.compose.runtime.t_2.z(composer, contentLocals, setLocalMap)
                        if (composerImpl.O || composerImpl.R() != contentKeyHash) {
                            ComposeSupport.setCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
                        }
                        androidx.compose.runtime.t_2.z(composer, contentMaterialized, setModifier)
                        // Title size grows with the screen width
                        val compactWidth = Dp.constructor_impl(600f)
                        // The breakpoints are strict less-than tests on screenWidthDp. A width of
                        // 599 gives 20 sp, 600 up to 839.9 gives 24 sp, and 840 or more gives 28
                        // sp.
                        val titleFontSize = if (Dp.compareTo_0680j_4_2(screenWidthDp, compactWidth) < 0) TextUnits.intSp(20)
                        else if (Dp.compareTo_0680j_4_2(screenWidthDp, Dp.constructor_impl(840f)) < 0) TextUnits.intSp(24)
                        else TextUnits.intSp(28)
                        val white = Color.White
                        val weight = FontWeight.Bold
                        val letterSpacing = TextUnits.doubleSp(1.5)
                        // The fixed title is drawn bold and white with titleFontSize and 1.5 sp
                        // letter spacing, on a full-width modifier that gets horizontalPadding
                        // through b_2.D.
                        u9_2.b("ACME PICKS",
                            androidx.compose.foundation.layout.b_2.D(androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f),
                                0.0f, horizontalPadding, 1),
                            white, titleFontSize, null, weight, null, letterSpacing, null, TextAlignment(3), 0L, 0, false,
                            0, 0, null, null, composer, 12779910, 0, 130384)
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, horizontalPadding), composer)
                        val fullWidth = androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f)
                        // borderWidth is used twice: as the 2 dp card border here and as the
                        // divisor for the expand button's corner radius further down.
                        val borderWidth = 2f
                        val cardModifier = androidx.compose.foundation.r_2.h(fullWidth, Dp.constructor_impl(borderWidth),
                            Color.White, Shapes.rounded(cornerRadius))
                        // contentPadding is reused: it feeds the header card's elevation here and
                        // is also passed to every tipCard below.
                        val elevation: CardElevation = CardStyles.elevation(contentPadding, 62)
                        val cardColors: CardColors = CardStyles.colors(androidx.compose.ui.graphics.a.d(4278851881L), composer, 6)
                        // The header card's body is TipsHeaderContent(screenWidthDp), held through
                        // rememberLambda, and the card uses the same rounded(cornerRadius) shape
                        // as its border.
                        Cards.card(cardModifier, Shapes.rounded(cornerRadius), cardColors, elevation, null,
                            ComposableLambdas.rememberLambda(1166624013, TipsHeaderContent(screenWidthDp), composer),
                            composer, 196608, 16)
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, verticalPadding), composer)
                        // This c0 wraps the whole loop and is closed by the s(false) after it.
                        // Inside, each tip adds two more c0 and s(false) pairs, one for each
                        // cached callback.
                        composerImpl.c0(-1079056370)
                        // The callbacks below are rebuilt when R() returns this exact object,
                        // compared with ===, as well as when their inputs report a change.
                        val empty = androidx.compose.runtime.m_2.a
                        // Tips are handled in the list's own order; equal entries in tips each get
                        // their own card and their own callbacks.
                        for (tip in tips) {
                            composerImpl.c0(-1746998553)
                            val toggle = onTipToggle
                            // Kotlin's or on Boolean does not short-circuit, so both h calls run
                            // on every pass, even when the first already returns true.
                            val tipChanged = composerImpl.h(toggle) or composerImpl.h(tip)
                            var clickAction: Any? = composerImpl.R()
                            if (tipChanged || clickAction === empty) {
                                // TipClickAction is built from this tip and onTipToggle, so each
                                // card gets a callback made for its own FreeTip. m0 then receives
                                // it.
                                clickAction = TipClickAction(toggle, tip, 1)
                                composerImpl.m0(clickAction)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onClick = clickAction as () -> Unit
                            composerImpl.s(false)
                            composerImpl.c0(-1746993911)
                            // Unlike the click action, this callback depends only on
                            // selectedDateState and the constant 6, so every tip receives an
                            // equivalent callback, and no m0 call follows here.
                            val stateChanged = composerImpl.h(selectedDateState)
                            var stateAction: Any? = composerImpl.R()
                            if (stateChanged || stateAction === empty) {
                                // The helper stores the new callback in the composition itself
                                stateAction = ComposeSupport.rememberStateCallback(selectedDateState, 6, composerImpl)
                            }
                            @Suppress("UNCHECKED_CAST")
                            val onStateAction = stateAction as () -> Unit
                            composerImpl.s(false)
                            // tipCard receives the per-tip onClick, the shared expandedState and
                            // onStateAction, and the same spacing, padding and colour fields used
                            // elsewhere on the screen.
                            TipWidgets.tipCard(tip, onClick, expandedState, onStateAction, itemSpacing, cornerRadius,
                                contentPadding, verticalPadding, horizontalPadding, loadingTextColor, bodyTextColor, spacing,
                                composer, 0, 0)
                            // The dividerSpacing gap follows every tip, including the last one, so
                            // the list ends with that gap before the verticalPadding gap below.
                            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, dividerSpacing), composer)
                        }
                        composerImpl.s(false)
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, verticalPadding), composer)
                        // The expand button's modifier matches the retry buttons' v1_2.h(Modifier,
                        // buttonSpacing), with full width added in front.
                        val buttonModifier = androidx.compose.foundation.layout.v1_2.h(
                            androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f), buttonSpacing)
                        val defaultContentPadding: PaddingValuesImpl = androidx.compose.material3.k0_2.a
                        val primary = AppColors.Primary
                        val buttonColors: ButtonColors = androidx.compose.material3.k0_2.a(primary, Color.White, 0L, composer, 12)
                        // The corner radius is cornerRadius / borderWidth, which is half the card
                        // radius; cornerRadius 16 gives 8 dp.
                        val buttonShape = Shapes.rounded(Dp.constructor_impl(cornerRadius / borderWidth))
                        composerImpl.c0(-1079015365)
                        val expandedChanged = composerImpl.h(expandedState)
                        val clickHandler = onTipClick
                        // Because or does not short-circuit, all three h calls run. A true result
                        // from any of them, or the sentinel from R(), rebuilds the action.
                        val buttonChanged = expandedChanged or composerImpl.h(clickHandler) or composerImpl.h(selectedDateState)
                        var buttonAction: Any? = composerImpl.R()
                        if (buttonChanged || buttonAction === empty) {
                            // s_2 is built from expandedState, onTipClick and selectedDateState
                            // together with 21, and is stored with m0.
                            buttonAction = androidx.compose.foundation.s_2(expandedState, clickHandler, selectedDateState, 21)
                            composerImpl.m0(buttonAction)
                        }
                        @Suppress("UNCHECKED_CAST")
                        val onButtonClick = buttonAction as () -> Unit
                        composerImpl.s(false)
                        // The label ExpandButtonContent is built from the same expandedState
                        // object the action holds, plus spacing, horizontalPadding and
                        // loadingTextColor.
                        Buttons.button(onButtonClick, buttonModifier, false, buttonShape, buttonColors, null, null, null, null,
                            ComposableLambdas.rememberLambda(-977414065,
                                ExpandButtonContent(expandedState, spacing, horizontalPadding, loadingTextColor, 1), composer),
                            composer, 805306368, 484)
                        // A final titleSpacing gap follows the expand button.
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, titleSpacing), composer)
                        composerImpl.s(true)
                        composerImpl.s(false)
                    } else {
                        // Empty state
                        composerImpl.c0(2045189329)
                        val centerHorizontally: BiasAlignment.Horizontal = androidx.compose.ui.b_2.o
                        val center = Arrangement.Center
                        // Mirrors the error branch's layout: the same padded modifier, centred
                        // policy, bold title, gaps and onRetry button. It differs in its fixed
                        // texts, its AppColors.TextPrimary title, AppColors.TextSecondary for the
                        // second line, and 4 instead of 3 as ButtonLabelContent's second argument.
                        val paddedModifier = androidx.compose.foundation.layout.b_2.B(fillMaxSize, verticalPadding)
                        val contentPolicy = androidx.compose.foundation.layout.m0_2.a(center, centerHorizontally, composer, 54)
                        val contentKeyHash = composerImpl.P
                        val contentLocals = composerImpl.o()
                        val contentMaterialized = ModifierSupport.materialize(composer, paddedModifier)
                        if (!hasApplier) {
                            kotlin.jvm.internal.k_2.G()
                            throw NullPointerException()
                        }
                        composerImpl.g0()
                        if (composerImpl.O) {
                            composerImpl.n(nodeConstructor)
                        } else {
                            composerImpl.p0()
                        }
                        androidx.compose.runtime.t_2.z(composer, contentPolicy, setMeasurePolicy)
                        androidx.compose.runtime.t_2.z(composer, contentLocals, setLocalMap)
                        if (composerImpl.O || composerImpl.R() != contentKeyHash) {
                            ComposeSupport.setCompositeKeyHash(contentKeyHash, composerImpl, contentKeyHash, setCompositeKeyHash)
                        }
                        androidx.compose.runtime.t_2.z(composer, contentMaterialized, setModifier)
                        val weight = FontWeight.Bold
                        u9_2.b("No Tips Available", null, AppColors.TextPrimary, errorTextColor, null, weight, null, 0L, null,
                            TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 196998, 0, 130514)
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, horizontalPadding), composer)
                        u9_2.b("Please check back later for new tips", null, AppColors.TextSecondary, bodyTextColor, null, null,
                            null, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 390, 0, 130546)
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, titleSpacing), composer)
                        val defaultContentPadding: PaddingValuesImpl = androidx.compose.material3.k0_2.a
                        val primary = AppColors.Primary
                        val colors: ButtonColors = androidx.compose.material3.k0_2.a(primary, Color.White, 0L, composer, 12)
                        Buttons.button(onRetry, androidx.compose.foundation.layout.v1_2.h(Modifier, buttonSpacing), false, null,
                            colors, null, null, null, null,
                            ComposableLambdas.rememberLambda(-2068582864, ButtonLabelContent(bodyTextColor, 4), composer),
                            composer, 805306368, 492)
                        composerImpl.s(true)
                        composerImpl.s(false)
                    }
                }
            }
            // On every path, the g0 calls match the s(true) calls (three each: outer, box and
            // branch), and the c0 calls match the s(false) calls. These two s(true) calls pair
            // with the outer and box g0 calls, so every branch must end with its own s(true) and
            // s(false) for the counts to hold.
            composerImpl.s(true)
            composerImpl.s(true)
        }
    }
}
