/*
 * Holds five unrelated three-argument bodies in one lambda type, with kind choosing which one runs
 * and payload, flag and source cast differently in each. Kind 0 builds the scroll modifier of a
 * text field. Kind 1 measures one child against two stored int states. Kind 2 publishes loading
 * progress into a state flow. Kind 3 emits a row of two segmented buttons, and the fallback emits
 * a decoration node with a placeholder. The composable branches share one caching pattern: read a
 * slot with R, compare it with the empty sentinel, and store a fresh value with m0 only when
 * something changed.
 */
@file:Suppress("UNCHECKED_CAST")

package androidx.compose.foundation.text

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.c6_2
import androidx.compose.material3.k6_2
import androidx.compose.material3.u9_2
import androidx.compose.material3.y5_2
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import com.misavo.tips.ui.fragments.SegmentLabel
import composelambda.LambdaFactory
import constraintutil.ConstraintUtil
import direction.Direction
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import lambdas.SharedLambda
import modifiers.ModifierUtil
import scroll.DeltaScrollController
import scroll.ScrollAxis
import scroll.ScrollController
import stateutil.StateUtil
import app.match.sync.MatchDataManager
import app.match.sync.MatchLoadingState
import sync.NodeHelpers
import textalign.TextAlignValue
import theme.TextSizes
import uinode.NodeSetters

class p2_2 : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Picks the body in invoke. The two constructors fill the same fields and differ only in
     * argument order.
     */
    @JvmField val kind: Int
    @JvmField val payload: Any?
    @JvmField val flag: Boolean
    @JvmField val source: Any?

    constructor(payload: Any?, flag: Boolean, source: Any?, kind: Int) : super(3) {
        this.kind = kind
        this.payload = payload
        this.flag = flag
        this.source = source
    }

    constructor(flag: Boolean, payload: Any?, source: Any?, kind: Int) : super(3) {
        this.kind = kind
        this.flag = flag
        this.payload = payload
        this.source = source
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Marks a composer slot that has not been filled yet. Each cached value below is compared
        // with it by identity.
        val empty = androidx.compose.runtime.m_2.a
        val flag = this.flag
        val source = this.source
        val payload = this.payload
        return when (kind) {
            // Scroll modifier of a text field.
            0 -> {
                val composer = p2 as androidx.compose.runtime.r_2
                composer.c0(805428266)
                val rtl = composer.m(androidx.compose.ui.platform.j2_2.l) == Direction.Rtl
                val position = payload as TextFieldScrollerPosition
                // This is true for a vertical field or any left-to-right layout, so only a
                // horizontal field in RTL scrolls unreversed.
                val reverseDirection = position.orientation == ScrollAxis.Vertical || !rtl
                val positionChanged = composer.h(position)
                var delta = composer.R()
                // The delta lambda is rebuilt only when the position object differs from last time
                // or the slot is empty.
                if (positionChanged || delta === empty) {
                    delta = SharedLambda(position, 22)
                    composer.m0(delta)
                }
                // The controller below is created only once, when its slot is empty, so it is
                // handed latestDelta rather than the delta that may be replaced later.
                val latestDelta = StateUtil.rememberLatest(delta as Function1<Any?, Any?>, composer)
                var controller = composer.R()
                if (controller === empty) {
                    val onDelta = androidx.compose.animation.x0_2(latestDelta, 2)
                    val created = DeltaScrollController(onDelta)
                    composer.m0(created)
                    controller = created
                }
                val scrollController = controller as ScrollController
                // On Booleans `or` does not short-circuit, so h runs for both the controller and
                // the position on every pass.
                val changed = composer.h(scrollController) or composer.h(position)
                var wrapped = composer.R()
                if (changed || wrapped === empty) {
                    wrapped = o2_2(scrollController, position)
                    composer.m0(wrapped)
                }
                val scrollable = wrapped as o2_2
                // Scrolling is enabled only when flag is set and maximum is nonzero; with maximum
                // 0.0 the modifier is disabled even if flag is true.
                val modifier = androidx.compose.foundation.gestures.a.b(
                    Modifier, scrollable, position.orientation, null,
                    flag && position.maximum != 0.0f, reverseDirection, null,
                    source as MutableInteractionSource?, null
                )
                // Pairs with the c0 call at the top of this branch.
                composer.s(false)
                modifier
            }
            // Measures the child within the remembered width and height.
            1 -> {
                val scope = p1 as androidx.compose.ui.layout.r0_2
                val measurable = p2 as androidx.compose.ui.layout.o0_2
                val constraints = p3 as Constraints
                // Width comes from the payload int state and height from the source int state,
                // each fitted to the incoming constraints.
                val width = ConstraintUtil.fitWidth((payload as MutableIntState).intValue, constraints)
                val height = ConstraintUtil.fitHeight((source as MutableIntState).intValue, constraints)
                // With flag true and a fitted width of 250, the child gets minWidth = maxWidth =
                // 250. With flag false the incoming width range is kept. Only maxHeight is
                // replaced, never minHeight.
                val placeable = measurable.F(
                    constraints.copy(
                        minWidth = if (flag) width else constraints.minWidth,
                        maxWidth = if (!flag) constraints.maxWidth else width,
                        maxHeight = height
                    )
                )
                val placeWidth = placeable.a_2
                val placeHeight = placeable.b
                val placement = androidx.compose.animation.b0_2(placeable, 8)
                // The layout takes its size from the measured placeable, not from the stored
                // states.
                scope.layout(placeWidth, placeHeight, emptyMap(), placement)
            }
            // Reports loading progress as a percentage.
            2 -> {
                val done = (p1 as Number).toInt()
                val total = (p2 as Number).toInt()
                // A total of 0 skips the division entirely, and a false flag turns reporting off.
                if (flag && total > 0) {
                    // For example, done 37 of total 120 gives 30.83, which truncates to 30.
                    val percent = (done.toFloat() / total * 100).toInt()
                    val lastPercent = payload as Ref.IntRef
                    // lastPercent is shared across calls, so only a strictly higher value is
                    // published; a repeated 30, or a drop to 29, emits nothing.
                    if (percent > lastPercent.element) {
                        lastPercent.element = percent
                        val flow = (source as MatchDataManager).uiState
                        // The loop rereads and retries whenever another writer swapped the value
                        // between the read and compareAndSet, so that update is not overwritten.
                        do {
                            val current = flow.value
                        } while (!flow.compareAndSet(
                                current,
                                MatchLoadingState.copyOf(
                                    current as MatchLoadingState, false, "Please wait...", percent, false, total,
                                    0L, null, null, false, null, 0, 0, 0, 8169
                                )
                            )
                        )
                    }
                }
                Unit
            }
            // Row with two segmented buttons.
            3 -> {
                val rowScope = p1 as k6_2
                val composer = p2 as androidx.compose.runtime.r_2
                var changed = (p3 as Number).toInt()
                // When bits 0xe of changed are empty, they are filled with 4 if h(rowScope) is
                // true and with 2 otherwise.
                if ((changed and 0xe) == 0) {
                    changed = changed or if (composer.h(rowScope)) 4 else 2
                }
                // Returning here emits neither button on this pass.
                if ((changed and 0x5b) == 18 && composer.H()) {
                    composer.W()
                    return Unit
                }
                // The first button is selected exactly when flag is true and the second exactly
                // when it is false, so one of them is always selected.
                val firstSelected = flag
                composer.c0(-857912165)
                val onSelect = payload as Function1<Any?, Any?>
                val onSelectChanged = composer.h(onSelect)
                // The click lambda is cached and rebuilt only when onSelect changes. The first
                // button uses o2_2 kind 6 and the second kind 7.
                var firstClick = composer.R()
                if (onSelectChanged || firstClick === empty) {
                    firstClick = androidx.compose.material3.o2_2(6, onSelect)
                    composer.m0(firstClick)
                }
                val firstOnClick = firstClick as Function0<Any?>
                composer.s(false)
                val defaults = SegmentedButtonDefaults
                val firstShape = defaults.itemShape(0, 2, null, composer, 3126, 4)
                val firstColor = androidx.compose.ui.graphics.a.d(4294498376L)
                val secondColor = androidx.compose.ui.graphics.a.d(4278851887L)
                val thirdColor = androidx.compose.ui.graphics.a.d(4278523440L)
                // Both buttons build identical color sets from the same three literal colors and
                // White.
                val firstColors = defaults.colors_XqyqHi0(
                    firstColor, secondColor, 0L, thirdColor, Color.White, 0L, 0L, 0L, 0L,
                    0L, 0L, 0L, composer, 27702, 384, 4068
                )
                val firstIcon = LambdaFactory.create(1334103030, y5_2(flag, 4), composer)
                val sizes = source as TextSizes
                val firstLabel = LambdaFactory.create(-1070278827, SegmentLabel(sizes, 0), composer)
                // Both buttons get the same flags: bits 0xe of changed plus one fixed high bit.
                val buttonFlags = (changed and 0xe) or 0x30000000
                c6_2.a(
                    rowScope, firstSelected, firstOnClick, firstShape, null, false, firstColors, null, null,
                    firstIcon, firstLabel, composer, buttonFlags, 6, 216
                )
                // Mirrors the first button with item index 1 of 2, y5_2 kind 5 and SegmentLabel
                // index 1.
                val secondSelected = !flag
                composer.c0(-857861284)
                val onSelectChanged2 = composer.h(onSelect)
                var secondClick = composer.R()
                if (onSelectChanged2 || secondClick === empty) {
                    secondClick = androidx.compose.material3.o2_2(7, onSelect)
                    composer.m0(secondClick)
                }
                val secondOnClick = secondClick as Function0<Any?>
                composer.s(false)
                c6_2.a(
                    rowScope, secondSelected, secondOnClick, defaults.itemShape(1, 2, null, composer, 3126, 4), null, false,
                    defaults.colors_XqyqHi0(
                        androidx.compose.ui.graphics.a.d(4294498376L),
                        androidx.compose.ui.graphics.a.d(4278851887L), 0L,
                        androidx.compose.ui.graphics.a.d(4278523440L), Color.White, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        composer, 27702, 384, 4068
                    ),
                    null, null, LambdaFactory.create(-1062485523, y5_2(flag, 5), composer),
                    LambdaFactory.create(-981044852, SegmentLabel(sizes, 1), composer), composer, buttonFlags, 6, 216
                )
                Unit
            }
            // Decoration box showing a placeholder while the text is empty.
            else -> {
                val innerTextField = p1 as Function2<Any?, Any?, Any?>
                val composer = p2 as androidx.compose.runtime.r_2
                val changed = (p3 as Number).toInt()
                val dirty = if ((changed and 0xe) == 0) {
                    changed or (if (!composer.j(innerTextField)) 2 else 4)
                } else {
                    changed
                }
                if ((dirty and 0x5b) == 18 && composer.H()) {
                    composer.W()
                    return Unit
                }
                val alignment = androidx.compose.ui.b_2.f
                val modifier = androidx.compose.foundation.layout.v1_2.f(Modifier, 1.0f)
                val text = payload as String
                val sizes = source as TextSizes
                val measurePolicy = androidx.compose.foundation.layout.e0_2.e(alignment, false)
                val keyHash = composer.P
                val locals = composer.o()
                val materialized = ModifierUtil.materialize(composer, modifier)
                val nodeFactory = NodeSetters.create
                // A node is built only when the composer's a is an f_2; in any other case this
                // branch throws.
                if (composer.a !is androidx.compose.runtime.f_2) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.O) {
                    composer.n(nodeFactory)
                } else {
                    composer.p0()
                }
                androidx.compose.runtime.t_2.z(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                androidx.compose.runtime.t_2.z(composer, locals, NodeSetters.setLocals)
                val setKeyHash = NodeSetters.setKeyHash
                // The key hash is applied only when O is true or the slot holds a different value,
                // so an unchanged hash is not written again.
                if (composer.O || composer.R() != keyHash) {
                    NodeHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                androidx.compose.runtime.t_2.z(composer, materialized, NodeSetters.setModifier)
                composer.c0(682916838)
                // The placeholder is emitted only while the text is empty, and always before the
                // inner field, so both sit under the same node.
                if (text.length == 0) {
                    // flag picks the "10.00" placeholder, otherwise "8", drawn bold in black at
                    // 0.3 alpha using the input font size.
                    val placeholder = if (flag) "10.00" else "8"
                    val placeholderColor = Color.Black.copy(alpha = 0.3f)
                    val fontSize = sizes.inputSize
                    u9_2.b(
                        placeholder, null, placeholderColor, fontSize, null, FontWeight.Bold, null, 0L, null,
                        TextAlignValue(3), 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 130514
                    )
                }
                composer.s(false)
                // The inner field is always invoked, whether or not a placeholder was emitted, and
                // receives only bits 0xe of dirty.
                innerTextField.invoke(composer, dirty and 0xe)
                composer.s(true)
                Unit
            }
        }
    }
}
