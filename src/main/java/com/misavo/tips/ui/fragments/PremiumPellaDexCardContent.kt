/*
 * Builds the body of a selection card as a vertical column that fills the width: a header with a
 * title and a generate button, a summary card, a count row, a list area, a scroll hint and a
 * full-width action button. invoke receives a ColumnScope, a composer and an integer of change
 * flags. When showSelections is true the list area shows every BetSelection in
 * pellaDex.selections, each with its own remove callback and dividers between rows. Otherwise it
 * shows up to six locked placeholder rows, a lock icon and an upgrade message. Every layout block
 * repeats one sequence: measure policy, composer hash and locals, materialized modifier, applier
 * check, then the node setters.
 */
package com.misavo.tips.ui.fragments

import app.match.sync.e4_2
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.CardColors
import androidx.compose.material3.i3_2
import androidx.compose.material3.u9_2
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.c4_2
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import jalvedor.BetSelection
import jalvedor.Jalvedor
import java.text.DecimalFormat
import kotlinx.coroutines.CoroutineScope
import app.theme.PellaDexStyle as PremiumBetBuilderStyle

/**
 * Holds every value invoke reads, so one instance renders one card state; the Lambda arity of 3
 * matches the three invoke parameters. showSelections decides both the list branch and which click
 * callback the action button gets. scrollState is shared by the scrolling list and
 * ScrollHintContent, and scope is used only by ScrollHintContent. onRemoveItem is never called
 * directly here; it is captured into one callback per selection.
 */
class PremiumPellaDexCardContent(
    private val style: PremiumBetBuilderStyle,
    private val showSelections: Boolean,
    private val onPrimaryClick: nb.a<*>,
    private val onUpgradeClick: nb.a<*>,
    private val onGenerateClick: nb.a<*>,
    private val pellaDex: Jalvedor,
    private val showDetails: Boolean,
    private val oddsFormat: DecimalFormat,
    private val oddsPrecision: Int,
    private val scrollState: ScrollState,
    private val onRemoveItem: nb.c_2,
    private val scope: CoroutineScope
) : kotlin.jvm.internal.Lambda<Any?>(3), nb.f_2 {
    /**
     * The three arguments are cast to ColumnScope, the composer and a Number without checks, so a
     * caller passing other types gets a ClassCastException before anything is drawn.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        val card = p1 as ColumnScope
        val composer = p2 as androidx.compose.runtime.n_2
        val changed = (p3 as Number).toInt()
        // Skip the body when the composer reports nothing changed.
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.r_2).H()) {
            composer.W()
        } else {
            // The root column fills the full width, is padded by style.spacing, and stacks its
            // children from the top with start alignment; the later weight(1.0f) on the list area
            // depends on this column scope.
            val modifierCompanion = Modifier.Companion
            val fillWidth = androidx.compose.foundation.layout.v1_2.f(modifierCompanion, 1.0f)
            val columnModifier = androidx.compose.foundation.layout.b_2.B(fillWidth, style.spacing)
            val arrangement = Arrangement
            val top: Arrangement.Vertical = arrangement.Top
            val start: BiasAlignment.Horizontal = androidx.compose.ui.b_2.n
            val columnPolicy = androidx.compose.foundation.layout.m0_2.a(top, start, composer, 0)
            val composerImpl = composer as androidx.compose.runtime.r_2
            val columnHash = composerImpl.P
            val columnLocals = composerImpl.o()
            val columnMaterialized = r5.f_2.O0(composerImpl, columnModifier)
            val constructor = r1.k_2.b
            val applier = composerImpl.a
            // Every block performs this applier type check before it starts its node, and each one
            // throws NullPointerException when the applier is not androidx.compose.runtime.f_2, so
            // nothing is created with a wrong applier.
            if (applier !is androidx.compose.runtime.f_2) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            // Setters run in a fixed order: measure policy, then locals, then the composite key
            // hash, then the modifier. The hash setter runs only when composerImpl.O is true or
            // the value read by R() differs from columnHash, so an unchanged hash is not written
            // again.
            val setMeasurePolicy = r1.k_2.f
            androidx.compose.runtime.t_2.z(composerImpl, columnPolicy, setMeasurePolicy)
            val setLocals = r1.k_2.e
            androidx.compose.runtime.t_2.z(composerImpl, columnLocals, setLocals)
            val setCompositeKeyHash = r1.k_2.g
            if (composerImpl.O || !eb.h_2.s(composerImpl.R(), columnHash)) {
                e4_2.w(columnHash, composerImpl, columnHash, setCompositeKeyHash)
            }
            val setModifier = r1.k_2.d
            androidx.compose.runtime.t_2.z(composerImpl, columnMaterialized, setModifier)
            val columnScopeInstance = androidx.compose.foundation.layout.o0_2.a

            val headerFill = androidx.compose.foundation.layout.v1_2.f(modifierCompanion, 1.0f)
            val cornerRadius = style.cornerRadius
            // The clip is applied before the background, so the header gradient is cut to the
            // rounded shape built from cornerRadius rather than painted as a plain rectangle.
            val headerClip = androidx.compose.ui.draw.a.b(headerFill, z.g_2.a(cornerRadius))
            val brushCompanion = Brush.Companion
            val headerColors = arrayOf(
                Color.box_impl(androidx.compose.ui.graphics.a.d(4279312960L)),
                Color.box_impl(androidx.compose.ui.graphics.a.d(4279049002L))
            )
            // The header brush is built from the two colors in array order, so swapping them
            // reverses the gradient; the padding is applied after the background so it insets the
            // content, not the painted area.
            val headerBackground = androidx.compose.foundation.r_2.d(headerClip,
                c1.r_2.a(brushCompanion, eb.h_2.K0(headerColors), 0.0f, 0.0f, 14), null, 6)
            val padding = style.padding
            val headerModifier = androidx.compose.foundation.layout.b_2.B(headerBackground, padding)
            val topStart: BiasAlignment = androidx.compose.ui.b_2.b
            val headerBoxPolicy: MeasurePolicy = androidx.compose.foundation.layout.e0_2.e(topStart, false)
            val headerBoxHash = composerImpl.P
            val headerBoxLocals = composerImpl.o()
            val headerBoxMaterialized = r5.f_2.O0(composerImpl, headerModifier)
            if (applier !is androidx.compose.runtime.f_2) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composerImpl, headerBoxPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composerImpl, headerBoxLocals, setLocals)
            if (composerImpl.O || !eb.h_2.s(composerImpl.R(), headerBoxHash)) {
                e4_2.w(headerBoxHash, composerImpl, headerBoxHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.t_2.z(composerImpl, headerBoxMaterialized, setModifier)

            val headerRowFill = androidx.compose.foundation.layout.v1_2.f(modifierCompanion, 1.0f)
            val spaceBetween = arrangement.SpaceBetween
            val centerVertically: BiasAlignment.Vertical = androidx.compose.ui.b_2.l
            // SpaceBetween with vertical centering pushes the title to the start and the generate
            // button to the end of a row that spans the full header width.
            val headerRowPolicy = androidx.compose.foundation.layout.o1_2.a(spaceBetween, centerVertically,
                composerImpl, 54)
            val headerRowHash = composerImpl.P
            val headerRowLocals = composerImpl.o()
            val headerRowMaterialized = r5.f_2.O0(composerImpl, headerRowFill)
            if (applier !is androidx.compose.runtime.f_2) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composerImpl, headerRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composerImpl, headerRowLocals, setLocals)
            if (composerImpl.O || !eb.h_2.s(composerImpl.R(), headerRowHash)) {
                e4_2.w(headerRowHash, composerImpl, headerRowHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.t_2.z(composerImpl, headerRowMaterialized, setModifier)
            val titleTextSize = style.titleTextSize
            ab.h0.r(titleTextSize)
            // The header title size is derived from style.titleTextSize with a factor of 1.1f and
            // keeps the raw unit type of titleTextSize; with a 20 sp title style the header reads
            // about 22 sp.
            val headerTitleSize = i5.u_2.d(titleTextSize, 1.1f, TextUnit.getRawType_impl(titleTextSize))
            val bold = FontWeight.Bold
            u9_2.b("Premium Jalvedor Generated", null, androidx.compose.ui.graphics.a.d(4294498376L), headerTitleSize,
                null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196998, 0, 131026)
            val iconButtonSize = style.iconButtonSize
            // onGenerateClick is the first argument here and is the only place it is passed on;
            // the button area is sized to style.iconButtonSize and its icon content comes from a
            // shared singleton lambda.
            kotlin.jvm.internal.k_2.g(onGenerateClick,
                androidx.compose.foundation.r_2.e(androidx.compose.foundation.layout.v1_2.n(modifierCompanion, iconButtonSize),
                    androidx.compose.ui.graphics.a.d(4293212469L), z.g_2.a),
                false,
                null,
                null,
                `ComposableSingletons$PremiumPellaDexFragmentKt`.INSTANCE.`getLambda_8$app_release`(),
                composerImpl,
                196608,
                28)
            // Two s(true) calls follow the header content, one for each of the two blocks started
            // for the header box and the header row.
            composerImpl.s(true)
            composerImpl.s(true)

            val spacing = style.spacing
            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(modifierCompanion, spacing),
                composerImpl)
            val summaryCardModifier = androidx.compose.foundation.layout.b_2.F(
                androidx.compose.foundation.layout.v1_2.f(modifierCompanion, 1.0f), 0.0f, 0.0f, 0.0f, style.padding, 7)
            // The summary card receives the same cornerRadius shape as the header and a fixed 5 dp
            // value, so its corners match the header above it.
            val summaryCardColors: CardColors = f8.c_2.k(androidx.compose.ui.graphics.a.d(4280104279L), composerImpl, 6)
            // The summary card delegates its content to JalvedorSummaryContent, passing showDetails
            // and the odds format and precision.
            j5.j0_2.a(summaryCardModifier, z.g_2.a(cornerRadius), summaryCardColors,
                f8.c_2.l(Dp.constructor_impl(5f), 62), null,
                s0.t_2.b(-1922474136,
                    JalvedorSummaryContent(style, pellaDex, showDetails, oddsFormat, oddsPrecision), composerImpl),
                composerImpl, 196608, 16)

            // The count row paints its background in the cornerRadius shape first and then pads
            // its content by style.spacing, centering the icon and text horizontally.
            val countRowModifier = androidx.compose.foundation.layout.b_2.B(
                androidx.compose.foundation.r_2.e(androidx.compose.foundation.layout.v1_2.f(modifierCompanion, 1.0f),
                    androidx.compose.ui.graphics.a.d(4279049002L), z.g_2.a(cornerRadius)), spacing)
            val countRowPolicy = androidx.compose.foundation.layout.o1_2.a(arrangement.Center, centerVertically,
                composerImpl, 54)
            val countRowHash = composerImpl.P
            val countRowLocals = composerImpl.o()
            val countRowMaterialized = r5.f_2.O0(composerImpl, countRowModifier)
            if (applier !is androidx.compose.runtime.f_2) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composerImpl, countRowPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composerImpl, countRowLocals, setLocals)
            if (composerImpl.O || !eb.h_2.s(composerImpl.R(), countRowHash)) {
                e4_2.w(countRowHash, composerImpl, countRowHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.t_2.z(composerImpl, countRowMaterialized, setModifier)
            val countIcon: ImageVector = s7.a.S()
            val countIconTint = androidx.compose.ui.graphics.a.d(4294498376L)
            // The count icon is sized from style.iconSize times 1.2f; for an iconSize of 20 the
            // icon area is 24 dp.
            i3_2.a(countIcon, null,
                androidx.compose.foundation.layout.v1_2.n(modifierCompanion, Dp.constructor_impl(style.iconSize * 1.2f)),
                countIconTint, composerImpl, 3120, 0)
            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.r(modifierCompanion, spacing),
                composerImpl)
            // The label uses the raw list size, so three selections read "3 SELECTIONS" and an
            // empty list reads "0 SELECTIONS"; the same size also drives the locked branch and the
            // upgrade message.
            val countText = "${pellaDex.selections.size} SELECTIONS"
            val bodyTextSize = style.bodyTextSize
            u9_2.b(countText, null, androidx.compose.ui.graphics.a.d(4294498376L), bodyTextSize, null, FontWeight.Bold,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 131026)
            composerImpl.s(true)
            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(modifierCompanion, spacing),
                composerImpl)

            // weight(1.0f) from the column scope makes the list area take whatever height remains
            // after the header, summary, count row, spacers and footer, which is what lets the
            // inner list scroll instead of growing the card.
            val listAreaModifier = androidx.compose.foundation.layout.v1_2.f(
                with(columnScopeInstance) { modifierCompanion.weight(1.0f) }, 1.0f)
            val listAreaPolicy: MeasurePolicy = androidx.compose.foundation.layout.e0_2.e(topStart, false)
            val listAreaHash = composerImpl.P
            val listAreaLocals = composerImpl.o()
            val listAreaMaterialized = r5.f_2.O0(composerImpl, listAreaModifier)
            if (applier !is androidx.compose.runtime.f_2) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composerImpl.g0()
            if (composerImpl.O) {
                composerImpl.n(constructor)
            } else {
                composerImpl.p0()
            }
            androidx.compose.runtime.t_2.z(composerImpl, listAreaPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(composerImpl, listAreaLocals, setLocals)
            if (composerImpl.O || !eb.h_2.s(composerImpl.R(), listAreaHash)) {
                e4_2.w(listAreaHash, composerImpl, listAreaHash, setCompositeKeyHash)
            }
            androidx.compose.runtime.t_2.z(composerImpl, listAreaMaterialized, setModifier)
            val boxScopeInstance = androidx.compose.foundation.layout.i0.a
            val selections = pellaDex.selections
            // Both branches start a distinct integer key with c0 before adding their content, so
            // the shown list and the locked layout stay apart when showSelections changes.
            if (showSelections) {
                composerImpl.c0(1300484637)
                // The scrolling column fills the width and reads scrollState, which
                // ScrollHintContent also receives, so both work from the same scroll position;
                // only the third of the four padding values is set, to style.padding.
                val scrollModifier = androidx.compose.foundation.layout.b_2.F(
                    androidx.compose.foundation.r_2.t(androidx.compose.foundation.layout.v1_2.f(modifierCompanion, 1.0f),
                        scrollState), 0.0f, 0.0f, style.padding, 0.0f, 11)
                val listPolicy = androidx.compose.foundation.layout.m0_2.a(arrangement.Top, start, composerImpl, 0)
                val listHash = composerImpl.P
                val listLocals = composerImpl.o()
                val listMaterialized = r5.f_2.O0(composerImpl, scrollModifier)
                if (applier !is androidx.compose.runtime.f_2) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.p0()
                }
                androidx.compose.runtime.t_2.z(composerImpl, listPolicy, setMeasurePolicy)
                androidx.compose.runtime.t_2.z(composerImpl, listLocals, setLocals)
                if (composerImpl.O || !eb.h_2.s(composerImpl.R(), listHash)) {
                    e4_2.w(listHash, composerImpl, listHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.t_2.z(composerImpl, listMaterialized, setModifier)
                composerImpl.c0(-898221722)
                // index is tracked by hand next to the loop so the divider test can compare the
                // current position with the last one.
                var index = 0
                for (item in selections) {
                    val nextIndex = index + 1
                    // index starts at zero and only grows, so this branch throws only if it wraps
                    // past Int.MAX_VALUE.
                    if (index < 0) {
                        eb.h_2.f1()
                        throw NullPointerException()
                    }
                    // Each element of pellaDex.selections is expected to be a BetSelection. Any
                    // other element makes this cast throw.
                    val selection = item as BetSelection
                    composerImpl.c0(1654313206)
                    val onRemove = onRemoveItem
                    // A new remove callback is built from onRemoveItem and this selection only
                    // when either h check reports true or R() returns the m_2.a marker; otherwise
                    // the stored callback is reused, so a row keeps the same callback while its
                    // inputs stay the same.
                    val invalid = composerImpl.h(onRemove) or composerImpl.h(selection)
                    var removeCallback = composerImpl.R()
                    if (invalid || removeCallback === androidx.compose.runtime.m_2.a) {
                        removeCallback = c4_2(25, onRemove, selection)
                        composerImpl.m0(removeCallback)
                    }
                    val onSelectionRemove = removeCallback as nb.a<*>
                    composerImpl.s(false)
                    SelectionRowKt.SelectionRow(selection, onSelectionRemove, composerImpl, 0, 0)
                    composerImpl.c0(-898212111)
                    // Dividers go between rows only: with three selections, indexes 0 and 1 get a
                    // divider and index 2 does not, giving two dividers. A single selection gets
                    // none.
                    if (index < selections.size - 1) {
                        val dividerColor = androidx.compose.ui.graphics.a.d(4281153352L)
                        val dividerThickness = Dp.constructor_impl(1f)
                        r5.f_2.f(androidx.compose.foundation.layout.b_2.D(Modifier.Companion, 0.0f, spacing, 1),
                            dividerThickness, dividerColor, composerImpl, 432, 0)
                    }
                    composerImpl.s(false)
                    index = nextIndex
                }
                androidx.compose.material3.h2_2.u(composerImpl, false, true, false)
            } else {
                // When selections are hidden, the selection objects are never read; only the list
                // size is used to decide how many locked rows to show and the number in the
                // message.
                composerImpl.c0(1301842530)
                val fillMaxSize: FillElement = androidx.compose.foundation.layout.v1_2.c
                val lockedListPolicy = androidx.compose.foundation.layout.m0_2.a(arrangement.Top, start, composerImpl, 0)
                val lockedListHash = composerImpl.P
                val lockedListLocals = composerImpl.o()
                val lockedListMaterialized = r5.f_2.O0(composerImpl, fillMaxSize)
                if (applier !is androidx.compose.runtime.f_2) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(constructor)
                } else {
                    composerImpl.p0()
                }
                androidx.compose.runtime.t_2.z(composerImpl, lockedListPolicy, setMeasurePolicy)
                androidx.compose.runtime.t_2.z(composerImpl, lockedListLocals, setLocals)
                if (composerImpl.O || !eb.h_2.s(composerImpl.R(), lockedListHash)) {
                    e4_2.w(lockedListHash, composerImpl, lockedListHash, setCompositeKeyHash)
                }
                androidx.compose.runtime.t_2.z(composerImpl, lockedListMaterialized, setModifier)
                composerImpl.c0(-898182171)
                // At most six locked placeholder rows are shown.
                var visibleCount = selections.size
                // For example, nine selections produce six placeholders, four produce four, and an
                // empty list produces none, so the loop body never runs.
                if (visibleCount > 6) {
                    visibleCount = 6
                }
                for (position in 0 until visibleCount) {
                    val placeholderCompanion = Modifier.Companion
                    val placeholderFill = androidx.compose.foundation.layout.v1_2.f(placeholderCompanion, 1.0f)
                    val half = 2f
                    val placeholderModifier = androidx.compose.foundation.layout.b_2.D(placeholderFill, 0.0f,
                        Dp.constructor_impl(spacing / half), 1)
                    // Placeholder cards use a fixed color set to 0.6 alpha through Color.copy,
                    // keeping the same cornerRadius shape as the other cards.
                    val placeholderColors: CardColors = f8.c_2.k(
                        Color.`copy_wmQWz5c$default`(androidx.compose.ui.graphics.a.d(4279312960L),
                            0.6f, 0.0f, 0.0f, 0.0f, 14, null), composerImpl, 6)
                    j5.j0_2.a(placeholderModifier, z.g_2.a(cornerRadius), placeholderColors, null, null,
                        s0.t_2.b(-869113717, LockedSelectionContent(style), composerImpl),
                        composerImpl, 196608, 24)
                    composerImpl.c0(-898078568)
                    // The cap is worked out again here with the same six limit, so it always
                    // equals visibleCount; with nine selections positions 0 to 4 get a divider and
                    // position 5 does not, giving five dividers at 0.5 alpha.
                    var shownCount = selections.size
                    if (shownCount > 6) {
                        shownCount = 6
                    }
                    if (position < shownCount - 1) {
                        val dividerColor = Color.`copy_wmQWz5c$default`(androidx.compose.ui.graphics.a.d(4281153352L),
                            0.5f, 0.0f, 0.0f, 0.0f, 14, null)
                        val dividerThickness = Dp.constructor_impl(1f)
                        r5.f_2.f(androidx.compose.foundation.layout.b_2.D(placeholderCompanion, 0.0f,
                            Dp.constructor_impl(spacing / half), 1), dividerThickness, dividerColor, composerImpl, 432, 0)
                    }
                    composerImpl.s(false)
                }
                composerImpl.s(false)
                val overlayCompanion = Modifier.Companion
                androidx.compose.foundation.layout.b_2.g(with(columnScopeInstance) { overlayCompanion.weight(1.0f) },
                    composerImpl)
                // The gradient runs from a fixed color at 0.3 alpha to the same color fully
                // opaque, and the box is then padded by style.padding.
                val overlayModifier = androidx.compose.foundation.layout.b_2.B(
                    androidx.compose.foundation.r_2.d(androidx.compose.foundation.layout.v1_2.f(overlayCompanion, 1.0f),
                        c1.r_2.f(Brush.Companion,
                            eb.h_2.K0(arrayOf(
                                Color.box_impl(Color.`copy_wmQWz5c$default`(androidx.compose.ui.graphics.a.d(4279049002L),
                                    0.3f, 0.0f, 0.0f, 0.0f, 14, null)),
                                Color.box_impl(androidx.compose.ui.graphics.a.d(4279049002L)))), 0.0f, 0.0f, 14),
                        null, 6), padding)
                val overlayPolicy: MeasurePolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.f,
                    false)
                val overlayHash = composerImpl.P
                val overlayLocals = composerImpl.o()
                val overlayMaterialized = r5.f_2.O0(composerImpl, overlayModifier)
                val overlayConstructor = r1.k_2.b
                if (applier !is androidx.compose.runtime.f_2) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(overlayConstructor)
                } else {
                    composerImpl.p0()
                }
                val overlaySetMeasurePolicy = r1.k_2.f
                androidx.compose.runtime.t_2.z(composerImpl, overlayPolicy, overlaySetMeasurePolicy)
                val overlaySetLocals = r1.k_2.e
                androidx.compose.runtime.t_2.z(composerImpl, overlayLocals, overlaySetLocals)
                val overlaySetCompositeKeyHash = r1.k_2.g
                if (composerImpl.O || !eb.h_2.s(composerImpl.R(), overlayHash)) {
                    e4_2.w(overlayHash, composerImpl, overlayHash, overlaySetCompositeKeyHash)
                }
                val overlaySetModifier = r1.k_2.d
                androidx.compose.runtime.t_2.z(composerImpl, overlayMaterialized, overlaySetModifier)
                val centerHorizontally: BiasAlignment.Horizontal = androidx.compose.ui.b_2.o
                // This inner column centers its children horizontally, so the lock icon, the
                // spacer and the message line up on one vertical axis.
                val messagePolicy = androidx.compose.foundation.layout.m0_2.a(Arrangement.Top, centerHorizontally,
                    composerImpl, 48)
                val messageHash = composerImpl.P
                val messageLocals = composerImpl.o()
                val messageMaterialized = r5.f_2.O0(composerImpl, overlayCompanion)
                if (applier !is androidx.compose.runtime.f_2) {
                    kotlin.jvm.internal.k_2.G()
                    throw NullPointerException()
                }
                composerImpl.g0()
                if (composerImpl.O) {
                    composerImpl.n(overlayConstructor)
                } else {
                    composerImpl.p0()
                }
                androidx.compose.runtime.t_2.z(composerImpl, messagePolicy, overlaySetMeasurePolicy)
                androidx.compose.runtime.t_2.z(composerImpl, messageLocals, overlaySetLocals)
                if (composerImpl.O || !eb.h_2.s(composerImpl.R(), messageHash)) {
                    e4_2.w(messageHash, composerImpl, messageHash, overlaySetCompositeKeyHash)
                }
                androidx.compose.runtime.t_2.z(composerImpl, messageMaterialized, overlaySetModifier)
                // The lock icon uses the same iconButtonSize as the header's generate button, so
                // both icons are the same size.
                val lockIcon: ImageVector = f8.c_2.Q()
                val lockIconTint = androidx.compose.ui.graphics.a.d(4294498376L)
                i3_2.a(lockIcon, null, androidx.compose.foundation.layout.v1_2.n(overlayCompanion, iconButtonSize),
                    lockIconTint, composerImpl, 3120, 0)
                androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(overlayCompanion, spacing),
                    composerImpl)
                // The message is built from a prefix, the selection count and a suffix, so twelve
                // selections read "Upgrade to Premium to view your 12 selections"; the count is
                // not capped at six here.
                val upgradeText = i5.u_2.k("Upgrade to Premium to view your ", selections.size, " selections")
                u9_2.b(upgradeText, null, Color.White, bodyTextSize, null, FontWeight.Medium, null, 0L, null,
                    i2.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 196992, 0, 130514)
                composerImpl.s(true)
                composerImpl.s(true)
                composerImpl.s(true)
                composerImpl.s(false)
            }
            val footerCompanion = Modifier.Companion
            // The footer is aligned in the list area's box scope and hosts ScrollHintContent,
            // which gets scrollState and scope, so the hint reflects and can drive the list's
            // scroll position; it is built in both branches.
            androidx.compose.foundation.layout.b_2.a(
                androidx.compose.foundation.layout.b_2.D(
                    androidx.compose.foundation.layout.v1_2.r(
                        androidx.compose.foundation.layout.v1_2.c(
                            boxScopeInstance.align(footerCompanion, androidx.compose.ui.b_2.g), 1.0f),
                        Dp.constructor_impl(16f)),
                    0.0f, Dp.constructor_impl(8f), 1),
                null,
                false,
                s0.t_2.b(-42439095, ScrollHintContent(scrollState, scope, 0), composerImpl),
                composerImpl,
                3072,
                6)
            composerImpl.s(true)
            // A spacer of style.spacing separates the list area from the action button below it.
            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(footerCompanion, spacing),
                composerImpl)
            // The same button serves both states: it calls onPrimaryClick when selections are
            // shown and onUpgradeClick when they are locked, and showSelections is also passed to
            // the label content so the text can follow the same choice.
            val onActionClick = if (showSelections) onPrimaryClick else onUpgradeClick
            val actionButtonModifier = androidx.compose.foundation.layout.v1_2.h(
                androidx.compose.foundation.layout.v1_2.f(footerCompanion, 1.0f), Dp.constructor_impl(56f))
            val actionShape = z.g_2.a(cornerRadius)
            val defaultContentPadding: PaddingValuesImpl = androidx.compose.material3.k0_2.a
            // The button spans the full width, is given a fixed 56 dp value and the cornerRadius
            // shape, and is the last child of the root column, placed after the weighted list
            // area.
            v8.d0_2.e(onActionClick, actionButtonModifier, false, actionShape,
                androidx.compose.material3.k0_2.a(androidx.compose.ui.graphics.a.d(4294498376L), 0L, 0L, composerImpl, 14),
                androidx.compose.material3.k0_2.b(Dp.constructor_impl(4f), Dp.constructor_impl(0f), 28), null, null,
                null, s0.t_2.b(-373571994, f0.h_2(showSelections, style, 4), composerImpl), composerImpl,
                805306416, 452)
            composerImpl.s(true)
        }
        return za.y_2.a
    }
}
