/*
 * Holds one lambda class whose integer index picks among many unrelated bodies: modifier builders
 * for an indication, a tap gesture that reports presses, and an offset that follows a moving
 * target; a layout measure that is aware of lookahead; a context menu; a typeface span writer; and
 * several screen pieces, among them a reply bar, a text field, a slip card, a padded box, a cancel
 * button, premium and refresh rows, a badge and a pager tab indicator. The three-argument invoke
 * is the entry point. It casts its arguments according to the index and either runs the body
 * itself or forwards to a(), to the AnimatedVisibilityScope invoke or to the RowScope invoke.
 * Fields b and c are set once at construction and read with different types by each branch, so the
 * index and the values put in b and c must agree. Many branches keep values across runs: they read
 * impl.R(), compare the result with Composer.Empty, and build and store a new value through
 * impl.m0 when nothing is held yet.
 */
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
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.IndicationModifier
import androidx.compose.runtime.Composable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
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
import app.collections.TextUnits
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.presentation.matches.InPlayViewState
import com.misavo.tips.ui.chat.ReplyContextBar
import com.misavo.tips.ui.chat.ChatViewModel
import com.misavo.tips.ui.chat.`ComposableSingletons$ChatScreenKt`
import com.misavo.tips.ui.chat.ReplyContext
import com.misavo.tips.ui.components.PlacedJalvedorContent
import com.misavo.tips.ui.screens.LayoutConfig
import com.misavo.tips.ui.screens.CancelLabelContent
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.ui.layout.Placeable
import com.misavo.tips.ui.screens.getPremiumIcon
import stubs.shrunk.Lib
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.android.style.TypefaceSpan
import app.match.sync.UiHelpers
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdas
import model.ComponentSize
import modifiers.ModifierHelpers
import node.NodeSetters
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.foundation.text.selection.OffsetDisplacementThreshold
import androidx.compose.foundation.text.selection.UnspecifiedSafeOffsetVectorConverter
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.launch
import state.StateHelpers
import app.theme.AppColors
import app.factory.ViewModelCallback
import kotlin.jvm.internal.Lambda

// Several merged lambda bodies; a_2 selects the body, b and c hold its captured values.
@Suppress("UNCHECKED_CAST")
class j0_2 : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Branch selector read by every dispatch method; indexes 0 to 13 have their own handling, and
     * any other value reaches the final fallback branches.
     */
    @JvmField
    val a_2: Int
    /**
     * The meaning of b and c depends on a_2: for example, a predicate and a Transition for index
     * 0, a Spannable and a typeface resolver for index 5, or a ComponentSize and a content lambda
     * for index 9.
     */
    @JvmField
    val b: Any?
    @JvmField
    val c: Any?

    constructor(index: Int, first: Any?, second: Any?) : super(3) {
        // The index, b and c are fixed here and are never reassigned, so one instance always runs
        // the same branch with the same captured values.
        this.a_2 = index
        this.b = first
        this.c = second
    }

    /**
     * The argument order differs from the first constructor, but the callback still goes into b
     * and the other value into c, so branches read the same field layout whichever constructor
     * built the instance.
     */
    constructor(second: Any?, index: Int, callback: Function1<*, *>) : super(3) {
        this.a_2 = index
        this.c = second
        this.b = callback
    }

    /**
     * Builds a Modifier for indexes 1, 3 and 4. Index 4 has no branch of its own here and runs the
     * final branch. Each branch opens impl.c0 with its own key and closes it with impl.s(false)
     * before returning, so the calls inside stay paired.
     */
    fun a(modifier: Modifier, composer: n_2): Modifier {
        // Composer.Empty serves as the marker for "nothing stored yet" in every cache check below.
        val empty = Composer.Empty
        return when (a_2) {
            1 -> {
                val impl = composer as r_2
                impl.c0(-353972293)
                val rememberInstance: @Composable () -> IndicationInstance =
                    { (b as Indication).rememberUpdatedInstance(c as InteractionSource) }
                val indicationInstance: IndicationInstance =
                    (rememberInstance as (Composer, Int) -> IndicationInstance)(impl.real, 0)
                val instanceChanged = impl.h(indicationInstance)
                var cached = impl.R()
                // A new IndicationModifier is built only when the indication instance differs from the one last
                // seen, or on first composition.
                if (instanceChanged || cached === empty) {
                    cached = IndicationModifier(indicationInstance)
                    impl.m0(cached)
                }
                val indicationModifier = cached as IndicationModifier
                impl.s(false)
                indicationModifier
            }

            3 -> {
                val impl = composer as r_2
                impl.c0(-102778667)
                val cachedHolder = impl.R()
                // The coroutine scope holder is created only when impl.R() returns Composer.Empty;
                // otherwise the stored holder is reused, so launches from the gesture below all go
                // to the same scope.
                val coroutineScope: CoroutineScope = ((if (cachedHolder === empty)
                    UiHelpers.createScopeHolder(u0_2.i(impl), impl) else cachedHolder) as d0_2).a
                var cachedState = impl.R()
                if (cachedState === empty) {
                    // Holds the press currently in progress, or null; both the dispose handler and
                    // the gesture read it.
                    cachedState = StateHelpers.newMutableState(null, q3_2.a)
                    impl.m0(cachedState)
                }
                val pressState = cachedState as MutableState<*>
                // Wrapping the callback here means the gesture reads latestCallback.value when a
                // tap happens, rather than the callback captured when the gesture was built.
                val latestCallback = StateHelpers.rememberUpdated(b as Function1<*, *>, impl)
                val source = c as MutableInteractionSource
                val sourceChanged = impl.h(source)
                var cachedEffect = impl.R()
                if (sourceChanged || cachedEffect === empty) {
                    // On leaving, a press still pending is cancelled on the source.
                    val cancelPress: DisposableEffectScope.() -> DisposableEffectResult = {
                        onDispose {
                            (pressState.value as PressInteraction.Press?)?.let { source.tryEmit(PressInteraction.Cancel(it)) }
                            (pressState as MutableState<Any?>).value = null
                        }
                    }
                    cachedEffect = cancelPress
                    impl.m0(cachedEffect)
                }
                // The effect is keyed on the source, so a different source disposes the old effect
                // (cancelling its pending press) before the new one runs.
                u0_2.b(source, cachedEffect as DisposableEffectScope.() -> DisposableEffectResult, impl)
                val companion = Modifier
                // The checks are combined with or, not ||, so all three run every time rather than
                // stopping at the first change.
                val keysChanged = impl.j(coroutineScope) or impl.h(source) or impl.h(latestCallback)
                var cachedGesture = impl.R()
                if (keysChanged || cachedGesture === empty) {
                    // Rebuilt when the scope, source or latest callback changes; keeping the
                    // callback in updated state lets the gesture see new callbacks without
                    // restarting on each recomposition.
                    // A press is reported on the source until it is released or cancelled; a tap
                    // calls the latest callback with its position.
                    val gesture: suspend PointerInputScope.() -> Unit = {
                        detectTapGestures(
                            onPress = { offset ->
                                val press = PressInteraction.Press(offset)
                                (pressState as MutableState<Any?>).value = press
                                coroutineScope.launch { source.emit(press) }
                                val released = tryAwaitRelease()
                                coroutineScope.launch {
                                    // Example: the finger goes down and lifts normally, so
                                    // tryAwaitRelease returns true and Press then Release(press)
                                    // are emitted; if the gesture is interrupted it returns false
                                    // and Cancel(press) follows the Press instead.
                                    source.emit(if (released) PressInteraction.Release(press) else PressInteraction.Cancel(press))
                                }
                                pressState.value = null
                            },
                            onTap = { (latestCallback.value as (Offset) -> Unit)(it) },
                        )
                    }
                    cachedGesture = gesture
                    impl.m0(cachedGesture)
                }
                // The gesture is keyed on the source, so pointerInput restarts the tap detection
                // when the source changes.
                val result = companion.pointerInput(source, cachedGesture as suspend PointerInputScope.() -> Unit)
                impl.s(false)
                result
            }

            else -> {
                val impl = composer as r_2
                impl.c0(759876635)
                val targetProvider = c as Function0<*>
                val animationSpec = MagnifierSpringSpec
                var cachedTarget = impl.R()
                if (cachedTarget === empty) {
                    // The derived state re-reads the provider each time, so the collector below
                    // sees the target change without this branch being rebuilt.
                    cachedTarget = StateHelpers.derivedStateFrom(targetProvider)
                    impl.m0(cachedTarget)
                }
                val targetState = cachedTarget as State<*>
                var cachedAnimatable = impl.R()
                if (cachedAnimatable === empty) {
                    // The animatable starts at the first target value, so the first frame shows no
                    // animation.
                    cachedAnimatable = Animatable(
                        targetState.value as Offset,
                        UnspecifiedSafeOffsetVectorConverter, OffsetDisplacementThreshold
                    )
                    impl.m0(cachedAnimatable)
                }
                val animatable = cachedAnimatable as Animatable<Offset, AnimationVector2D>
                val effectKey = Unit
                val animatableChanged = impl.j(animatable)
                var cachedEffect = impl.R()
                if (animatableChanged || cachedEffect === empty) {
                    // Follows the target: a vertical move animates with the spring, any other
                    // change (or an unspecified end) snaps.
                    val follow: suspend CoroutineScope.() -> Unit = {
                        snapshotFlow { targetState.value as Offset }.collect { target ->
                            if (animatable.value.isSpecified && target.isSpecified && animatable.value.y != target.y) {
                                // Example: the current value is (10, 20) and the target is (10,
                                // 50). The y values differ, so a spring animation starts in a
                                // child coroutine and the collector keeps receiving new targets. A
                                // target of (30, 20) has the same y, so it snaps instead.
                                launch { animatable.animateTo(target, animationSpec) }
                            } else {
                                // snapTo is also chosen when either offset is unspecified, because
                                // a move to or from an unspecified offset cannot be animated.
                                animatable.snapTo(target)
                            }
                        }
                    }
                    cachedEffect = follow
                    impl.m0(cachedEffect)
                }
                // Keyed on Unit, so the effect is launched once for this call site and is not
                // restarted when the target changes.
                u0_2.f(effectKey, cachedEffect as Function2<*, *, *>, impl)
                val animationState = animatable.asState()
                val modifierFactory = b as (Any?) -> Any?
                val stateChanged = impl.h(animationState)
                var cachedReader = impl.R()
                if (stateChanged || cachedReader === empty) {
                    // The reader lambda reads the animation state on each call, so the modifier
                    // from the factory gets the current animated offset without this lambda being
                    // rebuilt.
                    cachedReader = { animationState.value }
                    impl.m0(cachedReader)
                }
                val result = modifierFactory.invoke(cachedReader as Function0<*>) as Modifier
                impl.s(false)
                result
            }
        }
    }

    /**
     * Composable bodies for indexes 6 to 9. Any other index, whether forwarded from the final
     * branch of the three-argument invoke or otherwise, gets the cancel button.
     */
    fun invoke(scope: AnimatedVisibilityScope, composer: n_2, i1: Int) {
        when (a_2) {
            6 -> {
                // b is read as a State each time, so the bar appears or disappears as the reply
                // context becomes non-null or null.
                val reply = (b as State<*>).value as ReplyContext?
                if (reply != null) {
                    val model = c as ChatViewModel
                    ReplyContextBar(reply, ViewModelCallback(model, 18), composer, 0)
                }
            }

            7 -> {
                val modifier = b_2.C(
                    v1_2.f(Modifier, 1.0f),
                    Dp(12f), Dp(4f)
                )
                val defaults = OutlinedTextFieldDefaults
                // White text, the accent cursor and focused border, a gray unfocused border; every
                // other colour keeps the default.
                val colorsOf: @Composable () -> TextFieldColors = {
                    defaults.colors(
                        focusedTextColor = Color.White, unfocusedTextColor = Color.White,
                        cursorColor = androidx.compose.ui.graphics.a.d(4283289825L),
                        focusedBorderColor = androidx.compose.ui.graphics.a.d(4283289825L), unfocusedBorderColor = Color.Gray,
                    )
                }
                // The colour lambda is called directly with the real composer and a changed value
                // of 0.
                val colors: TextFieldColors = (colorsOf as (Composer, Int) -> TextFieldColors)(r_2.real(composer), 0)
                // Every field but the font size keeps its default.
                val style = TextStyle(fontSize = TextUnits.sp(13))
                // c supplies the field's text and b its change callback; the other arguments are
                // passed through as given.
                s4_2.a(
                    c as String, b as Function1<*, *>, modifier, false, false, style, null,
                    `ComposableSingletons$ChatScreenKt`.lambda_27, null, null, null,
                    null, null, false, null, null, null, true, 0, 0, null, null, colors, composer, 12779904, 12582912,
                    0, 4063064
                )
            }

            8 -> {
                val background = AppColors.jalvedorBackground
                // A full-width surface in the app's slip background, whose content is the placed
                // slip card for the captured size and entity.
                g8_2.a(
                    v1_2.f(Modifier, 1.0f), null, background, 0L, 0.0f,
                    0.0f, null,
                    ComposableLambdas.rememberLambda(
                        -1769967721,
                        placedJalvedorCard(b as ComponentSize, c as PlacedJalvedorEntity), composer
                    ),
                    composer, 12583302, 122
                )
            }

            9 -> {
                val fullWidth = v1_2.f(Modifier, 1.0f)
                val size = b as ComponentSize
                // Example: ordinal 0 gives 8 dp horizontal and 4 dp vertical padding, ordinal 1
                // gives 12 by 6, and ordinal 2 gives 16 by 8. Any other ordinal throws
                // NoWhenBranchMatchedException.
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
                // Read before the node starts, so the modifier is set with values taken at this
                // point.
                val materialized = ModifierHelpers.materialize(composer, padded)
                val factory = NodeSetters.nodeConstructor
                // Layout nodes can only be emitted through a real applier
                if (impl.a !is Applier<*>) {
                    kotlin.jvm.internal.k_2.G()
                }
                impl.g0()
                // impl.O decides the path: when it is true, a new node is created through impl.n
                // with the factory; when it is false, impl.p0 is called instead.
                if (impl.O) {
                    impl.n(factory)
                } else {
                    impl.p0()
                }
                // The setters run in a fixed order: measure policy, local map, key hash, then
                // modifier.
                t_2.z(composer, policy, NodeSetters.setMeasurePolicy)
                t_2.z(composer, localMap, NodeSetters.setLocalMap)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is written when impl.O is true or when the stored value differs
                // from keyHash, so an unchanged hash is not rewritten.
                if (impl.O || impl.R() != keyHash) {
                    UiHelpers.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                t_2.z(composer, materialized, NodeSetters.setModifier)
                // The caller's content runs inside the node before impl.s(true) closes it, so its
                // children belong to this box.
                content.invoke(composer, 0)
                impl.s(true)
            }

            else -> {
                val onClick = b as Function0<*>
                val contentPadding: PaddingValues = k0_2.a
                // The cancel button calls the captured onClick and uses colours derived from the
                // accent colour; its label comes from the LayoutConfig in c.
                Lib.button(
                    0, onClick as Function0<Unit>, null, false, null, k0_2.h(AppColors.accent, composer), null, null, null,
                    null, ComposableLambdas.rememberLambda(1963809245, CancelLabelContent(c as LayoutConfig), composer),
                    composer, 805306368, 494
                )
            }
        }
    }

    /**
     * Row bodies for index 11, the premium button content. Index 12 and every other index that
     * reaches this method get the refresh row.
     */
    fun invoke(scope: RowScope, composer: n_2, i1: Int) {
        when (a_2) {
            11 -> {
                // When the changed flags masked with 0x51 equal 16 and impl.H() is true, impl.W()
                // is called and the body is skipped.
                if ((i1 and 0x51) == 16) {
                    val impl = composer as r_2
                    if (impl.H()) {
                        impl.W()
                        return
                    }
                }
                val icon: ImageVector = getPremiumIcon()
                val tint = Color.Black
                val companion = Modifier
                val size = b as ComponentSize
                // Example: ordinal 0 gives a 20 dp icon and an 8 dp gap, ordinal 1 gives 22 and
                // 10, and ordinal 2 gives 24 and 12. Other ordinals throw
                // NoWhenBranchMatchedException.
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
                // A null state value counts as false here, so it shows "Upgrade"; only true shows
                // "Unlock".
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
                // The refresh icon is shown only when the flag in b is false and the view state is
                // neither loading nor refreshing. If any of the three is true, a spinner is drawn
                // instead.
                if (!((b as MutableState<*>).value as Boolean) &&
                    !(state.value as InPlayViewState).isLoading &&
                    !(state.value as InPlayViewState).isRefreshing
                ) {
                    val impl = composer as r_2
                    // Each of the two branches opens its own c0 key, so switching between icon and
                    // spinner does not reuse the other branch's group.
                    impl.c0(1745689641)
                    val icon: ImageVector = Icons.Filled.Refresh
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
                // The spacer and label come after the if/else, so "Refresh" shows in both the idle
                // state and the busy state.
                UiHelpers.horizontalSpacer(8, Modifier, composer)
                u9_2.b(
                    "Refresh", null, Color.Black, 0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                    null, composer, 390, 3504, 116730
                )
            }
        }
    }

    /**
     * Entry point for all indexes: each branch casts p1, p2 and p3 to the types its body expects.
     * Passing arguments of other types makes the casts throw.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val unit = Unit
        return when (a_2) {
            0 -> {
                val measureScope = p1 as r0_2
                val placeable = (p2 as o0_2).measure(p3 as Constraints)
                val size: IntSize
                // Example: the placeable measures 100 by 40. In a lookahead pass where the
                // predicate on the transition's target state returns false, the reported size is 0
                // by 0. In any other case it is 100 by 40. The placeable is placed at (0, 0) in
                // both cases.
                if (measureScope.isLookingAhead &&
                    !((b as (Any?) -> Any?).invoke((c as Transition<*>).targetState) as Boolean)
                ) {
                    size = IntSize.Zero
                } else {
                    size = IntSize(placeable.width, placeable.height)
                }
                val width = size.width
                val height = size.height
                val placement: Placeable.PlacementScope.() -> Unit = { placeable.place(0, 0) }
                measureScope.layout(width, height, emptyMap(), placement)
            }

            // Index 4 has no branch in a() and takes its final, offset-following branch.
            1, 3, 4 -> {
                val modifier = p1 as Modifier
                val composer = p2 as n_2
                (p3 as Number).toInt()
                a(modifier, composer)
            }

            2 -> {
                val columnScope = p1 as ColumnScope
                val composer = p2 as n_2
                if (((p3 as Number).toInt() and 0x11) == 16) {
                    val impl = composer as r_2
                    if (impl.H()) {
                        impl.W()
                        return unit
                    }
                }
                val impl = composer as r_2
                // The ContextMenuScope is created on the first run and reused afterwards.
                var cachedScope = impl.R()
                if (cachedScope === Composer.Empty) {
                    cachedScope = ContextMenuScope()
                    impl.m0(cachedScope)
                }
                val menuScope = cachedScope as ContextMenuScope
                val content = b as (Any?) -> Any?
                val colors = c as ContextMenuColors
                // Clearing first means the content lambda fills the scope from scratch on each
                // run, so a second run does not add to the previous run's entries.
                menuScope.clear()
                content.invoke(menuScope)
                r_2.compose(impl) { menuScope.Content(colors) }
                unit
            }

            5 -> {
                val style = p1 as SpanStyle
                val start = (p2 as Number).toInt()
                val end = (p3 as Number).toInt()
                val spannable = b as Spannable
                val resolver = c as (Any?, Any?, Any?, Any?) -> Any?
                val fontFamily: FontFamily? = style.fontFamily
                // A missing weight falls back to FontWeight.Normal, a missing style to FontStyle
                // value 0 and a missing synthesis to FontSynthesis value 1, so the resolver always
                // receives four non-null style values (the font family may still be null).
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
                // The span covers start to end in the Spannable captured in b, using the typeface
                // returned by the resolver.
                spannable.setSpan(TypefaceSpan(typeface), start, end, 33)
                unit
            }

            // These four indexes share the AnimatedVisibilityScope method, which picks among them
            // again by a_2.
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
                // The modifier is built from the numeric value of the state in b, read as a Float
                // on each run.
                val modifier = androidx.compose.ui.draw.a.i(
                    Modifier,
                    ((b as State<*>).value as Number).toFloat()
                )
                val text = c as String
                g0.a(modifier, badgeColor, 0L, ComposableLambdas.rememberLambda(-981322425, badgeText(text), composer), composer, 3120, 4)
                unit
            }

            // Index 12 has no branch of its own in the RowScope method and gets the refresh row.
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
                // The indicator follows the tab at the pager's current page, so currentPage must
                // be a valid index into tabPositions or the lookup throws.
                val modifier = androidx.compose.foundation.r_2.e(
                    v1_2.h(
                        v1_2.f(
                            z8_2.c(Modifier, tabPositions[(c as PagerState).currentPage] as TabPosition),
                            1.0f
                        ), Dp(3f)
                    ), AppColors.tabIndicator, RectangleShape
                )
                // The indicator is aligned within the BoxScope captured in b, not within a scope
                // passed in the call.
                e0_2.a(with(boxScope) { modifier.align(androidx.compose.ui.b_2.i) }, composer, 0)
                unit
            }

            else -> {
                // Indexes of 14 and above, and negative ones, reach the AnimatedVisibilityScope
                // method and fall through to its cancel button branch.
                invoke(p1 as AnimatedVisibilityScope, p2 as n_2, (p3 as Number).toInt())
                unit
            }
        }
    }
}

/** The card content of a placed slip, in compiled form (column scope, composer, changed). */
private fun placedJalvedorCard(size: ComponentSize, entity: PlacedJalvedorEntity) =
    { _: Any?, composer: Any?, _: Any? -> r_2.compose(composer) { PlacedJalvedorContent(size, entity) } }

/** A badge's text, in compiled form (row scope, composer, changed). */
private fun badgeText(text: String) =
    { _: Any?, composer: Any?, _: Any? -> r_2.compose(composer) { androidx.compose.material3.Text(text) } }
