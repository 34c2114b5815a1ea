/*
 * Runs one of three composable bodies chosen by kind, and each body casts the six untyped captured
 * slots to the types it needs. Whoever builds an instance must put each value in the slot its
 * branch reads, or a cast fails at run time. Kind 0 stores a spec (built by calling captured2 on
 * captured3) in the composer's remember slots, along with exit, target-flag, layout, visibility
 * and dispose objects, then emits one child through l0_2.a. Kind 1 turns window insets into
 * padding for a content lambda. The remaining kinds build a bordered, clickable bet-selection
 * card.
 */
package androidx.compose.animation

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import cards.CardPaddingUtils
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.BetSelectionCardClick
import com.misavo.tips.ui.screens.BetSelectionCardContent
import composables.ComposableLambdas
import kotlin.jvm.internal.Lambda
import app.layout.CardSize
import shapes.Shapes
import app.theme.AppColors
import app.match.sync.UiHelpers

/** Several composable bodies merged into one class; [kind] selects the body that runs. */
class m_2(
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val captured5: Any?,
    @JvmField val kind: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, i: Int) {
        // Each branch opens with the usual Compose skip test. When the change flags in i report
        // nothing to redo and the composer is skipping, the whole group is skipped and its earlier
        // output is kept.
        when (kind) {
            0 -> {
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val transitionSpec = captured2 as Function1<Any?, Any?>
                val scope = captured3 as y_2
                val empty = Composer.Empty
                // Remember slots are read in call order, so the sequence of rememberedValue and
                // updateRememberedValue calls below must not change between passes. Moving or
                // conditionally skipping one would hand later blocks another block's cached
                // object. The spec has no key, so captured2 is invoked once for this slot and
                // later passes reuse the result.
                var rememberedSpec = composer.rememberedValue()
                if (rememberedSpec === empty) {
                    rememberedSpec = transitionSpec.invoke(scope) as t0_2
                    composer.updateRememberedValue(rememberedSpec)
                }
                val transform = rememberedSpec as t0_2
                val transition = captured0 as Transition<Any?>
                // composer.changed stores the boolean and reports whether it differs from the
                // previous pass; a flip forces the exit value below to be rebuilt.
                val targetChanged = composer.changed(transition.segment.c() == captured1)
                var rememberedExit = composer.rememberedValue()
                if (targetChanged || rememberedExit === empty) {
                    // When the comparison holds, the exit is ExitTransition.None. Otherwise
                    // captured2 is invoked again on scope and its b field is used, so a fresh spec
                    // is built here rather than read from the remembered one.
                    rememberedExit = if (transition.segment.c() == captured1) {
                        ExitTransition.None
                    } else {
                        (transitionSpec.invoke(scope) as t0_2).b
                    }
                    composer.updateRememberedValue(rememberedExit)
                }
                val exit = rememberedExit as ExitTransition
                var rememberedData = composer.rememberedValue()
                if (rememberedData === empty) {
                    // Created once. Its a state is overwritten on every pass further down, so the
                    // same modifier object stays attached while the flag follows the current
                    // targetState.
                    rememberedData = v_2(captured1 == transition.targetState)
                    composer.updateRememberedValue(rememberedData)
                }
                val targetData = rememberedData as v_2
                val enter = transform.a
                val transformChanged = composer.changedInstance(transform)
                var rememberedLayout = composer.rememberedValue()
                if (transformChanged || rememberedLayout === empty) {
                    // Keyed by the spec's identity, so a new spec instance rebuilds this even if
                    // it is equal to the old one.
                    rememberedLayout = h_2(transform, 0)
                    composer.updateRememberedValue(rememberedLayout)
                }
                val modifier = androidx.compose.ui.layout.x_2.j(Modifier, rememberedLayout as Function3<*, *, *, *>)
                val isTarget = captured1 == transition.targetState
                targetData.a.value = isTarget
                val modifier2 = modifier.then(targetData)
                // changedInstance compares captured1 by identity, while the dispose value below
                // uses changed, which compares exit by equality.
                val stateChanged = composer.changedInstance(captured1)
                var rememberedVisible = composer.rememberedValue()
                if (stateChanged || rememberedVisible === empty) {
                    rememberedVisible = i_2(captured1, 0)
                    composer.updateRememberedValue(rememberedVisible)
                }
                val exitChanged = composer.changed(exit)
                var rememberedDispose = composer.rememberedValue()
                if (exitChanged || rememberedDispose === empty) {
                    rememberedDispose = j_2(exit, 0)
                    composer.updateRememberedValue(rememberedDispose)
                }
                // The trailing ints are Compose flag words that must match the parameter layout
                // l0_2.a expects. The content lambda wraps captured4, captured1, scope and
                // captured5 in an l_2 instance under a fixed key.
                l0_2.a(
                    transition, rememberedVisible as Function1<*, *>, modifier2, enter, exit,
                    rememberedDispose as Function2<*, *, *>,
                    ComposableLambdas.rememberLambda(
                        -616195562,
                        l_2(captured4 as SnapshotStateList<*>, captured1, scope, captured5 as Function4<*, *, *, *>, 0),
                        composer
                    ),
                    composer, 12582912, 64
                )
            }
            1 -> {
                if ((i and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val windowInsets = captured0 as WindowInsets
                val density = captured1 as androidx.compose.ui.layout.q1_2
                // density converts the insets to padding and also supplies the layout direction
                // used for start and end.
                val paddingValues = windowInsets.asPaddingValues(density)
                // Top inset padding applies only when the captured2 list is empty; any item there
                // makes the top zero.
                val paddingValues2 = if ((captured2 as List<*>).isEmpty()) paddingValues.calculateTopPadding() else Dp(0f)
                // Bottom uses the inset unless captured3 has items and captured4 is non-null. In
                // that case captured4 is taken as pixels and converted, so 84 px at density 2.0
                // gives 42 dp; it must then be an Int or the cast throws.
                val paddingValues3 = if ((captured3 as List<*>).isEmpty() || captured4 == null) {
                    paddingValues.calculateBottomPadding()
                } else {
                    with(density) { (captured4 as Int).toDp() }
                }
                val paddingValuesImpl = PaddingValues(
                    paddingValues.calculateStartPadding(density.layoutDirection), paddingValues2,
                    paddingValues.calculateEndPadding(density.layoutDirection), paddingValues3
                )
                val composableLambdaImpl = captured5 as Function3<PaddingValues, Composer, Int, Unit>
                // The content always receives the combined padding with flag word 0.
                composableLambdaImpl.invoke(paddingValuesImpl, composer, 0)
            }
            else -> {
                // Here the flags are masked with 11 rather than 3, so bit 3 must also be clear for
                // the body to be skipped.
                if ((i and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val cardColorsOrPremium = CardSize.colors(AppColors.cardContainer, composer, 6)
                // The same 12 radius shapes the card and its border, keeping the two outlines in
                // step, so change both together.
                val cornerRadius = 12f
                val cardShape = Shapes.cornerShape(Dp(cornerRadius))
                val cardElevationForState = CardSize.elevation(Dp(4f), 62)
                val viewModel = captured0 as JalveDorViewModel
                val selection = captured1 as BetSelection
                // The modifier chain is built inside out: v1_2.f with 1.0f, then a 2 dp border in
                // the given color, then r_2.m with a BetSelectionCardClick built from the view
                // model, selection, nav controller and two captured states. The card content comes
                // from BetSelectionCardContent with the same selection and view model.
                CardPaddingUtils.card(
                    androidx.compose.foundation.r_2.m(
                        UiHelpers.border(
                            cornerRadius,
                            androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f),
                            Dp(2f),
                            Color(0xFFFF0000)
                        ),
                        false, null,
                        BetSelectionCardClick(
                            viewModel, selection, captured2 as NavController,
                            captured3 as State<*>, captured4 as MutableState<*>
                        ),
                        7
                    ),
                    cardShape, cardColorsOrPremium, cardElevationForState, null,
                    ComposableLambdas.rememberLambda(
                        2121400697,
                        BetSelectionCardContent(selection, viewModel, captured5 as State<*>),
                        composer
                    ),
                    composer, 196608, 16
                )
            }
        }
    }
}
