@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package androidx.compose.animation

import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.e_2
import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.contextmenu.ContextMenuColors
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.foundation.lazy.o_2
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.s1_2
import androidx.compose.foundation.text.m2_2
import androidx.compose.material.k3
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.e5_2
import androidx.compose.material3.g0
import androidx.compose.material3.g8_2
import androidx.compose.material3.i3_2
import androidx.compose.material3.k0_2
import androidx.compose.material3.s4_2
import androidx.compose.material3.u9_2
import androidx.compose.material3.z8_2
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.d0_2
import androidx.compose.runtime.q3_2
import androidx.compose.runtime.t_2
import androidx.compose.runtime.u0_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.o0_2
import androidx.compose.ui.layout.r0_2
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import base.Maps
import app.collections.TextUnits
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.presentation.matches.InPlayViewState
import com.misavo.tips.ui.chat.ChatScreenKt
import com.misavo.tips.ui.chat.ChatViewModel
import com.misavo.tips.ui.chat.`ComposableSingletons$ChatScreenKt`
import com.misavo.tips.ui.chat.ReplyContext
import com.misavo.tips.ui.components.PlacedJalvedorContent
import com.misavo.tips.ui.screens.LayoutConfig
import com.misavo.tips.ui.screens.ScreenColors
import common.SharedFunctions
import compat.ComposeCalls
import graphics.Shapes
import app.match.sync.UiHelpers
import icons.IconProvider
import input.PointerInputs
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdas
import menu.MenuScope
import model.ComponentSize
import modifiers.ModifierHelpers
import node.NodeSetters
import offsetanim.OffsetAnimation
import offsetanim.OffsetAnimationEffect
import spans.FontSpan
import state.StateHelpers
import theme.AppColors
import app.factory.ViewModelCallback
import kotlin.jvm.internal.Lambda

// Several merged lambda bodies; a_2 selects the body, b and c hold its captured values.
@Suppress("UNCHECKED_CAST")
class j0_2 : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    @JvmField
    val a_2: Int
    @JvmField
    val b: Any?
    @JvmField
    val c: Any?

    constructor(index: Int, first: Any?, second: Any?) : super(3) {
        this.a_2 = index
        this.b = first
        this.c = second
    }

    /**
     * Same fields as the first constructor with the arguments reordered; the callback always lands
     * in b and the second value in c.
     */
    constructor(second: Any?, index: Int, callback: Function1<*, *>) : super(3) {
        this.a_2 = index
        this.c = second
        this.b = callback
    }

    /**
     * Builds the modifier for indices 1, 3 and any other index passed here (4 via invoke). Each
     * slot read with R() returns Composer.Empty on first composition; m0 stores the new value so
     * later compositions reuse it.
     */
    fun a(modifier: Modifier, composer: n_2): Modifier {
        val empty = Composer.Empty
        return when (a_2) {
            1 -> {
                val impl = composer as r_2
                impl.c0(-353972293)
                val indicationInstance: IndicationInstance = (b as Indication)
                    .rememberUpdatedInstance(c as InteractionSource, impl, 0)
                val instanceChanged = impl.h(indicationInstance)
                var cached = impl.R()
                // A new s1_2 is built only when the indication instance differs from the one last
                // seen, or on first composition.
                if (instanceChanged || cached === empty) {
                    cached = s1_2(indicationInstance)
                    impl.m0(cached)
                }
                val indicationModifier = cached as s1_2
                // Closes the group opened by c0 above; every c0 in this class must be matched
                // before returning, or slot positions shift.
                impl.s(false)
                indicationModifier
            }

            3 -> {
                val impl = composer as r_2
                impl.c0(-102778667)
                val cachedHolder = impl.R()
                // The coroutine scope comes from the slot after the first composition.
                val coroutineScope: CoroutineScope = ((if (cachedHolder === empty)
                    UiHelpers.createScopeHolder(u0_2.i(impl), impl) else cachedHolder) as d0_2).a
                var cachedState = impl.R()
                if (cachedState === empty) {
                    cachedState = StateHelpers.newMutableState(null, q3_2.a)
                    impl.m0(cachedState)
                }
                val pressState = cachedState as MutableState<*>
                val latestCallback = StateHelpers.rememberUpdated(b as Function1<*, *>, impl)
                val source = c as MutableInteractionSource
                val sourceChanged = impl.h(source)
                var cachedEffect = impl.R()
                // The effect is rebuilt when the interaction source changes, so it always targets
                // the current source.
                if (sourceChanged || cachedEffect === empty) {
                    cachedEffect = g_2(21, pressState, source)
                    impl.m0(cachedEffect)
                }
                u0_2.b(source, cachedEffect as Function1<*, *>, impl)
                val companion = Modifier
                // Uses non-short-circuit or so that all three change checks run on every
                // composition; with || a true first check would skip the others and misalign their
                // slots.
                val keysChanged = impl.j(coroutineScope) or impl.h(source) or impl.h(latestCallback)
                var cachedGesture = impl.R()
                if (keysChanged || cachedGesture === empty) {
                    // Rebuilt when the scope, source or latest callback changes; keeping the
                    // callback in updated state lets the gesture see new callbacks without
                    // restarting on each recomposition.
                    cachedGesture = m2_2(coroutineScope, pressState, source, latestCallback, null)
                    impl.m0(cachedGesture)
                }
                val result = PointerInputs.pointerInput(companion, source, cachedGesture as Function2<*, *, *>)
                impl.s(false)
                result
            }

            else -> {
                val impl = composer as r_2
                impl.c0(759876635)
                val targetProvider = c as Function0<*>
                val animationSpec = OffsetAnimation.spec
                var cachedTarget = impl.R()
                if (cachedTarget === empty) {
                    // Derived once; later compositions read the same derived state, which tracks
                    // targetProvider itself.
                    cachedTarget = StateHelpers.derivedStateFrom(targetProvider)
                    impl.m0(cachedTarget)
                }
                val targetState = cachedTarget as State<*>
                var cachedAnimatable = impl.R()
                if (cachedAnimatable === empty) {
                    // The starting offset is the target value at first composition only;
                    // afterwards the effect below drives it.
                    cachedAnimatable = e_2(
                        targetState.value as Offset,
                        OffsetAnimation.converter, OffsetAnimation.threshold, 8
                    )
                    impl.m0(cachedAnimatable)
                }
                val animatable = cachedAnimatable as e_2
                val effectKey = Unit
                val animatableChanged = impl.j(animatable)
                var cachedEffect = impl.R()
                if (animatableChanged || cachedEffect === empty) {
                    cachedEffect = OffsetAnimationEffect(targetState, animatable, null)
                    impl.m0(cachedEffect)
                }
                // Keyed on Unit, so the effect starts once and is not restarted by recomposition.
                u0_2.f(effectKey, cachedEffect as Function2<*, *, *>, impl)
                val animationState = animatable.c
                val modifierFactory = b as (Any?) -> Any?
                val stateChanged = impl.h(animationState)
                var cachedReader = impl.R()
                if (stateChanged || cachedReader === empty) {
                    // Handing the factory a reader lambda instead of the current value defers the
                    // read of the animation state.
                    cachedReader = o_2(animationState, 4)
                    impl.m0(cachedReader)
                }
                val result = modifierFactory.invoke(cachedReader as Function0<*>) as Modifier
                impl.s(false)
                result
            }
        }
    }

    fun invoke(scope: AnimatedVisibilityScope, composer: n_2, i1: Int) {
        when (a_2) {
            6 -> {
                // Nothing is shown while the reply state is null.
                val reply = (b as State<*>).value as ReplyContext?
                if (reply != null) {
                    val model = c as ChatViewModel
                    ChatScreenKt.ReplyContextBar(reply, ViewModelCallback(model, 18), composer, 0)
                }
            }

            7 -> {
                val modifier = b_2.C(
                    v1_2.f(Modifier, 1.0f),
                    Dp(12f), Dp(4f)
                )
                val defaults = OutlinedTextFieldDefaults
                val colors: TextFieldColors = defaults.colors_0hiis_0(
                    Color.White, Color.White, 0L, 0L, 0L, 0L, 0L, 0L,
                    androidx.compose.ui.graphics.a.d(4283289825L), 0L, null,
                    androidx.compose.ui.graphics.a.d(4283289825L), Color.Gray,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                    composer, 100663350, 432, 0, 0, 3072, 2147477244, 4095
                )
                val style = TextStyle(
                    0L, TextUnits.sp(13), null, null, null, null, null, 0L, null, null,
                    null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0, null, 16777213, null
                )
                s4_2.a(
                    c as String, b as Function1<*, *>, modifier, false, false, style, null,
                    `ComposableSingletons$ChatScreenKt`.INSTANCE.`getLambda_27$app_release`(), null, null, null,
                    null, null, false, null, null, null, true, 0, 0, null, null, colors, composer, 12779904, 12582912,
                    0, 4063064
                )
            }

            8 -> {
                val background = AppColors.jalvedorBackground
                g8_2.a(
                    v1_2.f(Modifier, 1.0f), null, background, 0L, 0.0f,
                    0.0f, null,
                    ComposableLambdas.rememberLambda(
                        -1769967721,
                        PlacedJalvedorContent(b as ComponentSize, c as PlacedJalvedorEntity), composer
                    ),
                    composer, 12583302, 122
                )
            }

            9 -> {
                val fullWidth = v1_2.f(Modifier, 1.0f)
                val size = b as ComponentSize
                // Size ordinal 0, 1, 2 gives padding 8x4, 12x6 and 16x8 dp; any further ordinal
                // throws.
                val horizontal = when (size.ordinal) {
                    0 -> Dp(8f)
                    1 -> Dp(12f)
                    2 -> Dp(16f)
                    else -> throw NoWhenBranchMatchedException()
                }
                val vertical = when (size.ordinal) {
                    0 -> Dp(4f)
                    1 -> Dp(6f)
                    2 -> Dp(8f)
                    else -> throw NoWhenBranchMatchedException()
                }
                val padded = b_2.C(fullWidth, horizontal, vertical)
                val content = c as (n_2, Int) -> Any?
                val policy: MeasurePolicy = e0_2.e(androidx.compose.ui.b_2.b, false)
                val impl = composer as r_2
                val keyHash = impl.P
                val localMap = impl.o()
                val materialized = ModifierHelpers.materialize(composer, padded)
                val factory = NodeSetters.nodeConstructor
                // Layout nodes can only be emitted through a real applier
                if (impl.a !is Applier<*>) {
                    kotlin.jvm.internal.k_2.G()
                }
                impl.g0()
                // While inserting, a fresh node is created; otherwise the existing node is reused
                // and only its changed properties are set below.
                if (impl.O) {
                    impl.n(factory)
                } else {
                    impl.p0()
                }
                t_2.z(composer, policy, NodeSetters.setMeasurePolicy)
                t_2.z(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written only on insert or when it differs from the stored value.
                if (impl.O || impl.R() != keyHash) {
                    UiHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                t_2.z(composer, materialized, NodeSetters.setModifier)
                content.invoke(composer, 0)
                // true closes the node group opened by g0.
                impl.s(true)
            }

            else -> {
                val onClick = b as Function0<*>
                val contentPadding: PaddingValues = k0_2.a
                ComposeCalls.button(
                    onClick, null, false, null, k0_2.h(ScreenColors.accent, composer), null, null, null,
                    null, ComposableLambdas.rememberLambda(1963809245, h_2(c as LayoutConfig, 13), composer),
                    composer, 805306368, 494
                )
            }
        }
    }

    fun invoke(scope: RowScope, composer: n_2, i1: Int) {
        when (a_2) {
            11 -> {
                // With these changed flags and a composer that may skip, the row content is left
                // as is.
                if ((i1 and 0x51) == 16) {
                    val impl = composer as r_2
                    if (impl.H()) {
                        impl.W()
                        return
                    }
                }
                val icon: ImageVector = IconProvider.premiumIcon()
                val tint = Color.Black
                val companion = Modifier
                val size = b as ComponentSize
                // Icon is 20, 22 or 24 dp and the spacer 8, 10 or 12 dp for ordinals 0, 1, 2;
                // other ordinals throw.
                val iconSize = when (size.ordinal) {
                    0 -> Dp(20f)
                    1 -> Dp(22f)
                    2 -> Dp(24f)
                    else -> throw NoWhenBranchMatchedException()
                }
                i3_2.a(icon, "Premium", v1_2.n(companion, iconSize), tint, composer, 3120, 0)
                val spacing = when (size.ordinal) {
                    0 -> Dp(8f)
                    1 -> Dp(10f)
                    2 -> Dp(12f)
                    else -> throw NoWhenBranchMatchedException()
                }
                b_2.g(v1_2.r(companion, spacing), composer)
                // A null or false state shows "Upgrade"; only true shows "Unlock".
                u9_2.b(
                    if ((c as State<*>).value as Boolean? == true) "Unlock" else "Upgrade",
                    null, Color.Black, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 384, 0, 131066
                )
            }

            else -> {
                if ((i1 and 0x51) == 16) {
                    val impl = composer as r_2
                    if (impl.H()) {
                        impl.W()
                        return
                    }
                }
                val state = c as State<*>
                // The refresh icon appears only when the flag is false and the state is neither
                // loading nor refreshing; otherwise a spinner replaces it. Each branch opens its
                // own group key so their slots never mix.
                if (!((b as MutableState<*>).value as Boolean) &&
                    !(state.value as InPlayViewState).isLoading &&
                    !(state.value as InPlayViewState).isRefreshing
                ) {
                    val impl = composer as r_2
                    impl.c0(1745689641)
                    val icon: ImageVector = SharedFunctions.refreshIcon()
                    i3_2.a(icon, "Refresh", null, Color.Black, impl, 3120, 4)
                    impl.s(false)
                } else {
                    val impl = composer as r_2
                    impl.c0(1745333699)
                    val tint = Color.Black
                    val modifier = v1_2.n(Modifier, Dp(18f))
                    e5_2.a(Dp(2f), 0, 438, 24, tint, 0L, impl, modifier)
                    impl.s(false)
                }
                UiHelpers.horizontalSpacer(8, Modifier, composer)
                u9_2.b(
                    "Refresh", null, Color.Black, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 390, 3504, 116730
                )
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        return when (a_2) {
            0 -> {
                val measureScope = p1 as r0_2
                val placeable = (p2 as o0_2).F(p3 as Constraints)
                val size: IntSize
                // During lookahead, a false predicate for the target state reports zero size so
                // the lookahead sees the content as gone; the real pass still uses the measured
                // size.
                if (measureScope.isLookingAhead &&
                    !((b as (Any?) -> Any?).invoke((c as Transition<*>).targetState) as Boolean)
                ) {
                    size = IntSize.Zero
                } else {
                    size = ComposeCalls.intSize(placeable.a_2, placeable.b)
                }
                val width = size.width
                val height = size.height
                // Both size branches place the same placeable; only the reported size changes.
                val placement = b0_2(placeable, 1)
                measureScope.layout(width, height, Maps.empty, placement)
            }

            // These indices share a(); the integer argument is read but not used.
            1, 3, 4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as n_2
                (p3 as Number).toInt()
                a(modifier, composer)
            }

            2 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as n_2
                // Same skip rule as the row content, with this lambda's own flag mask.
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    val impl = composer as r_2
                    if (impl.H()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as r_2
                var cachedScope = impl.R()
                if (cachedScope === Composer.Empty) {
                    // The menu scope is created once and kept across recompositions.
                    cachedScope = MenuScope()
                    impl.m0(cachedScope)
                }
                val menuScope = cachedScope as MenuScope
                val content = b as (Any?) -> Any?
                val colors = c as ContextMenuColors
                // Cleared before content refills it; otherwise each recomposition would append
                // another copy of every item to the kept scope.
                menuScope.items.clear()
                content.invoke(menuScope)
                menuScope.render(colors, impl, 0)
                unit
            }

            5 -> {
                val style = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = b as Spannable
                val resolver = c as (Any?, Any?, Any?, Any?) -> Any?
                val fontFamily: FontFamily? = style.fontFamily
                // Unset fields fall back to Normal weight, style value 0 and synthesis value 1
                // before the resolver is called.
                val fontWeight = style.fontWeight ?: FontWeight.Normal
                val fontStyle = style.fontStyle
                val styleValue = fontStyle?.value ?: 0
                val resolvedStyle = FontStyle(styleValue)
                val fontSynthesis = style.fontSynthesis
                val synthesisValue = fontSynthesis?.value ?: 1
                val typeface = resolver.invoke(
                    fontFamily, fontWeight, resolvedStyle,
                    FontSynthesis(synthesisValue)
                ) as Typeface
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // start..end does not take the font.
                spannable.setSpan(FontSpan(typeface), start, end, 33)
                unit
            }

            // Indices 6 to 9 and any index above 13 go to the AnimatedVisibilityScope overload,
            // whose else branch draws the button.
            6, 7, 8, 9 -> {
                invoke(p1 as AnimatedVisibilityScope, p2 as n_2, (p3 as Number).toInt())
                unit
            }

            10 -> {
                val boxScope = p1 as BoxScope
                val composer = p2 as n_2
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16) {
                    val impl = composer as r_2
                    if (impl.H()) {
                        impl.W()
                        return unit
                    }
                }
                val badgeColor = AppColors.badgeBackground
                // The alpha comes from the state value at each composition.
                val modifier = androidx.compose.ui.draw.a.i(
                    Modifier,
                    ((b as State<*>).value as Number).toFloat()
                )
                val text = c as String
                g0.a(modifier, badgeColor, 0L, ComposableLambdas.rememberLambda(-981322425, k3(text, 4), composer), composer, 3120, 4)
                unit
            }

            11, 12 -> {
                invoke(p1 as RowScope, p2 as n_2, (p3 as Number).toInt())
                unit
            }

            13 -> {
                val tabPositions = p1 as List<*>
                val composer = p2 as n_2
                (p3 as Number).toInt()
                val boxScope = b as BoxScope
                val indicatorDefaults = z8_2.a
                val modifier = androidx.compose.foundation.r_2.e(
                    v1_2.h(
                        v1_2.f(
                            z8_2.c(Modifier, tabPositions[(c as PagerState).currentPage] as TabPosition),
                            1.0f
                        ), Dp(3f)
                    ), AppColors.tabIndicator, Shapes.defaultShape
                )
                // The indicator is 3 dp high, full width, aligned inside the box scope held in b.
                e0_2.a(with(boxScope) { modifier.align(androidx.compose.ui.b_2.i) }, composer, 0)
                unit
            }

            else -> {
                invoke(p1 as AnimatedVisibilityScope, p2 as n_2, (p3 as Number).toInt())
                unit
            }
        }
    }
}
