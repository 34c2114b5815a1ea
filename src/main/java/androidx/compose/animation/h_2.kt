/*
 * Packs many unrelated three-argument callbacks into one class: kind picks the behaviour and
 * target is the single captured value, which each branch casts to its own type. invoke dispatches
 * kinds 0, 1 and 4 to measure, kinds 5 to 7 to composeModifier and kinds 8 to 10 to onResult, and
 * handles 2, 3, 11, 12 and the rest inline. In kind 5, composeModifier wraps its remembered s2_2
 * holder in a new h_2 of kind 4, so the size f kept current during composition becomes the minimum
 * size in the later measure pass. Each helper switches on kind again, so it only gives the
 * intended result on an instance built with one of its own kinds.
 */
package androidx.compose.animation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.j9_2
import androidx.compose.material3.u9_2
import androidx.compose.material3.z8_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.n_2
import androidx.compose.runtime.q3_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import pelladex.BuildRequest
import com.misavo.tips.presentation.leaderboard.LeaderboardViewModel
import com.misavo.tips.presentation.matches.MatchesEvent
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.premium.PremiumPellaDexViewModel
import com.misavo.tips.ui.screens.LayoutConfig
import core.Checks
import core.ProgressTracker
import kotlin.jvm.internal.Lambda
import leaderboardui.LeaderboardUiState
import magnifier.DensityStateLambda
import magnifier.MagnifierDefaults
import snapshot.SnapshotFactory
import app.theme.AppColors
import uikit.UiFunctions
import units.UnitConversions

/** Three-argument lambda shared by several call sites; [kind] selects the behaviour and [target] is the captured value. */
class h_2(val target: Any?, val kind: Int) : Lambda<Any>(3), (Any?, Any?, Any?) -> Any {
    /**
     * The return type depends on kind: a MeasureResult for the layout kinds, a Modifier for 5 to
     * 7, the captured target for 2, and Unit elsewhere.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        return when (kind) {
            0 ->
                measure(
                    p1 as MeasureScope,
                    p2 as Measurable,
                    p3 as Constraints,
                )
            1 ->
                measure(
                    p1 as MeasureScope,
                    p2 as Measurable,
                    p3 as Constraints,
                )
            // Returns the captured target cast to core.g0, so every call hands back the same
            // object whatever arguments it gets; c0(438406499) and s(false) surround the cast.
            2 -> {
                val it = p1 as androidx.compose.animation.core.a2_2
                val composer = p2 as n_2
                val value = (p3 as Number).toInt()
                val r = composer as r_2
                r.c0(438406499)
                val spec = target as androidx.compose.animation.core.g0
                r.s(false)
                spec
            }
            // Only the second PointerInputChange's position reaches the captured callback; the
            // drag Offset is not what is forwarded.
            3 -> {
                val initial = p1 as PointerInputChange
                val current = p2 as PointerInputChange
                val dragAmount = p3 as Offset
                (target as (Offset) -> Unit).invoke(current.position)
                Unit
            }
            4 ->
                measure(
                    p1 as MeasureScope,
                    p2 as Measurable,
                    p3 as Constraints,
                )
            // Kinds 5 to 7 cast the modifier and composer and return whatever composeModifier
            // builds for the same kind.
            5 -> {
                val modifier = p1 as Modifier
                val composer = p2 as n_2
                val bits = (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            6 -> {
                val modifier = p1 as Modifier
                val composer = p2 as n_2
                val bits = (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            7 -> {
                val modifier = p1 as Modifier
                val composer = p2 as n_2
                val bits = (p3 as Number).toInt()
                return composeModifier(modifier, composer)
            }
            // Kinds 8 to 10 unpack two Numbers as Ints and a String, in that order, for onResult.
            8 -> {
                onResult((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as String)
                Unit
            }
            9 -> {
                onResult((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as String)
                Unit
            }
            10 -> {
                onResult((p1 as Number).toInt(), (p2 as Number).toInt(), p3 as String)
                Unit
            }
            // The first argument is widened to Double, and the request is sent to the captured
            // view model's onAction.
            11 -> {
                val audioId = (p1 as Number).toDouble()
                val rawMarkets = p2 as Set<String>
                val useRender = p3 as Boolean
                (target as PremiumPellaDexViewModel).onAction(BuildRequest(audioId, rawMarkets, useRender))
                Unit
            }
            // Reads the tab entry at the pager's currentPage, so tabPositions must have at least
            // currentPage + 1 entries or indexing throws. The height is Dp(3f).value, which is 3f,
            // and 432 and 0 are passed as they stand.
            12 -> {
                val tabPositions = p1 as List<TabPosition>
                val composer = p2 as n_2
                val bits = (p3 as Number).toInt()
                z8_2.a.a(
                    z8_2.c(
                        Modifier,
                        tabPositions[(target as PagerState).currentPage]
                    ), Dp(3f).value, AppColors.indicator, composer, 432, 0
                )
                Unit
            }
            else -> {
                val group = p1 as RowScope
                val composer = p2 as n_2
                val bits = (p3 as Number).toInt()
                // Skips only when the masked bits equal 16 and r.H() is true. For example, bits 16
                // gives 16 and can skip, while bits 17 gives 17 and always draws the text.
                if ((bits and 0x51) == 16) {
                    val r = composer as r_2
                    if (r.H()) {
                        r.W()
                        return Unit
                    }
                }
                // Draws the fixed text "Cancel", with every other argument left null or zero
                // except the size.
                u9_2.b(
                    "Cancel",
                    null,
                    0L,
                    // Font size in sp, by the screen's size class
                    UnitConversions.sp(
                        when ((target as LayoutConfig).sizeClass.ordinal) {
                            // Ordinals 0, 1 and 2 map to 14, 15 and 16. Any other ordinal throws
                            // NoWhenBranchMatchedException.
                            0 -> 14
                            1 -> 15
                            2 -> 16
                            else -> throw NoWhenBranchMatchedException()
                        }
                    ),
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
                    composer,
                    6,
                    0,
                    131062
                )
                Unit
            }
        }
    }

    /**
     * Each branch opens with c0 and its own constant and calls s(false) just before it returns.
     * Those two calls stay paired on each of the three paths.
     */
    fun composeModifier(p1: Modifier, p2: n_2): Modifier {
        val composer: r_2
        val it: Modifier
        when (kind) {
            5 -> {
                composer = p2 as r_2
                composer.c0(1582736677)
                val density = composer.m(androidx.compose.ui.platform.j2_2.f) as Density
                val fontFamilyResolver =
                    composer.m(androidx.compose.ui.platform.j2_2.i) as androidx.compose.ui.text.font.q_2
                val layoutDirection = composer.m(androidx.compose.ui.platform.j2_2.l) as LayoutDirection
                val textStyle = target as TextStyle
                // Kotlin's Boolean or does not short-circuit, so composer.h runs on both textStyle
                // and layoutDirection on every pass, even when the first call already gives true.
                val obj =
                    composer.h(textStyle) or composer.h(layoutDirection)
                val objRememberedValue = composer.R()
                // Resolves the style again with t_2.x only when a key is flagged or R() returns
                // Composer.Empty. Otherwise the stored TextStyle is reused.
                val result = if (obj || objRememberedValue === Composer.Empty) {
                    val resolvedStyle = androidx.compose.runtime.t_2.x(
                        textStyle,
                        layoutDirection
                    )
                    composer.m0(resolvedStyle)
                    resolvedStyle
                } else {
                    objRememberedValue
                } as TextStyle
                // A second cache, keyed on the resolver and the resolved style, yields a State
                // that is read for its value below.
                val obj2 = composer.h(fontFamilyResolver) or composer.h(
                    result
                )
                val objRememberedValue2 = composer.R()
                val result2 = if (obj2 || objRememberedValue2 === Composer.Empty) {
                    val fontFamily = result.fontFamily
                    // Null fields get defaults before the r_2.b call: a missing fontWeight becomes
                    // FontWeight.Normal, a missing fontStyle becomes 0 and a missing fontSynthesis
                    // becomes 1.
                    val fontWeight = result.fontWeight ?: FontWeight.Normal
                    val fontStyle = result.fontStyle
                    val fontStyle2 = if (fontStyle != null) fontStyle.a else 0
                    val fontSynthesis = result.fontSynthesis
                    val fontSynthesis2 = if (fontSynthesis != null) fontSynthesis.a else 1
                    val state = (fontFamilyResolver as androidx.compose.ui.text.font.r_2)
                        .b(
                            fontFamily,
                            fontWeight,
                            fontStyle2,
                            fontSynthesis2
                        )
                    composer.m0(state)
                    state
                } else {
                    objRememberedValue2
                } as State<*>
                // The s2_2 holder is created only when R() returns Composer.Empty. Fields a to e
                // record the inputs, and f is computed from them by f2_2.b.
                var objRememberedValue3 = composer.R()
                if (objRememberedValue3 === Composer.Empty) {
                    val value = result2.value
                    val sizeHolder = androidx.compose.foundation.text.s2_2()
                    objRememberedValue3 = sizeHolder
                    sizeHolder.a = layoutDirection
                    sizeHolder.b = density
                    sizeHolder.c = fontFamilyResolver
                    sizeHolder.d = textStyle
                    sizeHolder.e = value
                    sizeHolder.f = androidx.compose.foundation.text.f2_2.b(
                        textStyle,
                        density,
                        fontFamilyResolver
                    )
                    composer.m0(objRememberedValue3)
                }
                val it2 = objRememberedValue3 as androidx.compose.foundation.text.s2_2
                val value2 = result2.value
                // On creation, d holds the unresolved textStyle but is compared here with the
                // resolved result. When resolution changed the style, the holder is therefore
                // refilled on that same pass. Any differing input updates a to e and recomputes f
                // on the same object, so the kind-4 lambda holding it sees the new f without being
                // rebuilt.
                if (layoutDirection != it2.a ||
                    density != it2.b ||
                    fontFamilyResolver != it2.c ||
                    result != it2.d || value2 != it2.e
                ) {
                    it2.a = layoutDirection
                    it2.b = density
                    it2.c = fontFamilyResolver
                    it2.d = result
                    it2.e = value2
                    it2.f = androidx.compose.foundation.text.f2_2.b(
                        result,
                        density,
                        fontFamilyResolver
                    )
                }
                it = Modifier
                // A new kind-4 h_2 around the holder is made when j(it2) is true or the slot is
                // empty. x_2.j applies it to the bare Modifier.
                val objRememberedValue4 = composer.j(it2)
                var objRememberedValue5 = composer.R()
                if (objRememberedValue4 || objRememberedValue5 === Composer.Empty) {
                    objRememberedValue5 = h_2(it2, 4)
                    composer.m0(objRememberedValue5)
                }
                val modifier = androidx.compose.ui.layout.x_2.j(
                    it,
                    objRememberedValue5 as Function3<*, *, *, *>
                )
                composer.s(false)
                return modifier
            }
            // The MutableState starts at IntSize.Zero and is created once. It is shared by the g_2
            // callback and the DensityStateLambda, which are combined in j0_2.
            6 -> {
                composer = p2 as r_2
                composer.c0(1980580247)
                val density2 = composer.m(androidx.compose.ui.platform.j2_2.f) as Density
                var sizeState = composer.R()
                if (sizeState === Composer.Empty) {
                    sizeState = SnapshotFactory.mutableStateOf(IntSize.Zero, q3_2.a)
                    composer.m0(sizeState)
                }
                val size = sizeState as MutableState<*>
                val tsv = target as androidx.compose.foundation.text.selection.i_2
                val obj3 = composer.j(tsv)
                val value = composer.R()
                val result = if (obj3 || value === Composer.Empty) {
                    val value2 = androidx.compose.animation.core.g_2(11, tsv, size)
                    composer.m0(value2)
                    value2
                } else {
                    value
                } as Function0<*>
                // Only a density change, or an empty slot, rebuilds the size callback. The g_2
                // callback above instead depends on the target through j(tsv).
                val obj4 = composer.h(density2)
                var objRememberedValue6 = composer.R()
                if (obj4 || objRememberedValue6 === Composer.Empty) {
                    objRememberedValue6 = DensityStateLambda(density2, size, 1)
                    composer.m0(objRememberedValue6)
                }
                val onSizeChanged = objRememberedValue6 as Function1<*, *>
                val spec = MagnifierDefaults.spec
                it = UiFunctions.composed(
                    p1,
                    androidx.compose.ui.platform.s_2.n,
                    j0_2(result, 4, onSizeChanged)
                )
                composer.s(false)
                return it
            }
            else -> {
                composer = p2 as r_2
                composer.c0(-1541271084)
                val animO = androidx.compose.animation.core.j_2.a(
                    (target as TabPosition).width.value,
                    j9_2.c,
                    composer,
                    0
                )
                val animItemLeft = androidx.compose.animation.core.j_2.a(
                    (target as TabPosition).left.value,
                    j9_2.c,
                    composer,
                    0
                )
                // The modifier is built from p1 in order: v1_2.f with 1.0f, then v1_2.v with
                // b_2.h, then the offset, then v1_2.r with the animated width.
                val modifier = androidx.compose.foundation.layout.v1_2.f(
                    p1,
                    1.0f
                )
                it = androidx.compose.foundation.layout.v1_2.v(
                    modifier,
                    androidx.compose.ui.b_2.h
                )
                // The x0_2 offset lambda is rebuilt only when h reports the left animation as
                // changed or the slot is empty.
                val objRememberedValue7 = composer.h(animItemLeft)
                val i = composer.R()
                val result = if (objRememberedValue7 || i === Composer.Empty) {
                    val offsetLambda =
                        x0_2(animItemLeft, 4)
                    composer.m0(offsetLambda)
                    offsetLambda
                } else {
                    i
                } as Function1<*, *>
                val modifier2 = androidx.compose.foundation.layout.b_2.w(it, result)
                val i2 = androidx.compose.foundation.layout.v1_2.r(
                    modifier2,
                    (animO.value as Dp).value
                )
                composer.s(false)
                return i2
            }
        }
    }

    /**
     * Kind 8 updates the captured ProgressTracker, kind 9 the leaderboard state, and kind 10 sends
     * MatchesEvent.syncProgress to the captured MatchesViewModel.
     */
    fun onResult(i: Int, i2: Int, info: String) {
        when (this.kind) {
            8 -> {
                // Maps progress i of i2 into the 30 to 100 range with integer truncation, then
                // caps it at 90. For example, 5 of 10 gives 30 + 35 = 65, 10 of 10 gives 100,
                // which is capped to 90, and i2 of 0 or less gives 30.
                val estimatedSyncPercent = if (i2 > 0) {
                    30 + (i.toFloat() / i2 * 70).toInt()
                } else {
                    30
                }
                ProgressTracker.update(
                    target as ProgressTracker, 6, "Loading matches for display...",
                    minOf(
                        estimatedSyncPercent,
                        90
                    )
                )
            }
            // Rebuilds the state from the repository's current entries and stats and stores i, i2
            // and info in it. The trailing 1017 is passed as it stands.
            9 -> {
                val mat = target as LeaderboardViewModel
                val mutableStateFlow = mat.uiState
                val mutableStateFlowValue = mutableStateFlow.value as LeaderboardUiState
                val repository = mat.repository
                mutableStateFlow.value =
                    LeaderboardUiState.copyWith(
                        mutableStateFlowValue,
                        null,
                        repository.currentEntries(),
                        repository.currentStats(),
                        false,
                        null,
                        null,
                        false,
                        0,
                        0,
                        false,
                        i,
                        i2,
                        info,
                        1017
                    )
            }
            else -> {
                (target as MatchesViewModel).onEvent(MatchesEvent.syncProgress)
            }
        }
    }

    /**
     * Each branch lays out at exactly the placeable's width and height with no alignment lines.
     * The branches differ only in the constraints they measure with and the placement block they
     * pass.
     */
    fun measure(measureScope: MeasureScope, measurable: Measurable, constraints: Constraints): MeasureResult {
        when (kind) {
            0 -> {
                val placeable = measurable.measure(constraints)
                return measureScope.layout(
                    placeable.width,
                    placeable.height,
                    emptyMap(),
                    g_2(
                        0,
                        placeable,
                        target as t0_2
                    )
                )
            }
            // Checks.check(target) runs after measuring. Outside lookahead, placement uses b0_2
            // with 0.
            1 -> {
                val placeable = measurable.measure(constraints)
                Checks.check(target)
                val result =
                    if (measureScope.isLookingAhead) {
                        IntSize(
                            placeable.width,
                            placeable.height
                        )
                        throw NullPointerException()
                    } else {
                        b0_2(
                            placeable,
                            0
                        )
                    }
                return measureScope.layout(
                    placeable.width,
                    placeable.height,
                    emptyMap(),
                    result
                )
            }
            else -> {
                // Reads the f size that composeModifier kind 5 keeps current. Its width and height
                // are each passed through UnitConversions.clamp with the matching constraint
                // bounds and become the new minimums, while the maximums stay unchanged.
                val size = (target as androidx.compose.foundation.text.s2_2).f
                val placeable =
                    measurable.measure(
                        constraints.copy(
                            minWidth = UnitConversions.clamp(
                                size.width,
                                constraints.minWidth,
                                constraints.maxWidth
                            ),
                            minHeight = UnitConversions.clamp(
                                size.height,
                                constraints.minHeight,
                                constraints.maxHeight
                            ),
                        )
                    )
                return measureScope.layout(
                    placeable.width,
                    placeable.height,
                    emptyMap(),
                    b0_2(
                        placeable,
                        5
                    )
                )
            }
        }
    }
}
