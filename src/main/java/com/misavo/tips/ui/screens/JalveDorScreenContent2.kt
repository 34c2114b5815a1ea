/*
 * Builds a tabbed screen body: a remembered tab index picks the selections, booking codes or code
 * generator body, while flags read from uiState add a sheet and up to three dialogs alongside it.
 * JalveDorScreenContent2 takes every input through its constructor and does all its work in
 * invoke, calling JalveDorScreenParts.uiStateOf again at each decision rather than reading it
 * once. Input is passed on to callback objects such as JalveDorAction, NavigateAction and the
 * Function0 values from UiHelpers.rememberScreenState, each built from the view model,
 * navController or a state plus a variant number. Every c0 call is matched by a later v, and every
 * g0 by a later u, nested like brackets in each branch.
 */
package com.misavo.tips.ui.screens

import alignment.TextAligns
import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Typography
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.R
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.presentation.auth.viewmodel.AuthViewModel
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.chat.ChatLambda
import app.match.sync.LastUsedBookingStore
import app.match.sync.UiHelpers
import compose.ComposeModifierUtils
import proto.JalveDorHelpers
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambdaFactory
import node.ComposeNodes
import palette.Gradients
import palette.PresetColors
import shapes.CardShape
import shared.ListOps
import app.collections.TextUnits
import shortcuts.Shortcuts
import app.layout.CardSize
import snapshot.StateFactory
import app.theme.AppColors

/**
 * Carries, as read-only constructor values, the starting tab, both view models, the flag and ui
 * states, the Dp sizes, colors held as Long, the list state, the haptic object, the Context, the
 * menu and selection states and the booking store. Extending Lambda with arity 2 and implementing
 * Function2 lets callers run it as a function of a composer and an Int that returns Unit.
 * authViewModel is read only on the booking codes tab, while sessionState, hapticFeedback,
 * context, selectionState, headerHeight and both color values reach only SummaryPanel.
 */
class JalveDorScreenContent2(
    val initialTab: Int,
    val authViewModel: AuthViewModel,
    val jalveDorState: State<Boolean?>,
    val sizeClass: CardSize,
    val uiState: State<*>,
    val jalveDorViewModel: JalveDorViewModel,
    val navController: NavController,
    val contentPadding: Dp,
    val menuState: MutableState<Boolean>,
    val horizontalPadding: Dp,
    val sheetHeight: Dp,
    val sheetOffset: Dp,
    val listState: LazyListState,
    val headerHeight: Dp,
    val backgroundColor: Long,
    val sessionState: State<*>,
    val accentColor: Long,
    val hapticFeedback: androidx.compose.ui.platform.h2_2,
    val context: Context,
    val selectionState: MutableState<String?>,
    val fabOffset: Dp,
    val bookingCallbacks: LastUsedBookingStore
) : Lambda<Unit>(2), Function2<androidx.compose.runtime.n_2, Int, Unit> {

    /**
     * Emits the screen for one call in a fixed order: the early-exit check, the remembered states,
     * the outer container, the optional tab row, the four uiState overlays, and then one branch of
     * the when on adTab.value. Because the overlays come before the when, they are emitted on
     * every tab, including the generator tab and unknown tab values.
     */
    override fun invoke(composer: androidx.compose.runtime.n_2, i: Int) {
        // Masking i with 0xb keeps bits 0, 1 and 3: i = 2 and i = 6 both give 2 and go on to the
        // H() test, while i = 3 gives 3 and never takes the early exit. Only a masked value of 2
        // together with H() returning true calls W() and returns before anything is emitted.
        if ((i and 0xb) == 2) {
            val skippingComposer = composer as androidx.compose.runtime.r_2
            if (skippingComposer.H()) {
                skippingComposer.W()
                return
            }
        }
        // Repeats the cast without the mask test, so a composer that is not an r_2 throws
        // ClassCastException here even when the early-exit test was skipped.
        val sharedComposer = composer as androidx.compose.runtime.r_2
        sharedComposer.c0(904249103)

        // Selected tab, re-created whenever the initial tab changes
        val initialTab = this.initialTab
        // When tabChanged is false and R() returns something other than the sentinel empty, that
        // value is reused as it stands, keeping anything written into it earlier; otherwise a
        // fresh state starting at initialTab is created and handed to m0, which replaces the
        // earlier value.
        val tabChanged = sharedComposer.f(initialTab)
        var rememberedTab = com.misavo.tips.R()
        val empty = androidx.compose.runtime.m_2.a
        if (tabChanged || rememberedTab === empty) {
            rememberedTab = StateFactory.mutableState(initialTab)
            sharedComposer.m0(rememberedTab)
        }
        // The unchecked cast expects the slot to hold a MutableState<Int>. adTab then drives the
        // tab row marks, the when that picks the body, BookingCodeList, and the callbacks built
        // with rememberScreenState variants 4, 5, 11, 12, 15 and 18.
        val adTab = rememberedTab as MutableState<Int>

        var rememberedLogs = UiUtils.rememberState(sharedComposer, 904251899)
        if (rememberedLogs === empty) {
            rememberedLogs = StateFactory.mutableState("")
            sharedComposer.m0(rememberedLogs)
        }
        val testLogs = rememberedLogs as MutableState<String>
        sharedComposer.v()

        // The modifier in fillMaxSize goes to the outer container; the locals after it copy
        // constructor values under the short names the nested branches use.
        val fillMaxSize = androidx.compose.foundation.layout.v1_2.e(Modifier)

        val adCardSize = sizeClass
        val viewModel = jalveDorViewModel
        val navController = this.navController
        val contentPadding = this.contentPadding
        val menuState = this.menuState
        val finalHorizontalPadding = horizontalPadding
        val sheetHeight = this.sheetHeight
        val sheetOffset = this.sheetOffset
        val listState = this.listState
        val headerHeight = this.headerHeight
        val backgroundColor = this.backgroundColor
        val sessionState = this.sessionState
        val accentColor = this.accentColor
        val hapticFeedback = this.hapticFeedback
        val context = this.context
        val selectionState = this.selectionState
        // finalCardSize holds the LastUsedBookingStore from bookingCallbacks; its only use in this
        // method is as an argument to BookingCodeList on the booking codes tab.
        val finalCardSize = bookingCallbacks

        val arrangement = Arrangement
        val top = arrangement.Top
        // Outer container: its policy comes from m0_2.a with Arrangement.Top and b_2.k().
        // Everything emitted later in invoke, from the tab row to the tab bodies, sits inside it,
        // between the g0 call below and the u call that ends the method.
        val columnMeasurePolicy = androidx.compose.foundation.layout.m0_2.a(top,
            androidx.compose.ui.b_2.k(), sharedComposer, 0)
        val currentComposerHash = kotlin.jvm.internal.k_2.D(sharedComposer)
        val localMap = sharedComposer.D()
        val combinedModifier = ComposeModifierUtils.materializeModifier(sharedComposer, fillMaxSize)
        val rowApplier = ComposeNodes.factory()
        // The steps from here to t_2.z recur for every container in this method: the C() type
        // test, g0, n with the factory or p0 depending on G(), the set-up helper from UiUtils, an
        // emitGroup call guarded by G() or a hash mismatch, and t_2.z with the materialized
        // modifier. A matching u call follows each container's children.
        if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
            kotlin.jvm.internal.k_2.G()
        }
        sharedComposer.g0()
        if (sharedComposer.G()) {
            sharedComposer.n(rowApplier)
        } else {
            sharedComposer.p0()
        }
        val keyHashSetter = UiUtils.setupRowCompose(sharedComposer, columnMeasurePolicy, sharedComposer, localMap)
        // emitGroup runs when G() returns true or when the value from R() differs from the hash
        // taken from k_2.D before the node started; when neither holds, the call is skipped for
        // this pass.
        if (sharedComposer.G() || com.misavo.tips.R() != currentComposerHash) {
            UiHelpers.emitGroup(currentComposerHash, sharedComposer, currentComposerHash, keyHashSetter)
        }
        androidx.compose.runtime.t_2.z(sharedComposer, combinedModifier, ComposeNodes.setModifier())

        val jalveDorFlag = this.jalveDorState
        // Comparing with == true turns both false and null from flagOf into false, so the tab row
        // stays out until the flag is known to be true. The same showTabs value goes to both
        // header calls and to SummaryPanel, so they all agree on whether the row is present.
        val flagValue = JalveDorScreenParts.flagOf(jalveDorFlag)
        val showTabs = flagValue == true

        // Tab selector row
        sharedComposer.c0(829312787)
        if (showTabs) {
            // The row modifier chains v1_2.g, v1_2.h with 48 dp and r_2.f with a fixed color
            // value. tabGap then goes twice into b_2.C and also sets the spacedBy distance between
            // the two buttons and the Dp given to the marked button, so changing it moves all
            // three.
            val tabRowBackground = androidx.compose.foundation.r_2.f(
                androidx.compose.foundation.layout.v1_2.h(androidx.compose.foundation.layout.v1_2.g(Modifier),
                    Dp(48f)), androidx.compose.ui.graphics.a.d(4279179555L))
            val tabGap = 4f
            val tabRowModifier = androidx.compose.foundation.layout.b_2.C(tabRowBackground, Dp(tabGap), Dp(tabGap))
            val tabRowPolicy = androidx.compose.foundation.layout.o1_2.a(arrangement.spacedBy(Dp(tabGap)),
                androidx.compose.ui.b_2.l(), sharedComposer, 6)

            val arrangementCompositeHash = kotlin.jvm.internal.k_2.D(sharedComposer)
            val arrangementLocalMap = sharedComposer.D()
            val arrangementMaterializedModifier = ComposeModifierUtils.materializeModifier(sharedComposer, tabRowModifier)
            val arrangementApplierIntf = ComposeNodes.factory()
            if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                kotlin.jvm.internal.k_2.G()
            }
            sharedComposer.g0()
            if (sharedComposer.G()) {
                sharedComposer.n(arrangementApplierIntf)
            } else {
                sharedComposer.p0()
            }
            val arrangementMeasurePolicy = UiUtils.setupColumnCompose(sharedComposer, tabRowPolicy, sharedComposer, arrangementLocalMap)
            if (sharedComposer.G() || com.misavo.tips.R() != arrangementCompositeHash) {
                UiHelpers.emitGroup(arrangementCompositeHash, sharedComposer, arrangementCompositeHash, arrangementMeasurePolicy)
            }
            androidx.compose.runtime.t_2.z(sharedComposer, arrangementMaterializedModifier, ComposeNodes.setModifier())

            val rowScope = androidx.compose.foundation.layout.r1_2.a
            sharedComposer.c0(206026292)
            // The first button's callback comes from rememberScreenState variant 4 bound to adTab;
            // it is rebuilt when the h(adTab) check is true or the slot holds the sentinel, and
            // otherwise reused from R().
            val firstTabChanged = sharedComposer.h(adTab)
            val rememberedFirst = com.misavo.tips.R()
            val firstBtnN1 = (if (firstTabChanged || rememberedFirst === empty) UiHelpers.rememberScreenState(adTab, 4, sharedComposer) else rememberedFirst) as Function0<*>
            sharedComposer.v()
            // Both buttons get weight 1.0f from rowScope, equal weights, so neither takes a larger
            // share of the row than the other.
            val firstBtnM1 = androidx.compose.foundation.layout.v1_2.d(with(rowScope) { Modifier.weight(1.0f) })
            val cornerRadius = 8f
            val firstBtnDyn = CardShape.rounded(Dp(cornerRadius))
            // The eighth argument is tabGap only while adTab.value is 0 and 0 dp for every other
            // value; the label comes from TabLabel with index 0 and the card size.
            androidx.compose.material3.g8_2.c(
                firstBtnN1,
                firstBtnM1,
                false,
                firstBtnDyn,
                PresetColors.tabText(), 0L, 0.0f, if (adTab.value == 0) Dp(tabGap) else Dp(0f), null, null,
                ComposableLambdaFactory.composable(-1144584628, TabLabel(adTab, adCardSize, 0), sharedComposer),
                sharedComposer, 24576, 868
            )

            sharedComposer.c0(206105172)
            // Second button, variant 5 on adTab. Its Dp argument is tabGap when selectedTab
            // returns 1 or 2, so it stays marked on the booking codes tab and on the generator
            // tab, which has no button of its own. Example: adTab.value 2 gives 0 dp to the first
            // button and 4 dp to the second; a value of 3 gives 0 dp to both.
            val secondTabChanged = sharedComposer.h(adTab)
            val rememberedSecond = com.misavo.tips.R()
            val secondBtnN = (if (secondTabChanged || rememberedSecond === empty) UiHelpers.rememberScreenState(adTab, 5, sharedComposer) else rememberedSecond) as Function0<*>
            sharedComposer.v()
            androidx.compose.material3.g8_2.c(
                secondBtnN,
                androidx.compose.foundation.layout.v1_2.d(with(rowScope) { Modifier.weight(1.0f) }),
                false,
                CardShape.rounded(Dp(cornerRadius)),
                PresetColors.tabText(),
                0L,
                0.0f,
                if (selectedTab(adTab) != 1 && selectedTab(adTab) != 2) Dp(0f) else Dp(tabGap),
                null,
                null,
                ComposableLambdaFactory.composable(-1863354237, TabLabel(adTab, adCardSize, 1), sharedComposer),
                sharedComposer,
                24576,
                868
            )
            // Ends the tab row node. The gradient divider that follows is therefore a sibling of
            // the row inside the outer container, not a child of the row.
            sharedComposer.u()

            // Gradient divider under the tab row
            androidx.compose.foundation.layout.e0_2.a(
                androidx.compose.foundation.r_2.d(
                    androidx.compose.foundation.layout.v1_2.h(androidx.compose.foundation.layout.v1_2.g(Modifier), Dp(3f)),
                    Gradients.horizontal(
                        Brush.Companion,
                        listOf(
                            androidx.compose.ui.graphics.a.d(4294498376L),
                            androidx.compose.ui.graphics.a.d(4281908728L)
                        ),
                        0.0f, 0.0f, 14
                    ),
                    null, 6
                ),
                sharedComposer, 6
            )
        }
        // Closes the group opened before the showTabs test; when showTabs is false the group is
        // still opened and closed, just with nothing in it.
        sharedComposer.v()

        sharedComposer.c0(829503912)
        // Each overlay has its own if on a flag from uiStateOf(uiState): isVisible, isLoading,
        // isError and isEmpty. The tests are independent, so two or more can be emitted on the
        // same pass; for example isLoading and isError together give both the alert and the sized
        // dialog.
        if (JalveDorScreenParts.uiStateOf(uiState).isVisible) {
            // Selection handling uses JalveDorAction variants 10, 11 and 12 and JalveDorItemAction
            // variants 0 and 1, all on the same view model.
            JalveDorScreenParts.selectionsSheet(
                JalveDorScreenParts.uiStateOf(uiState).items,
                JalveDorAction(viewModel, 10),
                JalveDorAction(viewModel, 11),
                JalveDorItemAction(viewModel, 0),
                JalveDorItemAction(viewModel, 1),
                JalveDorAction(viewModel, 12),
                true,
                sharedComposer, 1572872, 0
            )
        }
        sharedComposer.v()

        sharedComposer.c0(829538715)
        if (JalveDorScreenParts.uiStateOf(uiState).isLoading) {
            val bgLong = androidx.compose.ui.graphics.a.d(4278851112L)
            val buttonPadding = CardShape.rounded(Dp(14f))
            // While isLoading is set, the alert gets JalveDorAction variant 13 as its first
            // argument and DialogButton variant 1 as its confirm content, both on the same view
            // model, with a 14 dp rounded shape, a fixed background value and text slots lambda-2
            // and lambda-3.
            val dismissAction = JalveDorAction(viewModel, 13)
            val confirmButton = ComposableLambdaFactory.composable(130455885, DialogButton(viewModel, 1), sharedComposer)
            val singletons = `ComposableSingletons$JalveDorScreenKt`
            ComposeModifierUtils.alertDialog(
                dismissAction,
                confirmButton,
                null,
                null,
                null,
                singletons.`lambda-2`,
                singletons.`lambda-3`,
                buttonPadding,
                bgLong,
                0L,
                0L,
                0L,
                0.0f,
                null,
                sharedComposer,
                102432816,
                0,
                15900
            )
        }
        sharedComposer.v()

        sharedComposer.c0(829603743)
        if (JalveDorScreenParts.uiStateOf(uiState).isError) {
            // Every size below is chosen from the ordinal of currentSize. Each when throws
            // NoWhenBranchMatchedException for any ordinal outside 0 to 2, so a size value with
            // ordinal 3 would end the pass with an exception until all seven tables get a matching
            // row.
            val sizeEnum = JalveDorHelpers.currentSize(sharedComposer)

            // Example: ordinal 1 yields padding 16 dp, spacing 16 dp, font 17 sp, small font 14
            // sp, icon 24 dp, button height 52 dp and width fraction 0.8; ordinal 0 yields 12, 12,
            // 15, 12, 20, 44 and 0.92; ordinal 2 yields 24, 20, 20, 16, 28, 60 and 0.65.
            val padding = when (sizeEnum.ordinal) {
                0 -> Dp(12f)
                1 -> Dp(16f)
                2 -> Dp(24f)
                else -> throw NoWhenBranchMatchedException()
            }

            val spacing = when (sizeEnum.ordinal) {
                0 -> Dp(12f)
                1 -> Dp(16f)
                2 -> Dp(20f)
                else -> throw NoWhenBranchMatchedException()
            }

            val fontSize = when (sizeEnum.ordinal) {
                0 -> TextUnits.sp(15)
                1 -> TextUnits.sp(17)
                2 -> TextUnits.sp(20)
                else -> throw NoWhenBranchMatchedException()
            }

            val smallFontSize = when (sizeEnum.ordinal) {
                0 -> TextUnits.sp(12)
                1 -> TextUnits.sp(14)
                2 -> TextUnits.sp(16)
                else -> throw NoWhenBranchMatchedException()
            }

            val iconSize = when (sizeEnum.ordinal) {
                0 -> Dp(20f)
                1 -> Dp(24f)
                2 -> Dp(28f)
                else -> throw NoWhenBranchMatchedException()
            }

            val buttonHeight = when (sizeEnum.ordinal) {
                0 -> Dp(44f)
                1 -> Dp(52f)
                2 -> Dp(60f)
                else -> throw NoWhenBranchMatchedException()
            }

            // Unlike the six tables above, which all grow with the ordinal, this fraction shrinks
            // from 0.92 to 0.8 to 0.65.
            val maxWidthPct = when (sizeEnum.ordinal) {
                0 -> 0.92f
                1 -> 0.8f
                2 -> 0.65f
                else -> throw NoWhenBranchMatchedException()
            }

            // Dismissal goes through JalveDorAction variant 15. The sizes computed above reach only
            // ShareDialogContent.
            TextUnits.dialog(
                JalveDorAction(viewModel, 15),
                null,
                ComposableLambdaFactory.composable(
                    -785750803,
                    ShareDialogContent(maxWidthPct, padding, spacing, iconSize, fontSize, smallFontSize, buttonHeight, viewModel),
                    sharedComposer
                ),
                sharedComposer, 384, 2
            )
        }
        sharedComposer.v()

        sharedComposer.c0(829997603)
        // While isEmpty is set, a second alert uses AppColors.navy, a 14 dp rounded shape,
        // JalveDorAction variant 2 as its first argument and DialogButton variant 0 as confirm
        // content; it differs from the isLoading alert only in those variants, the color and the
        // text slots lambda-5 and lambda-6.
        if (JalveDorScreenParts.uiStateOf(uiState).isEmpty) {
            val animSpec2 = AppColors.navy
            val buttonAnimSpec = CardShape.rounded(Dp(14f))
            val dismissAction = JalveDorAction(viewModel, 2)
            val confirmButton = ComposableLambdaFactory.composable(-1871655857, DialogButton(viewModel, 0), sharedComposer)
            val singletons = `ComposableSingletons$JalveDorScreenKt`
            ComposeModifierUtils.alertDialog(
                dismissAction,
                confirmButton,
                null, null, null,
                singletons.`lambda-5`,
                singletons.`lambda-6`,
                buttonAnimSpec, animSpec2,
                0L, 0L, 0L, 0.0f, null,
                sharedComposer,
                102432816,
                0,
                15900
            )
        }
        sharedComposer.v()

        // adTab.value is read once here and decides which branch of the when runs; boxScope is the
        // receiver for the align calls made inside the box containers below.
        val branchedR15 = adTab.value
        val boxScope = androidx.compose.foundation.layout.i0.a

        when (branchedR15) {
            // Selections tab
            0 -> {
                sharedComposer.c0(-36515511)
                // Three cases: isReady with no items, isReady with items, and everything else. The
                // last is taken whenever isReady is false, whatever the item list holds; example:
                // isReady false with three items, or with none, both go to the lazy list layout
                // with the summary panel and footer.
                if (JalveDorScreenParts.uiStateOf(uiState).isReady && JalveDorScreenParts.uiStateOf(uiState).items.isEmpty()) {
                    sharedComposer.c0(-37674477)
                    // Empty case: one box from e0_2.e with b_2.o() and false holds the header and
                    // the BottomBarContent that follows showHeader.
                    val emptyBoxModifier = androidx.compose.foundation.layout.v1_2.e(Modifier)
                    val emptyBoxPolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.o(), false)
                    val emptyBoxHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                    val emptyBoxLocalMap = sharedComposer.D()
                    val emptyBoxElement = ComposeModifierUtils.materializeModifier(sharedComposer, emptyBoxModifier)
                    val emptyBoxFactory = ComposeNodes.factory()
                    if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                        kotlin.jvm.internal.k_2.G()
                    }
                    sharedComposer.g0()
                    if (sharedComposer.G()) {
                        sharedComposer.n(emptyBoxFactory)
                    } else {
                        sharedComposer.p0()
                    }
                    val emptyBoxSetter = UiUtils.setupBoxCompose(sharedComposer, emptyBoxPolicy, sharedComposer, emptyBoxLocalMap)
                    if (sharedComposer.G() || com.misavo.tips.R() != emptyBoxHash) {
                        UiHelpers.emitGroup(emptyBoxHash, sharedComposer, emptyBoxHash, emptyBoxSetter)
                    }
                    androidx.compose.runtime.t_2.z(sharedComposer, emptyBoxElement, ComposeNodes.setModifier())

                    sharedComposer.c0(206773914)
                    val rememberedMenu = com.misavo.tips.R()
                    // Variant 6 bound to menuState. No h check comes before the sentinel test
                    // here, so this callback is rebuilt only when the slot holds the sentinel,
                    // unlike the adTab callbacks.
                    val openMenu = (if (rememberedMenu === empty) UiHelpers.rememberScreenState(menuState, 6, sharedComposer) else rememberedMenu) as Function0<*>
                    sharedComposer.v()
                    // The header in the empty case gets NavigateAction variant 0 and
                    // contentPadding; the ready case passes variant 1 and 0 dp, and the fallback
                    // case has no header call at all.
                    JalveDorScreenParts.header(navController, openMenu, NavigateAction(navController, 0), showTabs, contentPadding, sharedComposer, 56, 0)

                    val headerVisible = JalveDorScreenParts.uiStateOf(uiState).showHeader
                    // Enter and exit each join two parts with plus: one from n1_2.e or n1_2.f, one
                    // from n1_2.m or n1_2.p with SlideOffsets.headerIn or headerOut, every part
                    // using f_2.v with 300.
                    val fadeIn = androidx.compose.animation.n1_2.e(androidx.compose.animation.core.f_2.v(300, 0, null, 6), 2)
                    val enterSpec = androidx.compose.animation.core.f_2.v(300, 0, null, 6)
                    val enterTransition = fadeIn.plus(androidx.compose.animation.n1_2.m(SlideOffsets.headerIn, enterSpec))
                    val fadeOut = androidx.compose.animation.n1_2.f(androidx.compose.animation.core.f_2.v(300, 0, null, 6), 2)
                    val exitSpec = androidx.compose.animation.core.f_2.v(300, 0, null, 6)
                    val exitTransition = fadeOut.plus(androidx.compose.animation.n1_2.p(SlideOffsets.headerOut, exitSpec))
                    // BottomBarContent here is built from padding, the sheet sizes, the card size
                    // and the view model only; the ready case below also passes uiState.
                    androidx.compose.animation.l0_2.c(
                        headerVisible,
                        with(boxScope) { Modifier.align(androidx.compose.ui.b_2.m()) },
                        enterTransition,
                        exitTransition,
                        null,
                        ComposableLambdaFactory.composable(-172011853,
                            BottomBarContent(finalHorizontalPadding, sheetHeight, sheetOffset, adCardSize, viewModel), sharedComposer),
                        sharedComposer, 196608, 16
                    )
                    // Closes the empty-case box; the v that follows closes the group for this
                    // case.
                    sharedComposer.u()
                    sharedComposer.v()
                } else if (JalveDorScreenParts.uiStateOf(uiState).isReady && !JalveDorScreenParts.uiStateOf(uiState).items.isEmpty()) {
                    // Ready case with items: a box holding a column with the header, and
                    // BottomBarContent aligned in the box after the column closes.
                    sharedComposer.c0(-29424168)
                    val readyBoxModifier = androidx.compose.foundation.layout.v1_2.e(Modifier)
                    val readyBoxPolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.o(), false)
                    val readyBoxHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                    val readyBoxLocalMap = sharedComposer.D()
                    val readyBoxElement = ComposeModifierUtils.materializeModifier(sharedComposer, readyBoxModifier)
                    val readyBoxFactory = ComposeNodes.factory()
                    if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                        kotlin.jvm.internal.k_2.G()
                    }
                    sharedComposer.g0()
                    if (sharedComposer.G()) {
                        sharedComposer.n(readyBoxFactory)
                    } else {
                        sharedComposer.p0()
                    }
                    val readyBoxSetter = UiUtils.setupBoxCompose(sharedComposer, readyBoxPolicy, sharedComposer, readyBoxLocalMap)
                    if (sharedComposer.G() || com.misavo.tips.R() != readyBoxHash) {
                        UiHelpers.emitGroup(readyBoxHash, sharedComposer, readyBoxHash, readyBoxSetter)
                    }
                    androidx.compose.runtime.t_2.z(sharedComposer, readyBoxElement, ComposeNodes.setModifier())

                    // finalHorizontalPadding fills the first three Dp arguments of b_2.E and
                    // contentPadding the fourth.
                    val readyColumnModifier = androidx.compose.foundation.layout.b_2.E(androidx.compose.foundation.layout.v1_2.e(Modifier),
                        finalHorizontalPadding, finalHorizontalPadding, finalHorizontalPadding, contentPadding)
                    val readyColumnPolicy = androidx.compose.foundation.layout.m0_2.a(arrangement.Top,
                        androidx.compose.ui.b_2.k(), sharedComposer, 0)
                    val readyColumnHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                    val readyColumnLocalMap = sharedComposer.D()
                    val readyColumnElement = ComposeModifierUtils.materializeModifier(sharedComposer, readyColumnModifier)
                    val readyColumnFactory = ComposeNodes.factory()
                    if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                        kotlin.jvm.internal.k_2.G()
                    }
                    sharedComposer.g0()
                    if (sharedComposer.G()) {
                        sharedComposer.n(readyColumnFactory)
                    } else {
                        sharedComposer.p0()
                    }
                    val readyColumnSetter = UiUtils.setupRowCompose(sharedComposer, readyColumnPolicy, sharedComposer, readyColumnLocalMap)
                    if (sharedComposer.G() || com.misavo.tips.R() != readyColumnHash) {
                        UiHelpers.emitGroup(readyColumnHash, sharedComposer, readyColumnHash, readyColumnSetter)
                    }
                    androidx.compose.runtime.t_2.z(sharedComposer, readyColumnElement, ComposeNodes.setModifier())

                    // The Dp given through v1_2.h before the header is 56 when showHeader is true
                    // and 0 when it is false, so the flag that drives BottomBarContent also sets
                    // this size; example: showHeader false gives 0 dp.
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier,
                        Dp(if (JalveDorScreenParts.uiStateOf(uiState).showHeader) 56f else 0f)), sharedComposer)
                    sharedComposer.c0(22504857)
                    val rememberedMenu = com.misavo.tips.R()
                    // Variant 7 on menuState, with the same sentinel-only rule as variant 6 in the
                    // empty case.
                    val openMenu = (if (rememberedMenu === empty) UiHelpers.rememberScreenState(menuState, 7, sharedComposer) else rememberedMenu) as Function0<*>
                    sharedComposer.v()
                    // This header call passes NavigateAction variant 1, 0 dp in place of
                    // contentPadding, and 24632 as its flag word instead of 56.
                    JalveDorScreenParts.header(navController, openMenu, NavigateAction(navController, 1), showTabs, Dp(0f), sharedComposer, 24632, 0)
                    // The column ends after the header, so the BottomBarContent below is placed in
                    // the box through align and not in the column.
                    sharedComposer.u()

                    val headerVisible = JalveDorScreenParts.uiStateOf(uiState).showHeader
                    // Only the n1_2.e and n1_2.f parts are used here, without the SlideOffsets
                    // parts that the empty case adds.
                    val enterTransition = androidx.compose.animation.n1_2.e(androidx.compose.animation.core.f_2.v(300, 0, null, 6), 2)
                    val exitTransition = androidx.compose.animation.n1_2.f(androidx.compose.animation.core.f_2.v(300, 0, null, 6), 2)
                    androidx.compose.animation.l0_2.c(
                        headerVisible,
                        with(boxScope) { Modifier.align(androidx.compose.ui.b_2.m()) },
                        enterTransition,
                        exitTransition,
                        null,
                        ComposableLambdaFactory.composable(-1007093476,
                            BottomBarContent(finalHorizontalPadding, sheetHeight, sheetOffset, adCardSize, uiState, viewModel), sharedComposer),
                        sharedComposer, 200064, 16
                    )
                    sharedComposer.u()
                    sharedComposer.v()
                } else {
                    // Fallback case, reached when isReady is false: a box with a padded column
                    // holding the Dp element, the lazy list, a trailing element and SummaryPanel,
                    // then, after the column closes, the footer box and the confirm dialog.
                    sharedComposer.c0(-17584493)
                    val listBoxModifier = androidx.compose.foundation.layout.v1_2.e(Modifier)
                    val listBoxPolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.o(), false)
                    val listBoxHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                    val listBoxLocalMap = sharedComposer.D()
                    val listBoxElement = ComposeModifierUtils.materializeModifier(sharedComposer, listBoxModifier)
                    val listBoxFactory = ComposeNodes.factory()
                    if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                        kotlin.jvm.internal.k_2.G()
                    }
                    sharedComposer.g0()
                    if (sharedComposer.G()) {
                        sharedComposer.n(listBoxFactory)
                    } else {
                        sharedComposer.p0()
                    }
                    val listBoxSetter = UiUtils.setupBoxCompose(sharedComposer, listBoxPolicy, sharedComposer, listBoxLocalMap)
                    if (sharedComposer.G() || com.misavo.tips.R() != listBoxHash) {
                        UiHelpers.emitGroup(listBoxHash, sharedComposer, listBoxHash, listBoxSetter)
                    }
                    androidx.compose.runtime.t_2.z(sharedComposer, listBoxElement, ComposeNodes.setModifier())

                    val listColumnModifier = androidx.compose.foundation.layout.b_2.E(androidx.compose.foundation.layout.v1_2.e(Modifier),
                        finalHorizontalPadding, finalHorizontalPadding, finalHorizontalPadding, contentPadding)
                    val listColumnPolicy = androidx.compose.foundation.layout.m0_2.a(arrangement.Top,
                        androidx.compose.ui.b_2.k(), sharedComposer, 0)
                    val listColumnHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                    val listColumnLocalMap = sharedComposer.D()
                    val listColumnElement = ComposeModifierUtils.materializeModifier(sharedComposer, listColumnModifier)
                    val listColumnFactory = ComposeNodes.factory()
                    if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                        kotlin.jvm.internal.k_2.G()
                    }
                    sharedComposer.g0()
                    if (sharedComposer.G()) {
                        sharedComposer.n(listColumnFactory)
                    } else {
                        sharedComposer.p0()
                    }
                    val listColumnSetter = UiUtils.setupRowCompose(sharedComposer, listColumnPolicy, sharedComposer, listColumnLocalMap)
                    if (sharedComposer.G() || com.misavo.tips.R() != listColumnHash) {
                        UiHelpers.emitGroup(listColumnHash, sharedComposer, listColumnHash, listColumnSetter)
                    }
                    androidx.compose.runtime.t_2.z(sharedComposer, listColumnElement, ComposeNodes.setModifier())

                    // columnScope supplies weight for the list, so with weight 1.0f the list takes
                    // the height left after the Dp element above it and the finalHorizontalPadding
                    // element below it.
                    val columnScope = androidx.compose.foundation.layout.o0_2.a
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier,
                        Dp(if (JalveDorScreenParts.uiStateOf(uiState).showHeader) 56f else 0f)), sharedComposer)
                    val listModifier = with(columnScope) { Modifier.weight(1.0f) }
                    // Item spacing is half of finalHorizontalPadding; example: 16 dp padding gives
                    // 8 dp between items.
                    val listSpacing = arrangement.spacedBy(finalHorizontalPadding / 2)
                    // The list uses listState from the constructor, so its scroll position lives
                    // in the caller's object; its items come from ChatLambda variant 5 built from
                    // uiState, the view model and navController, and b_2.f gets
                    // finalHorizontalPadding and 80 dp.
                    androidx.compose.foundation.lazy.b_2.a(
                        listModifier,
                        listState,
                        androidx.compose.foundation.layout.b_2.f(finalHorizontalPadding, Dp(80f), 5),
                        false,
                        listSpacing,
                        null,
                        null,
                        false,
                        ChatLambda(uiState, viewModel, navController, 5),
                        sharedComposer, 0, 232
                    )
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, finalHorizontalPadding), sharedComposer)

                    // SummaryPanel follows showHeader like the other animated parts and receives
                    // sessionState, hapticFeedback, context, selectionState, headerHeight and both
                    // color values, none of which this method reads elsewhere.
                    val panelVisible = JalveDorScreenParts.uiStateOf(uiState).showHeader
                    val panelFadeIn = androidx.compose.animation.n1_2.e(androidx.compose.animation.core.f_2.v(300, 0, null, 6), 2)
                    val panelEnterSpec = androidx.compose.animation.core.f_2.v(300, 0, null, 6)
                    val panelEnter = panelFadeIn.plus(androidx.compose.animation.n1_2.m(SlideOffsets.panelIn, panelEnterSpec))
                    val panelFadeOut = androidx.compose.animation.n1_2.f(androidx.compose.animation.core.f_2.v(300, 0, null, 6), 2)
                    val panelExitSpec = androidx.compose.animation.core.f_2.v(300, 0, null, 6)
                    // This call passes null as the second argument, where the BottomBarContent
                    // calls pass an align modifier from boxScope.
                    androidx.compose.animation.l0_2.c(
                        panelVisible,
                        null,
                        panelEnter,
                        panelFadeOut.plus(androidx.compose.animation.n1_2.p(SlideOffsets.panelOut, panelExitSpec)),
                        null,
                        ComposableLambdaFactory.composable(36666290,
                            SummaryPanel(sheetHeight, sheetOffset, finalHorizontalPadding, showTabs, headerHeight, uiState,
                                backgroundColor, sessionState, accentColor, hapticFeedback, context, menuState, viewModel,
                                selectionState, navController),
                            sharedComposer),
                        sharedComposer, 196608, 18
                    )
                    // Closes the list column; the footer box that follows is a second child of the
                    // list box.
                    sharedComposer.u()

                    sharedComposer.c0(207921884)
                    // confirmState starts false and is created only when the slot holds the
                    // sentinel, so a later pass reuses the stored state instead of making a new
                    // one. FooterBar and ConfirmButton receive it, and the dialog below is emitted
                    // while it is true.
                    var rememberedConfirm = com.misavo.tips.R()
                    if (rememberedConfirm === empty) {
                        rememberedConfirm = StateFactory.mutableState(false)
                        sharedComposer.m0(rememberedConfirm)
                    }
                    val confirmState = rememberedConfirm as MutableState<Boolean>
                    sharedComposer.v()

                    // b_2.F gets finalHorizontalPadding for its first three Dp values and 0 for
                    // the fourth, with 8 as the final argument.
                    val footerModifier = androidx.compose.foundation.layout.b_2.F(androidx.compose.foundation.layout.v1_2.g(Modifier),
                        finalHorizontalPadding, finalHorizontalPadding, finalHorizontalPadding, 0.0f, 8)
                    val footerPolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.o(), false)
                    val footerHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                    val footerLocalMap = sharedComposer.D()
                    val footerElement = ComposeModifierUtils.materializeModifier(sharedComposer, footerModifier)
                    val footerFactory = ComposeNodes.factory()
                    if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                        kotlin.jvm.internal.k_2.G()
                    }
                    sharedComposer.g0()
                    if (sharedComposer.G()) {
                        sharedComposer.n(footerFactory)
                    } else {
                        sharedComposer.p0()
                    }
                    val footerSetter = UiUtils.setupBoxCompose(sharedComposer, footerPolicy, sharedComposer, footerLocalMap)
                    if (sharedComposer.G() || com.misavo.tips.R() != footerHash) {
                        UiHelpers.emitGroup(footerHash, sharedComposer, footerHash, footerSetter)
                    }
                    androidx.compose.runtime.t_2.z(sharedComposer, footerElement, ComposeNodes.setModifier())

                    // The footer follows the same showHeader flag, with SlideOffsets.footerIn and
                    // footerOut and a FooterBar built with confirmState.
                    val footerVisible = JalveDorScreenParts.uiStateOf(uiState).showHeader
                    val footerFadeIn = androidx.compose.animation.n1_2.e(androidx.compose.animation.core.f_2.v(300, 0, null, 6), 2)
                    val footerEnterSpec = androidx.compose.animation.core.f_2.v(300, 0, null, 6)
                    val footerEnter = footerFadeIn.plus(androidx.compose.animation.n1_2.m(SlideOffsets.footerIn, footerEnterSpec))
                    val footerFadeOut = androidx.compose.animation.n1_2.f(androidx.compose.animation.core.f_2.v(300, 0, null, 6), 2)
                    val footerExitSpec = androidx.compose.animation.core.f_2.v(300, 0, null, 6)
                    androidx.compose.animation.l0_2.c(
                        footerVisible,
                        null,
                        footerEnter,
                        footerFadeOut.plus(androidx.compose.animation.n1_2.p(SlideOffsets.footerOut, footerExitSpec)),
                        null,
                        ComposableLambdaFactory.composable(1052866882,
                            FooterBar(finalHorizontalPadding, adCardSize, uiState, viewModel, confirmState), sharedComposer),
                        sharedComposer, 196608, 18
                    )

                    sharedComposer.c0(23734964)
                    // Dismiss goes to rememberScreenState variant 9 on confirmState, rebuilt only
                    // on the sentinel; ConfirmButton variant 0 gets the view model and
                    // confirmState, the dismiss button comes from i2_2 with confirmState and 19,
                    // and the text slots are lambda-17 and lambda-18.
                    if (isConfirmDialogShown(confirmState)) {
                        val dialogColor = AppColors.navy
                        val dialogShape = CardShape.rounded(Dp(14f))
                        sharedComposer.c0(23736407)
                        val rememberedDismiss = com.misavo.tips.R()
                        val dismissConfirm = (if (rememberedDismiss === empty) UiHelpers.rememberScreenState(confirmState, 9, sharedComposer) else rememberedDismiss) as Function0<*>
                        sharedComposer.v()
                        val confirmButton = ComposableLambdaFactory.composable(-943299523, ConfirmButton(viewModel, confirmState, 0), sharedComposer)
                        val dismissButton = ComposableLambdaFactory.composable(-512246789,
                            androidx.compose.material3.i2_2(confirmState, 19), sharedComposer)
                        val singletons = `ComposableSingletons$JalveDorScreenKt`
                        ComposeModifierUtils.alertDialog(dismissConfirm, confirmButton, null, dismissButton, null,
                            singletons.`lambda-17`, singletons.`lambda-18`, dialogShape, dialogColor,
                            0L, 0L, 0L, 0.0f, null, sharedComposer, 102435894, 0, 15892)
                    }
                    sharedComposer.v()
                    // These close the footer box, then the list box, then the group for the
                    // fallback case, in that order.
                    sharedComposer.u()
                    sharedComposer.u()
                    sharedComposer.v()
                }
                // Closes the selections-tab group after whichever of the three cases ran.
                sharedComposer.v()
            }

            // Booking codes tab
            1 -> {
                sharedComposer.c0(12201144)
                val authViewModel = this.authViewModel
                // isPremium is true only when premiumStatus equals true, so false and null both
                // count as not premium; the collected auth state is cast through authState first.
                val isPremium = authState(Shortcuts.collectAsState(authViewModel.state, sharedComposer)).premiumStatus == true
                sharedComposer.c0(831660349)
                // Two dialog flags start false: errorDialogState controls the gate dialog and
                // infoDialogState the info dialog near the end of this tab. Both are also handed
                // to BookingCodeList, and each is created only when its slot holds the sentinel.
                var rememberedError = com.misavo.tips.R()
                if (rememberedError === empty) {
                    rememberedError = StateFactory.mutableState(false)
                    sharedComposer.m0(rememberedError)
                }
                val errorDialogState = rememberedError as MutableState<Boolean>
                var rememberedInfo = UiUtils.rememberState(sharedComposer, 831663101)
                if (rememberedInfo === empty) {
                    rememberedInfo = StateFactory.mutableState(false)
                    sharedComposer.m0(rememberedInfo)
                }
                val infoDialogState = rememberedInfo as MutableState<Boolean>
                sharedComposer.v()

                // The value read for LocalContext is cast to Context and captured by
                // ContextEffect; it is separate from the context constructor field, which goes
                // only to SummaryPanel.
                val localContext = sharedComposer.m(LocalContext) as Context
                val effectKey = Unit
                // Both calls get Unit as their first argument, a value that is the same on every
                // pass; ContextEffect captures the Context and ViewModelEffect the view model,
                // each with null as its second constructor argument.
                androidx.compose.runtime.u0_2.f(effectKey, ContextEffect(localContext, null), sharedComposer)
                androidx.compose.runtime.u0_2.f(effectKey, ViewModelEffect(viewModel, null), sharedComposer)

                // Booking tab box: it holds the content column, then the floating button placed
                // through boxScope align, then up to two dialogs.
                val boxModifier = androidx.compose.foundation.layout.v1_2.e(Modifier)
                val boxMeasurePolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.o(), false)
                val boxCompositeHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                val boxLocalMap = sharedComposer.D()
                val boxElement = ComposeModifierUtils.materializeModifier(sharedComposer, boxModifier)
                val boxMaterializedModifier = ComposeNodes.factory()
                if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                    kotlin.jvm.internal.k_2.G()
                }
                sharedComposer.g0()
                if (sharedComposer.G()) {
                    sharedComposer.n(boxMaterializedModifier)
                } else {
                    sharedComposer.p0()
                }
                val boxOptimisedMeasurePolicy = UiUtils.setupBoxCompose(sharedComposer, boxMeasurePolicy, sharedComposer, boxLocalMap)
                if (sharedComposer.G() || com.misavo.tips.R() != boxCompositeHash) {
                    UiHelpers.emitGroup(boxCompositeHash, sharedComposer, boxCompositeHash, boxOptimisedMeasurePolicy)
                }
                androidx.compose.runtime.t_2.z(sharedComposer, boxElement, ComposeNodes.setModifier())

                // All three content cases below sit in this column, which closes before the
                // floating button is emitted.
                val modifier5 = androidx.compose.foundation.layout.v1_2.e(Modifier)
                val ratingColumnPolicy = androidx.compose.foundation.layout.m0_2.a(arrangement.Top,
                    androidx.compose.ui.b_2.k(), sharedComposer, 0)
                val ratingColumnCompositeHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                val ratingColumnLocalMap = sharedComposer.D()
                val ratingColumnElement = ComposeModifierUtils.materializeModifier(sharedComposer, modifier5)
                val ratingColumnNodeFactory = ComposeNodes.factory()
                if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                    kotlin.jvm.internal.k_2.G()
                }
                sharedComposer.g0()
                if (sharedComposer.G()) {
                    sharedComposer.n(ratingColumnNodeFactory)
                } else {
                    sharedComposer.p0()
                }
                val composerCompositeHash = UiUtils.setupRowCompose(sharedComposer, ratingColumnPolicy, sharedComposer, ratingColumnLocalMap)
                if (sharedComposer.G() || com.misavo.tips.R() != ratingColumnCompositeHash) {
                    UiHelpers.emitGroup(ratingColumnCompositeHash, sharedComposer, ratingColumnCompositeHash, composerCompositeHash)
                }
                androidx.compose.runtime.t_2.z(sharedComposer, ratingColumnElement, ComposeNodes.setModifier())

                // Example: isLoadingFlag false, no codes and message "timeout" goes to the error
                // layout; false with five codes and no message goes to the list; isLoadingFlag
                // true goes to the logo panel whatever the codes or message hold, and so does
                // false with no codes and no message.
                if (!JalveDorScreenParts.uiStateOf(uiState).isLoadingFlag
                    && (!JalveDorScreenParts.uiStateOf(uiState).bookingCodes.isEmpty() || JalveDorScreenParts.uiStateOf(uiState).message != null)) {
                    // The message test runs first, so a message wins over codes: five codes plus a
                    // message still show the error layout and no list.
                    if (JalveDorScreenParts.uiStateOf(uiState).message != null) {
                        sharedComposer.c0(747821217)
                        // Error column: 24 dp through b_2.B, Arrangement.Center and the alignment
                        // from b_2.g(), with 54 as the flag word.
                        val modifier6 = androidx.compose.foundation.layout.b_2.B(androidx.compose.foundation.layout.v1_2.e(Modifier), Dp(24f))
                        val horizontal = androidx.compose.ui.b_2.g()
                        val errorColumnPolicy = androidx.compose.foundation.layout.m0_2.a(arrangement.Center, horizontal, sharedComposer, 54)
                        val errorColumnHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                        val errorColumnLocalMap = sharedComposer.D()
                        val errorColumnElement = ComposeModifierUtils.materializeModifier(sharedComposer, modifier6)
                        val errorColumnFactory = ComposeNodes.factory()
                        if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                            kotlin.jvm.internal.k_2.G()
                        }
                        sharedComposer.g0()
                        if (sharedComposer.G()) {
                            sharedComposer.n(errorColumnFactory)
                        } else {
                            sharedComposer.p0()
                        }
                        val errorColumnSetter = UiUtils.setupRowCompose(sharedComposer, errorColumnPolicy, sharedComposer, errorColumnLocalMap)
                        if (sharedComposer.G() || com.misavo.tips.R() != errorColumnHash) {
                            UiHelpers.emitGroup(errorColumnHash, sharedComposer, errorColumnHash, errorColumnSetter)
                        }
                        androidx.compose.runtime.t_2.z(sharedComposer, errorColumnElement, ComposeNodes.setModifier())

                        val errorIcon = Shortcuts.errorIcon()
                        val errorColor = PresetColors.errorTint()
                        // A 64 dp icon from Shortcuts.errorIcon with the description "Error" and
                        // PresetColors.errorTint, then a 16 dp spacer before the title.
                        androidx.compose.material3.i3_2.a(errorIcon, "Error",
                            androidx.compose.foundation.layout.v1_2.n(Modifier, Dp(64f)), errorColor, sharedComposer, 3504, 0)
                        val errorGap = 16f
                        UiUtils.spacer(errorGap, Modifier, sharedComposer)
                        val typographyLocal = androidx.compose.material3.ga_2.a
                        val titleMediumStyle = (sharedComposer.m(typographyLocal) as Typography).titleMedium
                        val titleColor = AppColors.error
                        // A fixed title in AppColors.error with titleMedium; the message below
                        // uses bodyMedium, AppColors.onSurface and TextAligns.of(3).
                        androidx.compose.material3.u9_2.b("Error loading booking codes", null, titleColor, 0L, null,
                            androidx.compose.ui.text.font.y_2.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleMediumStyle, sharedComposer, 196998, 0, 65498)
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, Dp(8f)), sharedComposer)
                        val message = JalveDorScreenParts.uiStateOf(uiState).message
                        // uiState is read again here instead of reusing the value tested above,
                        // and "Unknown error" is shown if this second read gives a null message.
                        val errorMessage = message ?: "Unknown error"
                        val bodyMediumStyle = (sharedComposer.m(typographyLocal) as Typography).bodyMedium
                        androidx.compose.material3.u9_2.b(errorMessage, null, AppColors.onSurface, 0L, null, null, null, 0L, null,
                            TextAligns.of(3), 0L, 0, false, 0, 0, null, bodyMediumStyle, sharedComposer, 384, 0, 65018)
                        androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, Dp(errorGap)), sharedComposer)
                        // Retry goes through JalveDorAction variant 9 on the same view model.
                        val retryButton = JalveDorAction(viewModel, 9)
                        // Retry button colors come from k0_2.a with AppColors.blue; its content is
                        // lambda-20.
                        JalveDorHelpers.button(retryButton, null, false, null,
                            androidx.compose.material3.k0_2.a(AppColors.blue, 0L, 0L, sharedComposer, 14),
                            null, null, null, null,
                            `ComposableSingletons$JalveDorScreenKt`.`lambda-20`, sharedComposer, 805306368, 494)
                        sharedComposer.u()
                        sharedComposer.v()
                    } else if (!JalveDorScreenParts.uiStateOf(uiState).isLoadingFlag && JalveDorScreenParts.uiStateOf(uiState).bookingCodes.isEmpty()) {
                        // Empty-codes layout: 24 dp through b_2.B, a 64 dp icon tinted
                        // AppColors.blue with the description "No codes", a title in
                        // AppColors.error, then text that depends on isPremium.
                        sharedComposer.c0(750686423)
                        val modifier6 = androidx.compose.foundation.layout.v1_2.e(Modifier)
                        val emptyPadding = 24f
                        val modifier7 = androidx.compose.foundation.layout.b_2.B(modifier6, Dp(emptyPadding))
                        val horizontal = androidx.compose.ui.b_2.g()
                        val emptyColumnPolicy = androidx.compose.foundation.layout.m0_2.a(arrangement.Center, horizontal, sharedComposer, 54)
                        val emptyColumnHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                        val emptyColumnLocalMap = sharedComposer.D()
                        val emptyColumnElement = ComposeModifierUtils.materializeModifier(sharedComposer, modifier7)
                        val emptyColumnFactory = ComposeNodes.factory()
                        if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                            kotlin.jvm.internal.k_2.G()
                        }
                        sharedComposer.g0()
                        if (sharedComposer.G()) {
                            sharedComposer.n(emptyColumnFactory)
                        } else {
                            sharedComposer.p0()
                        }
                        val emptyColumnSetter = UiUtils.setupRowCompose(sharedComposer, emptyColumnPolicy, sharedComposer, emptyColumnLocalMap)
                        if (sharedComposer.G() || com.misavo.tips.R() != emptyColumnHash) {
                            UiHelpers.emitGroup(emptyColumnHash, sharedComposer, emptyColumnHash, emptyColumnSetter)
                        }
                        androidx.compose.runtime.t_2.z(sharedComposer, emptyColumnElement, ComposeNodes.setModifier())

                        val emptyIcon = Shortcuts.emptyIcon()
                        val iconTint = AppColors.blue
                        androidx.compose.material3.i3_2.a(emptyIcon, "No codes",
                            androidx.compose.foundation.layout.v1_2.n(Modifier, Dp(64f)), iconTint, sharedComposer, 3504, 0)
                        UiUtils.spacer(16f, Modifier, sharedComposer)
                        val typographyLocal = androidx.compose.material3.ga_2.a
                        val titleLargeStyle = (sharedComposer.m(typographyLocal) as Typography).titleLarge
                        val titleColor = AppColors.error
                        androidx.compose.material3.u9_2.b("No Public Booking Codes", null, titleColor, 0L, null,
                            androidx.compose.ui.text.font.y_2.a(), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            titleLargeStyle, sharedComposer, 196998, 0, 65498)
                        UiUtils.spacer(8f, Modifier, sharedComposer)
                        // Premium users see the invite text and a generate button; others see only
                        // the check-back text. Both texts use bodyMedium, AppColors.onSurface and
                        // TextAligns.of(3).
                        if (isPremium) {
                            sharedComposer.c0(554243612)
                            val bodyMediumStyle = (sharedComposer.m(typographyLocal) as Typography).bodyMedium
                            androidx.compose.material3.u9_2.b("Be the first to share your selections!\nGenerate a booking code to get started.",
                                null, AppColors.onSurface, 0L, null, null, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0,
                                null, bodyMediumStyle, sharedComposer, 390, 0, 65018)
                            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier,
                                Dp(emptyPadding)), sharedComposer)
                            sharedComposer.c0(-120647423)
                            val generateChanged = sharedComposer.h(adTab)
                            val rememberedGenerate = com.misavo.tips.R()
                            // The premium generate button uses rememberScreenState variant 12 on
                            // adTab, rebuilt on an adTab change or the sentinel, with lambda-21 as
                            // content.
                            val finalAdCardSize = (if (generateChanged || rememberedGenerate === empty) UiHelpers.rememberScreenState(adTab, 12, sharedComposer) else rememberedGenerate) as Function0<*>
                            sharedComposer.v()
                            JalveDorHelpers.button(finalAdCardSize, null, false, null,
                                androidx.compose.material3.k0_2.a(AppColors.blue, 0L, 0L, sharedComposer, 14), null, null, null, null,
                                `ComposableSingletons$JalveDorScreenKt`.`lambda-21`, sharedComposer,
                                805306368, 494)
                            sharedComposer.v()
                        } else {
                            sharedComposer.c0(556340049)
                            val bodyMediumStyle = (sharedComposer.m(typographyLocal) as Typography).bodyMedium
                            androidx.compose.material3.u9_2.b("No booking codes available at the moment.\nCheck back later!",
                                null, AppColors.onSurface, 0L, null, null, null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0,
                                null, bodyMediumStyle, sharedComposer, 390, 0, 65018)
                            sharedComposer.v()
                        }
                        sharedComposer.u()
                        sharedComposer.v()
                    } else {
                        sharedComposer.c0(755228326)
                        // BookingCodeList receives the codes after ListOps.limit with 40 rather
                        // than the full list, together with isPremium, the booking store, both
                        // view models, adTab and both dialog flags.
                        val adCards = ListOps.limit(JalveDorScreenParts.uiStateOf(uiState).bookingCodes, 40)
                        val listModifier = androidx.compose.foundation.layout.v1_2.e(Modifier)
                        val sidePadding = arrangement.spacedBy(Dp(12f))
                        // No list state is passed here, unlike the selections list, and the fourth
                        // Dp of b_2.e is 80 dp plus contentPadding; example: contentPadding of 24
                        // dp gives 104 dp. Items are 12 dp apart through spacedBy.
                        androidx.compose.foundation.lazy.b_2.a(
                            listModifier,
                            null,
                            androidx.compose.foundation.layout.b_2.e(finalHorizontalPadding, finalHorizontalPadding,
                                finalHorizontalPadding, Dp(80f) + contentPadding),
                            false,
                            sidePadding,
                            null,
                            null,
                            false,
                            BookingCodeList(adCards, isPremium, finalCardSize, authViewModel, viewModel, adTab,
                                errorDialogState, infoDialogState),
                            sharedComposer, 24582, 234
                        )
                        sharedComposer.v()
                    }
                } else {
                    // Logo panel: a box using the alignment from b_2.e() rather than b_2.o(),
                    // holding a column with Arrangement.Center that carries the spinning logo,
                    // three texts and a generate button.
                    sharedComposer.c0(739801393)
                    val modifier6 = androidx.compose.foundation.layout.v1_2.e(Modifier)
                    val loadingBoxPolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.e(), false)
                    val loadingBoxHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                    val loadingBoxLocalMap = sharedComposer.D()
                    val loadingBoxElement = ComposeModifierUtils.materializeModifier(sharedComposer, modifier6)
                    val loadingBoxFactory = ComposeNodes.factory()
                    if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                        kotlin.jvm.internal.k_2.G()
                    }
                    sharedComposer.g0()
                    if (sharedComposer.G()) {
                        sharedComposer.n(loadingBoxFactory)
                    } else {
                        sharedComposer.p0()
                    }
                    val loadingBoxSetter = UiUtils.setupBoxCompose(sharedComposer, loadingBoxPolicy, sharedComposer, loadingBoxLocalMap)
                    if (sharedComposer.G() || com.misavo.tips.R() != loadingBoxHash) {
                        UiHelpers.emitGroup(loadingBoxHash, sharedComposer, loadingBoxHash, loadingBoxSetter)
                    }
                    androidx.compose.runtime.t_2.z(sharedComposer, loadingBoxElement, ComposeNodes.setModifier())

                    val scanRatingMeasurePolicy = androidx.compose.ui.b_2.g()
                    val scanningRatingPanel = arrangement.Center
                    // b_2.D receives 32 dp and 0 for the column's modifier, with 2 as its last
                    // argument.
                    val distanceFromTopDesc = androidx.compose.foundation.layout.b_2.D(Modifier, Dp(32f), 0.0f, 2)
                    val scanningColumnPolicy = androidx.compose.foundation.layout.m0_2.a(scanningRatingPanel,
                        scanRatingMeasurePolicy, sharedComposer, 54)
                    val scanningColumnHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                    val scanningColumnLocalMap = sharedComposer.D()
                    val modifier7 = ComposeModifierUtils.materializeModifier(sharedComposer, distanceFromTopDesc)
                    val modifier8 = ComposeNodes.factory()
                    if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                        kotlin.jvm.internal.k_2.G()
                    }
                    sharedComposer.g0()
                    if (sharedComposer.G()) {
                        sharedComposer.n(modifier8)
                    } else {
                        sharedComposer.p0()
                    }
                    val modifier9 = UiUtils.setupRowCompose(sharedComposer, scanningColumnPolicy, sharedComposer, scanningColumnLocalMap)
                    if (sharedComposer.G() || com.misavo.tips.R() != scanningColumnHash) {
                        UiHelpers.emitGroup(scanningColumnHash, sharedComposer, scanningColumnHash, modifier9)
                    }
                    androidx.compose.runtime.t_2.z(sharedComposer, modifier7, ComposeNodes.setModifier())

                    // Endless logo rotation, one turn every two seconds
                    val logoRotation = androidx.compose.animation.core.f_2.g(
                        androidx.compose.animation.core.f_2.t("logoSpin", sharedComposer, 0), 0.0f, 360.0f,
                        androidx.compose.animation.core.f_2.r(
                            androidx.compose.animation.core.f_2.v(2000, 0, androidx.compose.animation.core.f0_2.b(), 2),
                            androidx.compose.animation.core.e1_2.Restart,
                            0L, 4),
                        "logoRotation", sharedComposer, 29112, 0)

                    // The ring is an 80 dp box given a fixed color at 0.7 alpha and a 2 dp edge in
                    // PresetColors.highlight at 0.5 alpha, both on CardShape.circle; the 60 dp
                    // logo box inside it is 20 dp smaller.
                    val modifier10 = androidx.compose.foundation.r_2.e(
                        androidx.compose.foundation.layout.v1_2.n(Modifier, Dp(80f)),
                        androidx.compose.ui.graphics.a.d(4279903102L).copy(alpha = 0.7f),
                        CardShape.circle())
                    val borderWidth = Dp(2f)
                    val modifier11 = androidx.compose.foundation.r_2.h(modifier10, borderWidth,
                        PresetColors.highlight().copy(alpha = 0.5f), CardShape.circle())
                    val ringBoxPolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.e(), false)
                    val ringBoxHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                    val ringBoxLocalMap = sharedComposer.D()
                    val modifier12 = ComposeModifierUtils.materializeModifier(sharedComposer, modifier11)
                    val ringBoxFactory = ComposeNodes.factory()
                    if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                        kotlin.jvm.internal.k_2.G()
                    }
                    sharedComposer.g0()
                    if (sharedComposer.G()) {
                        sharedComposer.n(ringBoxFactory)
                    } else {
                        sharedComposer.p0()
                    }
                    val ringBoxSetter = UiUtils.setupBoxCompose(sharedComposer, ringBoxPolicy, sharedComposer, ringBoxLocalMap)
                    if (sharedComposer.G() || com.misavo.tips.R() != ringBoxHash) {
                        UiHelpers.emitGroup(ringBoxHash, sharedComposer, ringBoxHash, ringBoxSetter)
                    }
                    androidx.compose.runtime.t_2.z(sharedComposer, modifier12, ComposeNodes.setModifier())

                    // The logo box is 60 dp and passed through draw.a.b with CardShape.circle
                    // before its node is built.
                    val modifier13 = androidx.compose.ui.draw.a.b(androidx.compose.foundation.layout.v1_2.n(Modifier, Dp(60f)),
                        CardShape.circle())
                    val logoBoxPolicy = androidx.compose.foundation.layout.e0_2.e(androidx.compose.ui.b_2.e(), false)
                    val logoBoxHash = kotlin.jvm.internal.k_2.D(sharedComposer)
                    val logoBoxLocalMap = sharedComposer.D()
                    val modifier14 = ComposeModifierUtils.materializeModifier(sharedComposer, modifier13)
                    val logoBoxFactory = ComposeNodes.factory()
                    if (sharedComposer.C() !is androidx.compose.runtime.f_2) {
                        kotlin.jvm.internal.k_2.G()
                    }
                    sharedComposer.g0()
                    if (sharedComposer.G()) {
                        sharedComposer.n(logoBoxFactory)
                    } else {
                        sharedComposer.p0()
                    }
                    val logoBoxSetter = UiUtils.setupBoxCompose(sharedComposer, logoBoxPolicy, sharedComposer, logoBoxLocalMap)
                    if (sharedComposer.G() || com.misavo.tips.R() != logoBoxHash) {
                        UiHelpers.emitGroup(logoBoxHash, sharedComposer, logoBoxHash, logoBoxSetter)
                    }
                    androidx.compose.runtime.t_2.z(sharedComposer, modifier14, ComposeNodes.setModifier())

                    // rotationOf(logoRotation) goes into the a.t call on the image modifier only,
                    // so the ring and its boxes get no share of the rotation; the image uses p_2.b
                    // for scaling and has the description "App Logo".
                    val logoPainter = ComposeModifierUtils.painterResource(R.drawable.logo, sharedComposer)
                    val fitScale = androidx.compose.ui.layout.p_2.b
                    androidx.compose.foundation.r_2.c(
                        logoPainter,
                        "App Logo",
                        androidx.compose.ui.graphics.a.t(androidx.compose.foundation.layout.v1_2.e(Modifier), 0.0f, 0.0f,
                            0.0f, 0.0f, rotationOf(logoRotation), null, false, 130815),
                        null,
                        fitScale,
                        0.0f,
                        null,
                        sharedComposer, 24632, 104
                    )
                    // These close the logo box and then the ring box; the texts that follow are in
                    // the centred column.
                    sharedComposer.u()
                    sharedComposer.u()

                    val sectionGap = 24f
                    // Three texts follow: a headlineSmall title in AppColors.error, a bodyLarge
                    // line in AppColors.blue and a bodyMedium line with a 20 sp line height, with
                    // 12 dp and 8 dp elements between them and UiUtils.spacer with 24 before and
                    // after.
                    UiUtils.spacer(sectionGap, Modifier, sharedComposer)
                    val typographyLocal = androidx.compose.material3.ga_2.a
                    val headlineSmallStyle = (sharedComposer.m(typographyLocal) as Typography).headlineSmall
                    androidx.compose.material3.u9_2.b("Booking codes not available yet", null, AppColors.error, 0L, null,
                        androidx.compose.ui.text.font.y_2.a(), null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0,
                        null, headlineSmallStyle, sharedComposer, 196998, 0, 64986)
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, Dp(12f)), sharedComposer)
                    val bodyLargeStyle = (sharedComposer.m(typographyLocal) as Typography).bodyLarge
                    androidx.compose.material3.u9_2.b("Be the first to generate one", null, AppColors.blue, 0L, null,
                        androidx.compose.ui.text.font.y_2.d(), null, 0L, null, TextAligns.of(3), 0L, 0, false, 0, 0,
                        null, bodyLargeStyle, sharedComposer, 196998, 0, 64986)
                    androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.v1_2.h(Modifier, Dp(8f)), sharedComposer)
                    val bodyMediumStyle = (sharedComposer.m(typographyLocal) as Typography).bodyMedium
                    val bodyColor = AppColors.onSurface
                    val lineHeight = TextUnits.sp(20)
                    androidx.compose.material3.u9_2.b("Create your selections and generate a booking code to share with the community",
                        null, bodyColor, 0L, null, null, null, 0L, null, TextAligns.of(3), lineHeight, 0, false, 0, 0, null,
                        bodyMediumStyle, sharedComposer, 390, 6, 63994)
                    UiUtils.spacer(sectionGap, Modifier, sharedComposer)
                    // The button uses the k0_2.a colors with AppColors.blue and a modifier from
                    // v1_2.f with 0.8 and v1_2.h with 48 dp.
                    val generateColors = androidx.compose.material3.k0_2.a(AppColors.blue, 0L, 0L, sharedComposer, 14)
                    val modifier15 = androidx.compose.foundation.layout.v1_2.h(androidx.compose.foundation.layout.v1_2.f(Modifier,
                        0.8f), Dp(48f))
                    sharedComposer.c0(2014989824)
                    val generateChanged = sharedComposer.h(adTab)
                    val rememberedGenerate = com.misavo.tips.R()
                    // Variant 11 on adTab with lambda-19 as content; the premium button in the
                    // empty-codes layout uses variant 12 instead.
                    val generateAction = (if (generateChanged || rememberedGenerate === empty) UiHelpers.rememberScreenState(adTab, 11, sharedComposer) else rememberedGenerate) as Function0<*>
                    sharedComposer.v()
                    JalveDorHelpers.button(generateAction, modifier15, false, null, generateColors, null, null, null, null,
                        `ComposableSingletons$JalveDorScreenKt`.`lambda-19`, sharedComposer, 805306416,
                        492)
                    // These close the centred column, then the logo panel box, then this case's
                    // group.
                    sharedComposer.u()
                    sharedComposer.u()
                    sharedComposer.v()
                }
                // Closes the content column; what follows is placed directly in the booking tab
                // box.
                sharedComposer.u()

                // Floating action button
                val fabColor = androidx.compose.ui.graphics.a.d(4280171146L)
                // Floating button colors: a fixed container value and PresetColors.highlight for
                // its content.
                val fabContentColor = PresetColors.highlight()
                val actionByUser = with(boxScope) { Modifier.align(androidx.compose.ui.b_2.c()) }
                val fabMargin = 16f
                // The last Dp given to b_2.F is 16 dp plus fabOffset and the one before it 16 dp;
                // example: a fabOffset of 56 dp gives 72 dp. The box alignment from b_2.c() is
                // applied before these values.
                val yPxRemaining = Dp(fabMargin) + fabOffset
                val fabModifier = androidx.compose.foundation.layout.b_2.F(actionByUser, 0.0f, 0.0f,
                    Dp(fabMargin), yPxRemaining, 3)
                // bodyOnly comes from z2_2.a with 6 dp and 8 dp and is passed to h3_2.a along with
                // the button colors.
                val bodyOnly = androidx.compose.material3.z2_2.a(Dp(6f), Dp(8f), 12)
                sharedComposer.c0(209127413)
                val fabChanged = sharedComposer.h(adTab)
                val rememberedFab = com.misavo.tips.R()
                // The floating button callback is variant 15 on adTab, rebuilt on an adTab change
                // or the sentinel; its content is lambda-22.
                val clubAddress = (if (fabChanged || rememberedFab === empty) UiHelpers.rememberScreenState(adTab, 15, sharedComposer) else rememberedFab) as Function0<*>
                sharedComposer.v()
                androidx.compose.material3.h3_2.a(clubAddress, fabModifier, null, fabColor, fabContentColor, bodyOnly, null,
                    `ComposableSingletons$JalveDorScreenKt`.`lambda-22`, sharedComposer, 12610560, 68)

                sharedComposer.c0(209166971)
                // While errorDialogState is true, the gate dialog is shown with variant 16 on that
                // state as its dismiss callback.
                if (isGateDialogShown(errorDialogState)) {
                    sharedComposer.c0(209170619)
                    var rememberedDismiss = com.misavo.tips.R()
                    if (rememberedDismiss === empty) {
                        rememberedDismiss = UiHelpers.rememberScreenState(errorDialogState, 16, sharedComposer)
                    }
                    val dismissGate = rememberedDismiss as Function0<*>
                    sharedComposer.v()
                    // GateConfirmAction variant 0 gets navController, errorDialogState and
                    // jalveDorFlag, the same flag state that decides whether the tab row is shown.
                    Dialogs.gateDialog(dismissGate, GateConfirmAction(navController, errorDialogState, jalveDorFlag, 0), sharedComposer, 6)
                }
                sharedComposer.v()

                sharedComposer.c0(209184797)
                // While infoDialogState is true, the info dialog is shown with variant 17 on that
                // state as its dismiss callback, rebuilt only on the sentinel.
                if (isInfoDialogShown(infoDialogState)) {
                    sharedComposer.c0(209188825)
                    val rememberedDismiss = com.misavo.tips.R()
                    val dismissInfo = (if (rememberedDismiss === empty) UiHelpers.rememberScreenState(infoDialogState, 17, sharedComposer) else rememberedDismiss) as Function0<*>
                    sharedComposer.v()
                    Dialogs.infoDialog(dismissInfo, sharedComposer, 6)
                }
                sharedComposer.v()
                // Closes the booking tab box and then the group for this tab.
                sharedComposer.u()
                sharedComposer.v()
            }

            // Code generator tab
            2 -> {
                // Generator tab: GenerateCodeScreen.show gets a back callback, variant 18 on
                // adTab, rebuilt on an adTab change or the sentinel. The overlays above still
                // apply on this tab, and the second tab button stays marked.
                sharedComposer.c0(37405074)
                sharedComposer.c0(832495733)
                val backChanged = sharedComposer.h(adTab)
                val rememberedBack = com.misavo.tips.R()
                val backAction = (if (backChanged || rememberedBack === empty) UiHelpers.rememberScreenState(adTab, 18, sharedComposer) else rememberedBack) as Function0<*>
                sharedComposer.v()
                GenerateCodeScreen.show(backAction, null, sharedComposer, 0, 2)
                sharedComposer.v()
            }

            else -> {
                // Any other tab value, such as 3 or -1, opens and closes an empty group, so only
                // the tab row and overlays appear.
                sharedComposer.c0(37689127)
                sharedComposer.v()
            }
        }

        // Closes the outer container; it runs after every branch of the when, and each branch
        // above closes its own nodes and groups before this point.
        sharedComposer.u()
    }

    companion object {
        @JvmStatic
        fun setSelectedTab(state: MutableState<Int>, value: Int) {
            state.value = value
        }

        /**
         * Returns the tab index; the second tab button calls it twice per pass, once to test for 1
         * and once for 2.
         */
        @JvmStatic
        fun selectedTab(state: MutableState<Int>): Int {
            return state.value
        }

        /**
         * True means the confirm dialog in the selections fallback case is emitted on this pass.
         */
        @JvmStatic
        fun isConfirmDialogShown(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        /**
         * Casts the collected value to AuthState; a value of another type throws
         * ClassCastException and null also throws, so the state must already hold an AuthState
         * when the booking tab is shown.
         */
        @JvmStatic
        fun authState(state: MutableState<*>): AuthState {
            return state.value as AuthState
        }

        /**
         * True means the gate dialog on the booking codes tab is emitted on this pass.
         */
        @JvmStatic
        fun isGateDialogShown(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        /**
         * True means the info dialog on the booking codes tab is emitted on this pass.
         */
        @JvmStatic
        fun isInfoDialogShown(state: MutableState<Boolean>): Boolean {
            return state.value
        }

        /**
         * Reads d.value on the given animation and converts it with Number.toFloat; a value that
         * is not a Number throws ClassCastException. invoke passes the result to the a.t call on
         * the logo image.
         */
        @JvmStatic
        fun rotationOf(animation: androidx.compose.animation.core.n0_2): Float {
            return (animation.d.value as Number).toFloat()
        }
    }
}
