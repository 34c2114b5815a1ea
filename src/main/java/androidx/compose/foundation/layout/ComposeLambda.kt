/*
 * Implements a two-argument function object whose behavior is picked by the integer kind, with
 * first and second holding the captured values that each branch casts to the types it needs.
 * invoke(Any?, Any?) is the entry point. Kinds 2, 3 and 10 go to the Float overload, kind 1 runs a
 * measure step, kind 19 handles a pointer change, and every other kind goes to the (n_2, Int)
 * overload. Kind 1 builds a kind-0 instance of this same class, so the two kinds work as a pair.
 * Each branch depends on first and second having been built with the types that kind expects; if
 * they were not, the cast fails with a ClassCastException only when the function is called.
 */
package androidx.compose.foundation.layout

import android.content.Context
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.FabPlacement
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Typography
import androidx.compose.material.o5_2
import androidx.compose.material.p5_2
import androidx.compose.material.u2_2
import androidx.compose.material.x2_2
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.internal.Strings
import androidx.compose.material3.l3_2
import androidx.compose.material3.u9_2
import androidx.compose.material3.x8_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.c4_2
import androidx.compose.ui.tooling.`ComposableSingletons$PreviewActivity_androidKt`
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import proto.JalveDorHelpers
import app.betting.util.BetResultUtils
import com.misavo.tips.R
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.splash.`ComposableSingletons$SplashActivityKt`
import com.misavo.tips.presentation.splash.SplashActivity
import com.misavo.tips.ui.chat.AnimateScrollOffset
import com.misavo.tips.ui.chat.`ComposableSingletons$ChatScreenKt`
import com.misavo.tips.ui.chat.NavigationAction
import com.misavo.tips.ui.screens.`ComposableSingletons$EnhancedHistoryScreenKt`
import com.misavo.tips.ui.screens.`ComposableSingletons$Matches_screenKt`
import com.misavo.tips.ui.screens.MatchScreenAction
import com.misavo.tips.ui.screens.PremiumRequiredCardContent
import composables.Composables
import corners.CornerShapes
import app.match.sync.UiHelpers
import kotlinx.coroutines.BuildersKt
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.ComposableLambdaFactory
import modifiers.ModifierSupport
import node.ComposeNodeSetters
import pager.PagerContent
import pager.PagerTabCallback
import scroll.ScrollHandler
import semantics.SemanticsSupport
import shapes.AppShapes
import app.theme.AppColors
import app.theme.AppTypography

/**
 * The arity passed to Lambda is 2, matching Function2. The fields are never changed after
 * construction, so one instance always runs the same branch with the same captured values.
 */
@Suppress("UNCHECKED_CAST")
class ComposeLambda(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Takes its arguments in a different order and typed first as a Function3; the result is the
     * same as ComposeLambda(kind, first, second).
     */
    constructor(second: Any?, first: Function3<*, *, *, *>, kind: Int) : this(kind, first, second)

    /**
     * Returns the measure result for kind 1 and Unit for every other kind. The Float and n_2
     * overloads return nothing, so their branches fall through to the final return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> invoke(p1 as n_2, (p2 as Number).toInt())
            1 -> {
                // For kind 1, p1 must be a q1_2 and p2 a boxed Constraints; unbox_impl gives the
                // packed value that is passed on to l0_2 and to measure.
                val scope = p1 as androidx.compose.ui.layout.q1_2
                val constraints = (p2 as Constraints).unbox_impl()
                val call = l0_2(scope, constraints)
                // Wraps first together with the new l0_2 in a kind-0 instance, so running this
                // content calls first(l0_2, composer, 0) through the kind-0 branch of the n_2
                // overload.
                val content = ComposeLambda(0, first as Function3<*, *, *, *>, call)
                // The ComposableLambdaImpl gets the fixed key -1945019079 and true as its second
                // argument. Whatever scope.M returns is handed to the measure policy in second,
                // along with the same scope and constraints.
                val slot = scope.M(Unit, ComposableLambdaImpl(-1945019079, true, content))
                return (second as MeasurePolicy).measure_3p2s80s(scope, slot, constraints)
            }
            // p1 and p2 are accepted as any Number and converted to Float, so callers may pass Int
            // or Double values.
            2, 3, 10 -> invoke((p1 as Number).toFloat(), (p2 as Number).toFloat())
            19 -> {
                val change = p1 as PointerInputChange
                val offsetX = (p2 as Number).toFloat()
                // The change is consumed before the coroutine is launched, so the drag is marked
                // as used even though the scroll runs later in the CoroutineScope held in first.
                change.consume()
                // Passing null, null with mask 3 selects the default context and start for launch,
                // following the Kotlin default-argument convention.
                BuildersKt.`launch$default`(
                    first as CoroutineScope, null, null,
                    AnimateScrollOffset(second as androidx.compose.animation.core.e_2, offsetX, null), 3, null
                )
            }
            else -> invoke(p1 as n_2, (p2 as Number).toInt())
        }
        return Unit
    }

    /**
     * Kind 2 scrolls by the delta and kind 3 updates a material state; any other kind, including
     * 10, takes the material3 path in else.
     */
    fun invoke(p1: Float, p2: Float) {
        when (kind) {
            2 -> {
                // ref.element holds the position already applied. Only the amount scrollBy reports
                // as consumed is added to it, so any part that was not consumed is included in the
                // next delta. Example: element 10 and p1 25 give a delta of 15. If scrollBy
                // returns 12, element becomes 22, and a next p1 of 30 gives a delta of 8.
                val ref = first as Ref.FloatRef
                val delta = p1 - ref.element
                val consumed = (second as ScrollHandler).scrollBy(delta)
                ref.element += consumed
            }
            3 -> {
                // first must be both an a and a t_2; its field a receives the new offset p1 and
                // velocity p2, and the offset is also written to the FloatRef in second.
                val state = (first as androidx.compose.material.a as androidx.compose.material.t_2).a
                state.setOffset(p1)
                state.setLastVelocity(p2)
                (second as Ref.FloatRef).element = p1
            }
            else -> {
                // Same steps as kind 3, but first must be a k_2 and an a0_2.
                val state = (first as androidx.compose.material3.internal.k_2 as androidx.compose.material3.internal.a0_2).a
                state.setOffset(p1)
                state.setLastVelocity(p2)
                (second as Ref.FloatRef).element = p1
            }
        }
    }

    /**
     * p2 is a bit-flag integer that each branch reads before deciding whether to skip. empty is
     * the marker that remembered values are compared with by identity.
     */
    fun invoke(p1: n_2, p2: Int) {
        val empty = androidx.compose.runtime.m_2.a
        when (kind) {
            0 -> {
                // When the low two bits of p2 equal 2 and H() returns true, the branch calls W()
                // and does no other work. For example, p2 = 2 takes this check, while p2 = 0 or 1
                // always runs the body.
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as l0_2, p1, 0)
            }
            4 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // Reads the Typography through m on the composer and passes its button style to
                // o5_2.a. The inner content lambda (key -630330208) is built from the
                // PaddingValues in second and the content function in first.
                val localTypography = p5_2.b
                o5_2.a(
                    ((p1 as r_2).m(localTypography) as Typography).button,
                    ComposableLambdaFactory.composableLambda(
                        -630330208,
                        androidx.compose.material.l0_2(second as PaddingValues, first as Function3<*, *, *, *>),
                        p1
                    ),
                    p1, 48
                )
            }
            5 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                (first as Function3<Any?, Any?, Any?, Any?>).invoke((second as ScaffoldState).snackbarHostState, p1, 0)
            }
            6 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // Makes the FabPlacement in first available through u2_2.a while the content in
                // second runs.
                Composables.provideLocal(u2_2.a.provides(first as FabPlacement), second as Function2<*, *, *>, p1, 8)
            }
            7 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // Calls the Function3 in first with the x2_2 from second as its first argument.
                val scopeImpl = first as Function3<Any?, Any?, Any?, Any?>
                val scope = second as x2_2
                scopeImpl.invoke(scope, p1, 0)
            }
            8 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // Resolves the R.string.m3c_dialog resource through f_2.h. The resulting text is
                // the value whose change, reported by h, decides whether a new o1_2 semantics
                // function is created and stored with m0.
                val defaultDialogDesc = androidx.compose.material3.internal.f_2.h(
                    Strings.constructor_impl(R.string.m3c_dialog), p1
                )
                // Applies v1_2.q to the modifier in first, using the m_2.a and m_2.b values and
                // mask 10.
                val modifier = v1_2.q(
                    first as Modifier, androidx.compose.material3.m_2.a, 0.0f,
                    androidx.compose.material3.m_2.b, 10
                )
                val composer = p1 as r_2
                val changed = composer.h(defaultDialogDesc)
                var rememberedValue = com.misavo.tips.R()
                if (changed || rememberedValue === empty) {
                    rememberedValue = androidx.compose.foundation.o1_2(defaultDialogDesc, 1)
                    composer.m0(rememberedValue)
                }
                val modifier1 = modifier.then(
                    SemanticsSupport.semantics(Modifier.Companion, false, rememberedValue as Function1<*, *>)
                )
                val content = second as Function2<Any?, Any?, Any?>
                // The measure policy comes from e0_2.e with b_2.b and true; it is set on the node
                // below.
                val boxMeasurePolicy = e0_2.e(androidx.compose.ui.b_2.b, true)
                // P and o() are read before the modifier is materialized, and the values read are
                // the ones stored on the node further down.
                val compositeKeyHash = composer.P
                val localMap = composer.o()
                val materializeModifier = ModifierSupport.materialize(composer, modifier1)
                val createNode = ComposeNodeSetters.createNode
                if (composer.a !is androidx.compose.runtime.f_2) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                // g0 is called first and s(true) is called after the content has run. Every setter
                // call between them targets the node that was just created or reused.
                composer.g0()
                // When O is true, a new node is created with createNode; otherwise p0 is called
                // instead.
                if (composer.O) {
                    composer.n(createNode)
                } else {
                    composer.p0()
                }
                // The setters run in a fixed order: measure policy, local map, key hash, then
                // modifier. Kind 17 uses the same order.
                androidx.compose.runtime.t_2.z(composer, boxMeasurePolicy, ComposeNodeSetters.setMeasurePolicy)
                androidx.compose.runtime.t_2.z(composer, localMap, ComposeNodeSetters.setLocalMap)
                val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                // Store the key hash on the node when inserting or when it changed.
                if (composer.O || com.misavo.tips.R() != compositeKeyHash) {
                    UiHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.t_2.z(composer, materializeModifier, ComposeNodeSetters.setModifier)
                // The content in second is invoked only after all of the node's setters have been
                // applied.
                content.invoke(composer, 0)
                composer.s(true)
            }
            9 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as RowScope, p1, 0)
            }
            11 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // Runs the content in second through u9_2.a, styled with the bodyLarge text style
                // of the Typography in first.
                u9_2.a((first as androidx.compose.material3.Typography).bodyLarge, second as Function2<*, *, *>, p1, 0)
            }
            12 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                val scopeImpl = first as Function3<Any?, Any?, Any?, Any?>
                val data = second as SnackbarData
                // Passes the SnackbarData in second to the Function3 in first.
                scopeImpl.invoke(data, p1, 0)
            }
            13 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                UiHelpers.fail(first)
                throw NullPointerException()
            }
            14 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // visible is read from the value of the f state on the c0_2 in first and passed to
                // f0, i and c0 (key -869707859) before the branch on it. The content in second
                // runs only when visible is true; otherwise p receives the result of i. Both paths
                // end with s(false) and y().
                val visible = (first as androidx.compose.ui.layout.c0_2).f.value as Boolean
                val content = second as Function2<Any?, Any?, Any?>
                val composer = p1 as r_2
                composer.f0(visible)
                val changed = composer.i(visible)
                composer.c0(-869707859)
                if (visible) {
                    content.invoke(composer, 0)
                } else {
                    composer.p(changed)
                }
                composer.s(false)
                composer.y()
            }
            15 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // Shows the two Strings in first and second through LabeledValue.
                JalveDorHelpers.LabeledValue(first as String, second as String, p1)
            }
            16 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // keys is the array in first, and j reports whether it changed. When it did, a new
                // c4_2 tagged 1 is built from the MutableIntState in second and the keys, then
                // stored with m0. That function is then passed to b2_2.a as a Function0, together
                // with the preview lambda.
                val content = `ComposableSingletons$PreviewActivity_androidKt`.INSTANCE.`getLambda_1$ui_tooling_release`()
                val keys = first as Array<Any?>
                val composer = p1 as r_2
                val changed = composer.j(keys)
                val count = second as MutableIntState
                var rememberedValue = com.misavo.tips.R()
                if (changed || rememberedValue === empty) {
                    rememberedValue = c4_2(1, count, keys)
                    composer.m0(rememberedValue)
                }
                androidx.compose.material.b2_2.a(
                    content, rememberedValue as Function0<*>, null, null, null, null, 0L, 0L, null,
                    composer, 6, 508
                )
            }
            17 -> {
                if ((p2 and 3) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // The semantics modifier uses b_2.e with false.
                val modifier = SemanticsSupport.semantics(Modifier.Companion, false, androidx.compose.ui.window.b_2.e)
                val popupState = first as androidx.compose.ui.window.o_2
                val composer = p1 as r_2
                // The function passed to x_2.m is an i_2 built from the popup state and stored
                // through m0 when j reports that the popup state changed.
                val changed = composer.j(popupState)
                var rememberedValue = com.misavo.tips.R()
                if (changed || rememberedValue === empty) {
                    rememberedValue = androidx.compose.ui.window.i_2(popupState, 1)
                    composer.m0(rememberedValue)
                }
                // The value passed to draw.a.a is 0 when popupState.canCalculatePosition is false
                // and 1 when it is true; for example, a popup that cannot yet calculate its
                // position gets 0.
                val modifier1 = androidx.compose.ui.draw.a.a(
                    androidx.compose.ui.layout.x_2.m(modifier, rememberedValue as Function1<*, *>),
                    if (!popupState.canCalculatePosition) 0.0f else 1.0f
                )
                // The content (key 606497925) wraps the State in second through c_2 with tag 2,
                // and it is invoked with 6 once the node's setters have run.
                val content = ComposableLambdaFactory.composableLambda(
                    606497925, androidx.compose.ui.window.c_2(second as State<*>, 2), composer
                )
                val measurePolicy = androidx.compose.ui.window.e_2.c
                val compositeKeyHash = composer.P
                val localMap = composer.o()
                val materializeModifier = ModifierSupport.materialize(composer, modifier1)
                val createNode = ComposeNodeSetters.createNode
                if (composer.a !is androidx.compose.runtime.f_2) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.O) {
                    composer.n(createNode)
                } else {
                    composer.p0()
                }
                androidx.compose.runtime.t_2.z(composer, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                androidx.compose.runtime.t_2.z(composer, localMap, ComposeNodeSetters.setLocalMap)
                val setCompositeKeyHash = ComposeNodeSetters.setCompositeKeyHash
                // Store the key hash on the node when inserting or when it changed.
                if (composer.O || com.misavo.tips.R() != compositeKeyHash) {
                    UiHelpers.updateCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.t_2.z(composer, materializeModifier, ComposeNodeSetters.setModifier)
                content.invoke(composer, 6)
                composer.s(true)
            }
            18 -> {
                // From kind 18 onward the mask is 11 rather than 3, so bit 3 must also be clear
                // for the skip check to run. For example, p2 = 2 takes the check, while p2 = 10
                // gives 10 and 11 = 10 and always runs the body.
                if ((p2 and 11) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // The button's action is a c4_2 tagged 18, holding the SplashActivity and State,
                // and its content is the splash singleton lambda.
                JalveDorHelpers.ActionButton(
                    c4_2(18, first as SplashActivity, second as State<*>), null, false, null, null, null, null, null,
                    null, `ComposableSingletons$SplashActivityKt`.INSTANCE.`getLambda_2$app_release`(), p1,
                    805306368, 510
                )
            }
            20 -> {
                if ((p2 and 11) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // The NavigationAction holds the Context and MutableState. The button colors come
                // from k0_2.a using a fixed color value, and the content is the chat singleton
                // lambda.
                val action = NavigationAction(first as Context, second as MutableState<*>, 0)
                JalveDorHelpers.ActionButton(
                    action, null, false, null,
                    androidx.compose.material3.k0_2.a(androidx.compose.ui.graphics.a.d(4280191205L), 0L, 0L, p1, 14),
                    null, null, null, null,
                    `ComposableSingletons$ChatScreenKt`.INSTANCE.`getLambda_10$app_release`(), p1, 805306368, 494
                )
            }
            21 -> {
                if ((p2 and 11) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // Draws two tabs. The first is selected, with primaryColor, when currentPage is 0,
                // and the second is selected, with secondaryColor, when currentPage is 1. Example:
                // on page 2, both tabs are unselected and both use unselectedColor.
                val state = first as PagerState
                val isSelected = state.currentPage == 0
                val scope = second as CoroutineScope
                // PagerTabCallback tags 4 and 5 separate the two tabs' handlers, which share the
                // same scope and pager state.
                val onSelect = PagerTabCallback(scope, state, 4)
                val modifier = b_2.D(Modifier.Companion, 0.0f, Dp.constructor_impl(8f), 1)
                val color = if (state.currentPage == 0) AppColors.primaryColor else AppColors.unselectedColor
                val shape = AppShapes.defaultShape
                x8_2.b(
                    isSelected, onSelect, androidx.compose.foundation.r_2.e(modifier, color, shape), false,
                    ComposableLambdaFactory.composableLambda(-1662140306, PagerContent(state, 1), p1),
                    null, 0L, 0L, null, p1, 24576, 488
                )
                x8_2.b(
                    state.currentPage == 1, PagerTabCallback(scope, state, 5),
                    androidx.compose.foundation.r_2.e(
                        b_2.D(Modifier.Companion, 0.0f, Dp.constructor_impl(8f), 1),
                        if (state.currentPage == 1) AppColors.secondaryColor else AppColors.unselectedColor, shape
                    ),
                    false, ComposableLambdaFactory.composableLambda(-1728924059, PagerContent(state, 2), p1),
                    null, 0L, 0L, null, p1, 24576, 488
                )
            }
            22 -> {
                if ((p2 and 11) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // The action is a c4_2 tagged 28 over the view model and state. Color.copy with
                // mask 14 keeps the red, green and blue of Color.Red and sets alpha to 0.8.
                val action = c4_2(28, first as PlacedBetHistoryViewModel, second as MutableState<*>)
                JalveDorHelpers.ActionButton(
                    action, null, false, null,
                    androidx.compose.material3.k0_2.a(
                        Color.`copy_wmQWz5c$default`(Color.Red, 0.8f, 0.0f, 0.0f, 0.0f, 14, null), 0L, 0L, p1, 14
                    ),
                    null, null, null, null,
                    `ComposableSingletons$EnhancedHistoryScreenKt`.INSTANCE.`getLambda_1$app_release`(), p1,
                    805306368, 494
                )
            }
            23 -> {
                if ((p2 and 11) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // The button uses plain Color.Red, 8dp rounded corners, and a MatchScreenAction
                // built from the MatchesViewModel in first and the MutableState in second.
                val colors = androidx.compose.material3.k0_2.a(Color.Red, 0L, 0L, p1, 14)
                val shape = CornerShapes.rounded(Dp.constructor_impl(8f))
                JalveDorHelpers.ActionButton(
                    MatchScreenAction(first as MatchesViewModel, second as MutableState<*>), null, false, shape,
                    colors, null, null, null, null,
                    `ComposableSingletons$Matches_screenKt`.INSTANCE.`getLambda_5$app_release`(), p1,
                    805306368, 486
                )
            }
            24 -> {
                if ((p2 and 11) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                // The card has 16dp rounded corners, primaryColor card colors and 8dp elevation.
                // Its content is a PremiumRequiredCardContent that receives the two Function0
                // values in first and second.
                val modifier = b_2.B(v1_2.f(Modifier.Companion, 1.0f), Dp.constructor_impl(16f))
                val colors = BetResultUtils.cardColors(AppColors.primaryColor, p1, 6)
                Composables.Card(
                    modifier, CornerShapes.rounded(Dp.constructor_impl(16f)), colors,
                    BetResultUtils.cardElevation(Dp.constructor_impl(8f), 62), null,
                    ComposableLambdaFactory.composableLambda(
                        -475299317, PremiumRequiredCardContent(first as Function0<*>, second as Function0<*>), p1
                    ),
                    p1, 196614, 16
                )
            }
            else -> {
                // Every kind not matched above reaches this branch, including 1, 2, 3, 10 and 19
                // when they are passed directly to this overload. It applies the ColorScheme in
                // first with AppTypography.typography around the content in second.
                if ((p2 and 11) == 2) {
                    val composer = p1 as r_2
                    if (composer.H()) {
                        composer.W()
                        return
                    }
                }
                l3_2.a(first as ColorScheme, null, AppTypography.typography, second as Function2<*, *, *>, p1, 384, 2)
            }
        }
    }
}
