/*
 * Lays out the main screen body under the scaffold's padding. A box holds a column, and the column
 * stacks three things in order: an animated message banner, BodyContentHost with the current state
 * values, and a TutorialOverlay that appears only in a MainActivity. The tab and top inset states
 * are read here and also written back through remembered setters given to BodyContentHost. Each
 * node is emitted in the same fixed order: measure policy, locals, key hash, then modifier.
 */
package com.misavo.tips.ui.screens

import app.match.sync.TutorialManager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.misavo.tips.MainActivity
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.components.TutorialOverlay

/**
 * Scaffold content for the main screen.
 * A padded box whose column holds the animated message banner, the body content and,
 * when hosted in [MainActivity], the tutorial overlay.
 */
class MatchBodyContent(
    val showTopInset: MutableState<Boolean>,
    val matchesViewModel: MatchesViewModel,
    val bodyContent: Function3<PaddingValues, n_2, Int, Unit>,
    val jalveDorViewModel: JalveDorViewModel,
    val namingViewModel: NamingViewModel,
    val showBanner: Boolean,
    val navActions: TutorialManager,
    val drawerState: DrawerState,
    val isJalveDorVisible: MutableState<Boolean>,
    val snackbarMessage: MutableState<String?>,
    val pendingResult: State<ea.o_2?>,
    val titleText: MutableState<String?>,
    val selectedTab: MutableState<MatchTab>,
    val betsList: State<List<*>>
) : Function3<PaddingValues, n_2, Int, Unit> {
    override fun invoke(
        p1: PaddingValues,
        p2: n_2,
        p3: Int
    ) {
        val innerPadding: PaddingValues = p1
        var changed: Int = p3
        if ((changed and 0xE) == 0x0) {
            // When bits 1 to 3 of changed are clear, they are filled from h(innerPadding), giving
            // 0x4 if it returns true and 0x2 otherwise; p3 = 16 with h false becomes 18.
            changed = changed or if ((p2 as r_2).h(innerPadding)) 0x4 else 0x2
        }
        // The mask keeps 0x5B of the bits, so changed = 18 passes and, if H() is true, only W()
        // runs; changed = 2 or 20 fails the test and builds the tree.
        if ((changed and 0x5B) == 18 && (p2 as r_2).H()) {
            p2.W()
        } else {
            // The top inset applies only while showTopInset is true; otherwise the body starts at
            // the top edge.
            val topPadding = if (showTopInset.value) {
                innerPadding.calculateTopPadding()
            } else {
                Dp(0f)
            }
            // The sides are resolved for left-to-right layout, and the bottom is set to 0 dp, so
            // the bottom part of innerPadding is not applied here.
            val bodyPadding: PaddingValuesImpl = androidx.compose.foundation.layout.b_2.e(
                innerPadding.calculateLeftPadding(LayoutDirection.Ltr),
                topPadding,
                innerPadding.calculateRightPadding(LayoutDirection.Ltr),
                Dp(0f)
            )
            // The same fill element fills the box through bodyContainer and is used again for the
            // inner column.
            val fillElement: FillElement = androidx.compose.foundation.layout.v1_2.c
            val bodyContainer = Modifier.then(fillElement)
            val bodyModifier = eb.h_2.o(androidx.compose.foundation.layout.b_2.A(bodyContainer, bodyPadding), p2)
            val boxPolicy: MeasurePolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.b, false)
            // Every later node call goes through this cast, so a p2 that is not an r_2 fails with
            // ClassCastException.
            val composer = p2 as r_2

            // Box node
            val boxKeyHash = composer.P
            val boxLocals = composer.o()
            val boxModifier = r5.f_2.O0(p2, bodyModifier)
            val nodeFactory = r1.k_2.b
            // hasApplier is computed once and checked before both the box and the column are
            // emitted; when composer.a is not an f_2, k_2.G() runs and a NullPointerException
            // stops all further layout.
            val hasApplier = composer.a is androidx.compose.runtime.f_2
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composer.g0()
            // composer.O chooses between n(nodeFactory) and p0(), and the column repeats the same
            // choice.
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.p0()
            }
            // The r1.k_2 setters read here are reused for the column, which applies them in the
            // same order as the box.
            val setMeasurePolicy = r1.k_2.f
            androidx.compose.runtime.t_2.z(p2, boxPolicy, setMeasurePolicy)
            val setLocals = r1.k_2.e
            androidx.compose.runtime.t_2.z(p2, boxLocals, setLocals)
            val setKeyHash = r1.k_2.g
            // The key hash setter runs only when composer.O is set or R() differs from boxKeyHash.
            if (composer.O || composer.R() != boxKeyHash) {
                a9.e4_2.w(boxKeyHash, composer, boxKeyHash, setKeyHash)
            }
            val setModifier = r1.k_2.d
            androidx.compose.runtime.t_2.z(p2, boxModifier, setModifier)

            // Column node
            val columnPolicy = androidx.compose.foundation.layout.m0_2.a(
                Arrangement.Top,
                androidx.compose.ui.b_2.n,
                p2,
                0
            )
            val columnKeyHash = composer.P
            val columnLocals = composer.o()
            val columnModifier = r5.f_2.O0(p2, fillElement)
            if (!hasApplier) {
                kotlin.jvm.internal.k_2.G()
                throw NullPointerException()
            }
            composer.g0()
            if (composer.O) {
                composer.n(nodeFactory)
            } else {
                composer.p0()
            }
            androidx.compose.runtime.t_2.z(p2, columnPolicy, setMeasurePolicy)
            androidx.compose.runtime.t_2.z(p2, columnLocals, setLocals)
            if (composer.O || composer.R() != columnKeyHash) {
                a9.e4_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            androidx.compose.runtime.t_2.z(p2, columnModifier, setModifier)

            val columnScope = androidx.compose.foundation.layout.o0_2.a
            val showJalveDor = isJalveDorVisible.value
            // The banner shows only when isJalveDorVisible is true and snackbarMessage is
            // non-null, so a message stays hidden while isJalveDorVisible is false; the enter and
            // exit transitions are each the sum of two n1_2 values.
            androidx.compose.animation.l0_2.b(
                columnScope,
                showJalveDor && snackbarMessage.value != null,
                null,
                androidx.compose.animation.n1_2.d(null, null, 15).plus(androidx.compose.animation.n1_2.e(null, 3)),
                androidx.compose.animation.n1_2.k(null, null, 15).plus(androidx.compose.animation.n1_2.f(null, 3)),
                null,
                s0.t_2.b(646204465, Content2(snackbarMessage), p2),
                p2,
                1600518,
                18
            )
            // All four states are read before the remembered setters and reach BodyContentHost as
            // plain values.
            val result = pendingResult.value
            val titleTemplate = titleText.value
            val viewType = selectedTab.value
            val bets = betsList.value
            // This c0 and the s(false) below bracket the two remembered setters, while the
            // tutorial targets use their own c0 and s(false) pair.
            composer.c0(1789271078)
            val rememberedTabSetter = composer.R()
            val empty = androidx.compose.runtime.m_2.a
            // A new setter over selectedTab is made with a9.e4_2.l only when R() returns m_2.a;
            // otherwise the earlier value is cast and used.
            val tabSetter = (if (rememberedTabSetter === empty) a9.e4_2.l(selectedTab, 27, composer) else rememberedTabSetter) as Function1<*, *>
            val rememberedInsetSetter = i5.u_2.f(composer, false, 1789279072)
            // insetSetter follows the same pattern for showTopInset, with i5.u_2.f supplying the
            // value that is compared against m_2.a.
            val insetSetter = (if (rememberedInsetSetter === empty) a9.e4_2.l(showTopInset, 28, composer) else rememberedInsetSetter) as Function1<*, *>
            composer.s(false)
            // innerPadding is not passed on because it was already applied to the box; the two
            // setters let BodyContentHost change the tab and the top inset.
            BodyContentHost(matchesViewModel, result, bodyContent, titleTemplate, viewType, bets, jalveDorViewModel, tabSetter, namingViewModel, showBanner, insetSetter, p2, 149160008, 6, 0)
            val context = composer.m(LocalContext)
            // Any context other than MainActivity makes activity null, so the overlay is skipped
            // while the targets list is still remembered.
            val activity = context as? MainActivity
            composer.c0(1789289727)
            var rememberedTargets = composer.R()
            if (rememberedTargets === empty) {
                // A new list from j0() is made and stored with m0 only when R() returns m_2.a.
                rememberedTargets = j5.j0_2.j0()
                composer.m0(rememberedTargets)
            }
            val highlightTargets = rememberedTargets as List<*>
            composer.s(false)
            composer.c0(1789292339)
            if (activity != null) {
                // TutorialOverlay gets the remembered highlightTargets, the drawer state and
                // ScreenLambda.TUTORIAL_CALLBACK, with null as its fifth argument.
                TutorialOverlay(navActions, highlightTargets, ScreenLambda.TUTORIAL_CALLBACK, drawerState, null, p2, 456, 16)
            }
            // h2_2.u runs on both paths, after the overlay check.
            androidx.compose.material3.h2_2.u(composer, false, true, true)
        }
    }
}
