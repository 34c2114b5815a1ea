/*
 * Renders the body of a match details screen inside the scaffold padding, as a three-argument
 * function object that the scaffold calls with padding, a composer and change flags. Control
 * passes from invoke to onInvoke, which builds one outer navy column and then picks one of three
 * branches. When errorMessage holds text it shows an error message with a retry button. When
 * loading has finished and a match is present it shows the match header, tab row and horizontal
 * pager. Otherwise it shows a placeholder layout. One pager state is shared by the tab row, the
 * page-scroll coroutine and the pager, while the refresh, sort mode, odds selection and auth
 * states are passed down to MatchPageContent.
 */
package com.misavo.tips.ui.screens

import align.TextAlignment
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import stubs.shrunk.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import stubs.shrunk.RowScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.o1_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Typography
import androidx.compose.material3.ga_2
import androidx.compose.material3.u9_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.f_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import proto.JalveDorHelpers
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.ui.fragments.constructor_impl
import com.misavo.tips.ui.fragments.`copy_wmQWz5c$default`
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.MatchDetailsViewModel
import com.misavo.tips.ui.components.ActionButtonContent
import direction.WritingDirection
import app.layout.CardSize
import app.match.sync.MarketNormalizer
import app.match.sync.UiHelpers
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposableLambdaFactory
import modifiers.ComposeModifierUtils
import node.ComposeNodeSetters
import pager.PageCountProvider
import pager.PagerStates
import pager.Pagers
import palette.BaseColors
import shapes.CardPaddingUtils
import app.theme.AppColors
import app.theme.ExtraColors
import app.collections.TextUnits

/**
 * Holds every value the body needs as read-only constructor fields that are read on each call.
 * Different values therefore need a new instance. errorMessage, isLoading and selectedMatch choose
 * the branch, and displayMode picks sizes by its ordinal. matchId is used both by the retry button
 * and by both navigation actions. The arity 3 given to Lambda matches the three parameters of
 * Function3.
 */
class MatchDetailsScaffoldContent(
    val refreshState: MutableState<Boolean>,
    val edgePadding: Float,
    val verticalSpacing: Float,
    val pageItems: List<Pair<String, List<String>>>,
    val sportKey: String,
    val errorMessage: State<String?>,
    val errorColor: Long,
    val textColor: Long,
    val tonalElevation: Float,
    val matchDetailsViewModel: MatchDetailsViewModel,
    val matchId: String,
    val isLoading: State<Boolean>,
    val selectedMatch: State<Match?>,
    val tabCount: Int,
    val itemSpacing: Float,
    val userState: State<AuthState>,
    val sortModeActive: MutableState<Boolean>,
    val navController: NavHostController,
    val uiState: State<*>,
    val displayMode: CardSize,
    val jalveDorViewModel: JalveDorViewModel,
    val sourceRoute: String,
    val listState: LazyListState,
    val scrollState: ScrollState,
    val oddsState: State<*>,
    val jalveDorState: State<*>,
    val selectedOdds: MutableState<*>
) : Lambda<Unit>(3), Function3<PaddingValues, androidx.compose.runtime.n_2, Int, Unit> {

    /**
     * Builds the whole tree in one pass, and every node follows the same steps. First it computes
     * a measure policy and a modifier, reads the composite key with k_2.D and the local map with
     * composer.D, and materializes the modifier. It then checks the applier, calls g0, and calls n
     * with the factory when G() is true or p0 when it is not. Finally it applies the policy, sets
     * the key hash when needed and applies the modifier with t_2.z. A later composer.u() closes
     * each node.
     */
    fun onInvoke(
        paddingValues: PaddingValues,
        composerParam: androidx.compose.runtime.n_2,
        changed: Int
    ) {
        // Starts as the scaffold padding and is replaced only when the refresh flag is false. The
        // outer modifier uses this copy, never paddingValues directly.
        var localPaddingValues = paddingValues
        // Begins as the caller's changed bits and may gain 4 or 2 in the check below.
        var combinedFlags = changed

        // Skip recomposition when the padding did not change and the composer allows skipping
        if (combinedFlags and 0xE == 0) {
            // Worked case: changed 0 with h(paddingValues) false gives 2, and 2 and 0x5B is 2, so
            // the skip test below fails. Changed 16 with h false gives 18, which passes it.
            combinedFlags = combinedFlags or
                (if ((composerParam as androidx.compose.runtime.r_2).h(paddingValues)) 4 else 2)
        }
        // Only when the masked value equals 18 and H() returns true does W() run and the method
        // return without building anything. In every other case the tree is built in full.
        if (combinedFlags and 0x5B == 18) {
            val skippingComposer = composerParam as androidx.compose.runtime.r_2
            if (skippingComposer.H()) {
                skippingComposer.W()
                return
            }
        }

        // Without the flag the top inset is dropped and only start, end and bottom stay
        if (!getStateBoolean(refreshState)) {
            // The side paddings are read for the fixed WritingDirection.Ltr value, not for the
            // direction of the current layout.
            val layoutDirection = WritingDirection.Ltr
            // Rebuilds the padding with b_2.e from the two side values, a zero Dp and the bottom
            // padding. For scaffold padding of 16 start, 64 top, 16 end and 56 bottom, the result
            // keeps 16, 0, 16 and 56.
            localPaddingValues = b_2.e(
                b_2.n(paddingValues, layoutDirection),
                Dp.constructor_impl(0f),
                b_2.m(paddingValues, layoutDirection),
                paddingValues.calculateBottomPadding_D9Ej5fM()
            )
        }

        // Every modifier chain in this method starts from this empty Modifier.Companion.
        val basePadding = Modifier.Companion
        // The outer column modifier is v1_2.e on the empty modifier, then AppColors.navy through
        // r_2.f, then the adjusted padding values through b_2.A.
        val adjustedPadding = b_2.A(
            androidx.compose.foundation.r_2.f(v1_2.e(basePadding), AppColors.navy),
            localPaddingValues
        )

        val arrangement = Arrangement.INSTANCE
        val columnArrangement = arrangement.top
        // A top arrangement with the b_2.k alignment and flag 0 form the policy of the outermost
        // column, which wraps all three branches.
        val columnMeasurePolicy = m0_2.a(columnArrangement, androidx.compose.ui.b_2.k(), composerParam, 0)
        // The key is read before the node is started, so the check after the policy is applied
        // compares it against R().
        val currentCompositeKey = k_2.D(composerParam)
        val composer = composerParam as androidx.compose.runtime.r_2
        val compositionLocalMap = composer.D()
        val columnModifier = ComposeModifierUtils.materialize(composer, adjustedPadding)
        val columnFactory = ComposeNodeSetters.factory()
        // This applier check repeats before every node in this method. A composer whose C() is not
        // an f_2 ends the call with a NullPointerException after k_2.G().
        if (composer.C() !is f_2) {
            k_2.G()
            throw NullPointerException()
        }
        composer.g0()
        // G() chooses between n with the factory and p0, and every node below makes the same
        // choice.
        if (composer.G()) {
            composer.n(columnFactory)
        } else {
            composer.p0()
        }
        // applyColumnPolicy receives the composer twice, together with the policy and the local
        // map, and returns the setter used for the key hash.
        val columnSetter = UiUtils.applyColumnPolicy(composer, columnMeasurePolicy, composer, compositionLocalMap)
        // The key hash is set when G() is true or when R() no longer equals the key read before
        // the node was started.
        if (composer.G() || composer.R() != currentCompositeKey) {
            UiHelpers.setCompositeKeyHash(currentCompositeKey, composer, currentCompositeKey, columnSetter)
        }
        // The materialized modifier is applied last, after the policy and the key hash.
        t_2.z(composer, columnModifier, ComposeNodeSetters.modifierSetter())
        // Kept for the loaded branch, where the pager takes weight 1 of this outer column's
        // height.
        val colScope = androidx.compose.foundation.layout.o0_2.a

        // Any non-null value selects the error branch, the empty string included. Null falls
        // through to the loading or loaded branches.
        val errorLabel = getStateString(errorMessage)

        if (errorLabel != null) {
            // Each branch opens with c0 and its own integer constant, and ends with a matching v.
            composer.c0(-1340555547)
            // The error box is v1_2.e on the empty modifier with the b_2.e alignment. It holds a
            // column padded by verticalSpacing.
            val errorWrapper = v1_2.e(basePadding)
            val errorBoxPolicy = e0_2.e(androidx.compose.ui.b_2.e(), false)
            val errorCompositeKey = k_2.D(composer)
            val errorLocalMap = composer.D()
            val errorBoxModifier = ComposeModifierUtils.materialize(composer, errorWrapper)
            val errorContentFactory = ComposeNodeSetters.factory()
            if (composer.C() !is f_2) {
                k_2.G()
                throw NullPointerException()
            }
            composer.g0()
            if (composer.G()) {
                composer.n(errorContentFactory)
            } else {
                composer.p0()
            }
            val errorContentSetter = UiUtils.applyBoxPolicy(composer, errorBoxPolicy, composer, errorLocalMap)
            if (composer.G() || composer.R() != errorCompositeKey) {
                UiHelpers.setCompositeKeyHash(errorCompositeKey, composer, errorCompositeKey, errorContentSetter)
            }
            t_2.z(composer, errorBoxModifier, ComposeNodeSetters.modifierSetter())

            val errorColAlignment = androidx.compose.ui.b_2.g()
            val errorColArrangement = arrangement.center
            // verticalSpacing pads the inner column through b_2.B, so the error content keeps that
            // margin from the box edges.
            val errorMargin = b_2.B(basePadding, verticalSpacing)
            // An Arrangement center with alignment b_2.g and flag 54 stacks the title, the message
            // and the retry button in the middle of the box.
            val errorColPolicy = m0_2.a(errorColArrangement, errorColAlignment, composer, 54)
            val errorColCompositeKey = k_2.D(composer)
            val errorColLocalMap = composer.D()
            val errorColModifier = ComposeModifierUtils.materialize(composer, errorMargin)
            val errorColFactory = ComposeNodeSetters.factory()
            if (composer.C() !is f_2) {
                k_2.G()
                throw NullPointerException()
            }
            composer.g0()
            if (composer.G()) {
                composer.n(errorColFactory)
            } else {
                composer.p0()
            }
            val errorColSetter = UiUtils.applyColumnPolicy(composer, errorColPolicy, composer, errorColLocalMap)
            if (composer.G() || composer.R() != errorColCompositeKey) {
                UiHelpers.setCompositeKeyHash(errorColCompositeKey, composer, errorColCompositeKey, errorColSetter)
            }
            t_2.z(composer, errorColModifier, ComposeNodeSetters.modifierSetter())

            // The title text gets BaseColors.errorText as its colour argument and errorColor
            // inside its headlineSmall style.
            val errorTitleColor = BaseColors.errorText
            // The typography local is read through composer.m each time a style is needed, and the
            // result is cast to Typography.
            val typographyLocal = ga_2.a
            u9_2.b(
                "Error", null, errorTitleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null,
                TextStyle.`copy_p1EtxEg$default`(
                    (composer.m(typographyLocal) as Typography).headlineSmall, 0L, errorColor, null, null,
                    null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                    0, 0, null, 16777213, null
                ),
                composer, 390, 0, 65530
            )
            // b_2.g with a v1_2.h modifier of verticalSpacing sits between the title and the
            // message. The one after the message uses edgePadding instead.
            b_2.g(v1_2.h(basePadding, verticalSpacing), composer)

            // errorMessage is read again here instead of reusing errorLabel. The fallback text
            // appears only if this second read yields null.
            val retryText = getStateString(errorMessage) ?: "Unknown error"
            val retryColor = AppColors.onPrimary
            // The message style copies bodyMedium with textColor, the same copy used for the sort
            // hint and the loading texts.
            val errorTextStyle = TextStyle.`copy_p1EtxEg$default`(
                (composer.m(typographyLocal) as Typography).bodyMedium, 0L, textColor, null, null, null,
                null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null, 0, 0,
                null, 16777213, null
            )
            // The message uses TextAlignment.of(3) and AppColors.onPrimary as its colour argument.
            u9_2.b(
                retryText, null, retryColor, 0L, null, null, null, 0L, null, TextAlignment.of(3), 0L, 0,
                false, 0, 0, null, errorTextStyle, composer, 384, 0, 65018
            )
            b_2.g(v1_2.h(basePadding, edgePadding), composer)

            // The button colours start from AppColors.silver, with 14 as the last flag.
            val retryButtonColors = androidx.compose.material3.k0_2.a(AppColors.silver, 0L, 0L, composer, 14)
            // The button shape is rounded by tonalElevation, so a larger elevation value gives
            // rounder corners.
            val retryButtonShape = CardPaddingUtils.rounded(tonalElevation)
            // Clicking retry calls matchDetailsViewModel.loadMatch with the same matchId. The
            // screen leaves this branch only after errorMessage becomes null. The label comes from
            // ActionButtonContent with textColor and 6.
            JalveDorHelpers.button(
                { matchDetailsViewModel.loadMatch(matchId) }, null, false, retryButtonShape,
                retryButtonColors, null, null, null, null,
                ComposableLambdaFactory.remember(142129814, ActionButtonContent(textColor, 6), composer),
                composer, 805306368, 486
            )
            // The two u calls close the inner column and then the box. The v call closes the group
            // opened by c0 for this branch.
            composer.u()
            composer.u()
            composer.v()
        } else {
            // isLoading is read through value, while the match and auth states go through the
            // getState helpers.
            val loading = isLoading.value
            val rowScope = androidx.compose.foundation.layout.r1_2.a
            // While loading is true the placeholder branch shows even if a match is already held.
            // If loading is false, no match is present and there is no error, the placeholder
            // branch also shows until one of the three states changes.
            if (!loading && getStateMatch(selectedMatch) != null) {
                // selectedMatch is read a second time. When that read is null, the else below
                // emits only an empty c0 and v pair.
                if (getStateMatch(selectedMatch) != null) {
                    composer.c0(-1330922886)

                    // Users without premium get the reduced version of the match
                    val currentMatch: Match
                    // A null premium status counts as not premium. Free users and users whose
                    // status is unknown both see MarketNormalizer.normalizeMarkets of the match.
                    if (getStateAuthState(userState).premiumStatus != true) {
                        // The non-null assertion depends on this read returning the same value as
                        // the check above. A null here would throw.
                        val fullMatch = getStateMatch(selectedMatch)!!
                        currentMatch = MarketNormalizer.normalizeMarkets(fullMatch)
                    } else {
                        currentMatch = getStateMatch(selectedMatch)!!
                    }

                    // This group wraps the optional sort banner and is closed by v whether or not
                    // the banner is drawn.
                    composer.c0(372707327)
                    val sortModeOn = sortModeActive.value
                    val boxScope = androidx.compose.foundation.layout.i0.a
                    // The banner is drawn only while sortModeActive is true. The same MutableState
                    // is passed to MatchPageContent below.
                    if (sortModeOn) {
                        val indicatorContainer = v1_2.g(basePadding)
                        // The banner is a full-width v1_2.g box with BaseColors.bannerBackground,
                        // padded through b_2.C by edgePadding and verticalSpacing.
                        val indicatorModifier = b_2.C(
                            androidx.compose.foundation.r_2.f(indicatorContainer, BaseColors.bannerBackground),
                            edgePadding,
                            verticalSpacing
                        )
                        // The box alignment comes from b_2.o, while the text inside is placed
                        // separately with b_2.e.
                        val indicatorBoxPolicy = e0_2.e(androidx.compose.ui.b_2.o(), false)
                        val indicatorCompositeKey = k_2.D(composer)
                        val indicatorLocalMap = composer.D()
                        val indicatorBoxModifier = ComposeModifierUtils.materialize(composer, indicatorModifier)
                        val indicatorFactory = ComposeNodeSetters.factory()
                        if (composer.C() !is f_2) {
                            k_2.G()
                            throw NullPointerException()
                        }
                        composer.g0()
                        if (composer.G()) {
                            composer.n(indicatorFactory)
                        } else {
                            composer.p0()
                        }
                        val indicatorSetter = UiUtils.applyBoxPolicy(composer, indicatorBoxPolicy, composer, indicatorLocalMap)
                        if (composer.G() || composer.R() != indicatorCompositeKey) {
                            UiHelpers.setCompositeKeyHash(indicatorCompositeKey, composer, indicatorCompositeKey, indicatorSetter)
                        }
                        t_2.z(composer, indicatorBoxModifier, ComposeNodeSetters.modifierSetter())

                        // The hint gets ExtraColors.shadow as its colour argument, while its
                        // bodyMedium style carries textColor.
                        val indicatorTextColor = ExtraColors.shadow
                        val indicatorTextStyle = TextStyle.`copy_p1EtxEg$default`(
                            (composer.m(ga_2.a) as Typography).bodyMedium, 0L, textColor, null, null, null,
                            null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null, null,
                            0, 0, null, 16777213, null
                        )
                        // The hint text is aligned inside the box through boxScope.align and the
                        // b_2.e alignment.
                        u9_2.b(
                            "Sort Mode activated. Click on odds to apply.",
                            boxScope.align(basePadding, androidx.compose.ui.b_2.e()), indicatorTextColor, 0L,
                            null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, indicatorTextStyle,
                            composer, 390, 0, 65528
                        )
                        composer.u()
                    }
                    composer.v()

                    // The header row is navy and full width with edgePadding on both axes.
                    // spaceBetween places three children in order: the Previous column, the
                    // weighted match info box and the Next column.
                    val headerPadding = b_2.C(
                        androidx.compose.foundation.r_2.f(v1_2.g(basePadding), AppColors.navy),
                        edgePadding,
                        edgePadding
                    )
                    // The b_2.i alignment and flag 54 apply to all three header children. The
                    // placeholder header uses the same row policy.
                    val headerRowPolicy = o1_2.a(arrangement.spaceBetween, androidx.compose.ui.b_2.i(), composer, 54)
                    val headerCompositeKey = k_2.D(composer)
                    val headerLocalMap = composer.D()
                    val headerModifier = ComposeModifierUtils.materialize(composer, headerPadding)
                    val headerFactory = ComposeNodeSetters.factory()
                    if (composer.C() !is f_2) {
                        k_2.G()
                        throw NullPointerException()
                    }
                    composer.g0()
                    if (composer.G()) {
                        composer.n(headerFactory)
                    } else {
                        composer.p0()
                    }
                    // The row uses applyRowPolicy, where the columns and boxes use
                    // applyColumnPolicy and applyBoxPolicy.
                    val headerSetter = UiUtils.applyRowPolicy(composer, headerRowPolicy, composer, headerLocalMap)
                    if (composer.G() || composer.R() != headerCompositeKey) {
                        UiHelpers.setCompositeKeyHash(headerCompositeKey, composer, headerCompositeKey, headerSetter)
                    }
                    t_2.z(composer, headerModifier, ComposeNodeSetters.modifierSetter())

                    val previousColumnAlignment = androidx.compose.ui.b_2.g()
                    // This zero spacing is shared by both side columns and by the tab row's
                    // indicatorSpacing.
                    val columnSpacing = 0f
                    // spacedBy with 0 dp keeps each button directly above its label.
                    val previousColumnPolicy = m0_2.a(
                        arrangement.spacedBy_0680j_4(Dp.constructor_impl(columnSpacing)),
                        previousColumnAlignment,
                        composer,
                        54
                    )
                    val previousColumnKey = k_2.D(composer)
                    val previousColumnLocalMap = composer.D()
                    val previousColumnModifier = ComposeModifierUtils.materialize(composer, basePadding)
                    val previousColumnFactory = ComposeNodeSetters.factory()
                    if (composer.C() !is f_2) {
                        k_2.G()
                        throw NullPointerException()
                    }
                    composer.g0()
                    if (composer.G()) {
                        composer.n(previousColumnFactory)
                    } else {
                        composer.p0()
                    }
                    val previousColumnSetter = UiUtils.applyColumnPolicy(composer, previousColumnPolicy, composer, previousColumnLocalMap)
                    if (composer.G() || composer.R() != previousColumnKey) {
                        UiHelpers.setCompositeKeyHash(previousColumnKey, composer, previousColumnKey, previousColumnSetter)
                    }
                    t_2.z(composer, previousColumnModifier, ComposeNodeSetters.modifierSetter())

                    // Both button boxes and both buttons are sized by v1_2.n with itemSpacing, so
                    // changing itemSpacing resizes all four together.
                    val teamRowModifier = v1_2.n(basePadding, itemSpacing)
                    val teamRowBoxPolicy = e0_2.e(androidx.compose.ui.b_2.e(), false)
                    val teamRowCompositeKey = k_2.D(composer)
                    val teamRowLocalMap = composer.D()
                    val teamRowModifierInstance = ComposeModifierUtils.materialize(composer, teamRowModifier)
                    val teamRowFactory = ComposeNodeSetters.factory()
                    if (composer.C() !is f_2) {
                        k_2.G()
                        throw NullPointerException()
                    }
                    composer.g0()
                    if (composer.G()) {
                        composer.n(teamRowFactory)
                    } else {
                        composer.p0()
                    }
                    val teamRowSetter = UiUtils.applyBoxPolicy(composer, teamRowBoxPolicy, composer, teamRowLocalMap)
                    if (composer.G() || composer.R() != teamRowCompositeKey) {
                        UiHelpers.setCompositeKeyHash(teamRowCompositeKey, composer, teamRowCompositeKey, teamRowSetter)
                    }
                    t_2.z(composer, teamRowModifierInstance, ComposeNodeSetters.modifierSetter())

                    // MatchNavigationAction receives matchId, navController and uiState. The last
                    // argument is 0 here and 1 for the Next button, and that is the only
                    // difference between the two actions.
                    val previousAction = MatchNavigationAction(matchId, navController, uiState, 0)
                    val previousButtonModifier = v1_2.n(basePadding, itemSpacing)
                    // The singletons object supplies fixed composable lambdas: numbers 3 and 4 for
                    // the two header buttons, 1 and 2 for the placeholder header, and 5 for the
                    // tab row.
                    val singletons = `ComposableSingletons$Match_details_screenKt`.INSTANCE
                    k_2.g(
                        previousAction, previousButtonModifier, false, null, null,
                        singletons.`getLambda_3$app_release`(), composer, 196608, 28
                    )
                    // This u closes the button box before the label, so the Previous text is the
                    // box's sibling inside the side column. The u after the text closes the
                    // column.
                    composer.u()
                    // The label colour is onPrimary at alpha 0.6 through the Color copy, with
                    // sizes of 11 and 12 sp.
                    u9_2.b(
                        "Previous", null,
                        Color.`copy_wmQWz5c$default`(AppColors.onPrimary, 0.6f, 0.0f, 0.0f, 0.0f, 14, null),
                        TextUnits.sp(11), null, null, null, 0L, null, null, TextUnits.sp(12), 0, false, 1, 0,
                        null, null, composer, 3462, 3078, 121842
                    )
                    composer.u()

                    // Weight 1 in the row scope gives the info box all the width left by the two
                    // side columns. b_2.D then receives edgePadding, 0.0f and 2.
                    val matchInfoModifier = b_2.D(
                        RowScope.`weight$default`(rowScope, basePadding, 1.0f, false, 2, null),
                        edgePadding,
                        0.0f,
                        2
                    )
                    // The info box centres its column with the b_2.e alignment.
                    val matchInfoBoxPolicy = e0_2.e(androidx.compose.ui.b_2.e(), false)
                    val matchInfoCompositeKey = k_2.D(composer)
                    val matchInfoLocalMap = composer.D()
                    val matchInfoBoxModifier = ComposeModifierUtils.materialize(composer, matchInfoModifier)
                    val matchInfoFactory = ComposeNodeSetters.factory()
                    if (composer.C() !is f_2) {
                        k_2.G()
                        throw NullPointerException()
                    }
                    composer.g0()
                    if (composer.G()) {
                        composer.n(matchInfoFactory)
                    } else {
                        composer.p0()
                    }
                    val matchInfoSetter = UiUtils.applyBoxPolicy(composer, matchInfoBoxPolicy, composer, matchInfoLocalMap)
                    if (composer.G() || composer.R() != matchInfoCompositeKey) {
                        UiHelpers.setCompositeKeyHash(matchInfoCompositeKey, composer, matchInfoCompositeKey, matchInfoSetter)
                    }
                    t_2.z(composer, matchInfoBoxModifier, ComposeNodeSetters.modifierSetter())

                    val infoColumnAlign = androidx.compose.ui.b_2.g()
                    // Flag 48 is used here and for both centred placeholder columns, where the
                    // side columns use 54.
                    val infoColumnPolicy = m0_2.a(arrangement.top, infoColumnAlign, composer, 48)
                    val infoCompositeKey = k_2.D(composer)
                    val infoLocalMap = composer.D()
                    val infoColumnModifier = ComposeModifierUtils.materialize(composer, basePadding)
                    val infoColumnFactory = ComposeNodeSetters.factory()
                    if (composer.C() !is f_2) {
                        k_2.G()
                        throw NullPointerException()
                    }
                    composer.g0()
                    if (composer.G()) {
                        composer.n(infoColumnFactory)
                    } else {
                        composer.p0()
                    }
                    val infoColumnSetter = UiUtils.applyColumnPolicy(composer, infoColumnPolicy, composer, infoLocalMap)
                    if (composer.G() || composer.R() != infoCompositeKey) {
                        UiHelpers.setCompositeKeyHash(infoCompositeKey, composer, infoCompositeKey, infoColumnSetter)
                    }
                    t_2.z(composer, infoColumnModifier, ComposeNodeSetters.modifierSetter())

                    // kickoffTime and match come from currentMatch, so non-premium users see the
                    // values of the normalized copy.
                    val kickoffTime = currentMatch.kickoffTime
                    // A null kickoff time shows the text Unknown Time. An empty string is shown as
                    // it is.
                    val kickoffLabel = kickoffTime ?: "Unknown Time"
                    val typographyLocal = ga_2.a
                    val kickoffLabelStyle = TextStyle.`copy_p1EtxEg$default`(
                        (composer.m(typographyLocal) as Typography).bodyMedium, 0L, textColor, null, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                        null, 0, 0, null, 16777213, null
                    )
                    // The kickoff line uses onPrimary at alpha 0.7, stronger than the 0.6 of the
                    // side labels.
                    u9_2.b(
                        kickoffLabel, null,
                        Color.`copy_wmQWz5c$default`(AppColors.onPrimary, 0.7f, 0.0f, 0.0f, 0.0f, 14, null),
                        0L, null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, kickoffLabelStyle,
                        composer, 384, 3120, 55290
                    )

                    // Title font size grows with the display mode
                    val infoFontSize = when (displayMode.ordinal) {
                        // Worked case: a CardSize with ordinal 1 gives a 14 sp title, 44 dp tabs
                        // and 13 sp tab labels. An ordinal above 2 throws
                        // NoWhenBranchMatchedException in all three choices.
                        0 -> TextUnits.sp(13)
                        1 -> TextUnits.sp(14)
                        2 -> TextUnits.sp(15)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The title comes from currentMatch, never from selectedMatch directly.
                    val matchTitle = currentMatch.match
                    val titleLarge = (composer.m(typographyLocal) as Typography).titleLarge
                    // The title style copies titleLarge with infoFontSize and the y_2.a font
                    // value.
                    val infoTextStyle = TextStyle.`copy_p1EtxEg$default`(
                        titleLarge, 0L, infoFontSize, androidx.compose.ui.text.font.y_2.a(), null, null, null,
                        null, 0L, null, null, null, 0L, null, null, null, 3, 0, 0L, null, null, null, 0, 0,
                        null, 16744441, null
                    )
                    u9_2.b(
                        matchTitle, null, AppColors.onPrimary, 0L, null, null, null, 0L, null, null, 0L, 2,
                        false, 1, 0, null, infoTextStyle, composer, 384, 3120, 55290
                    )
                    // These two u calls close the info column and the weighted box, returning to
                    // the header row for the Next column.
                    composer.u()
                    composer.u()

                    // The Next column mirrors the Previous column: the same alignment, zero
                    // spacing and flag 54.
                    val nextColumnAlignment = androidx.compose.ui.b_2.g()
                    val nextColumnPolicy = m0_2.a(
                        arrangement.spacedBy_0680j_4(Dp.constructor_impl(columnSpacing)),
                        nextColumnAlignment,
                        composer,
                        54
                    )
                    val nextColumnKey = k_2.D(composer)
                    val nextColumnLocalMap = composer.D()
                    val nextColumnModifier = ComposeModifierUtils.materialize(composer, basePadding)
                    val nextColumnFactory = ComposeNodeSetters.factory()
                    if (composer.C() !is f_2) {
                        k_2.G()
                        throw NullPointerException()
                    }
                    composer.g0()
                    if (composer.G()) {
                        composer.n(nextColumnFactory)
                    } else {
                        composer.p0()
                    }
                    val nextColumnSetter = UiUtils.applyColumnPolicy(composer, nextColumnPolicy, composer, nextColumnLocalMap)
                    if (composer.G() || composer.R() != nextColumnKey) {
                        UiHelpers.setCompositeKeyHash(nextColumnKey, composer, nextColumnKey, nextColumnSetter)
                    }
                    t_2.z(composer, nextColumnModifier, ComposeNodeSetters.modifierSetter())

                    // The Next button box is sized by itemSpacing, like the Previous one.
                    val nextModifier = v1_2.n(basePadding, itemSpacing)
                    val nextBoxPolicy = e0_2.e(androidx.compose.ui.b_2.e(), false)
                    val nextCompositeKey = k_2.D(composer)
                    val nextLocalMap = composer.D()
                    val nextBoxModifier = ComposeModifierUtils.materialize(composer, nextModifier)
                    val nextFactory = ComposeNodeSetters.factory()
                    if (composer.C() !is f_2) {
                        k_2.G()
                        throw NullPointerException()
                    }
                    composer.g0()
                    if (composer.G()) {
                        composer.n(nextFactory)
                    } else {
                        composer.p0()
                    }
                    val nextSetter = UiUtils.applyBoxPolicy(composer, nextBoxPolicy, composer, nextLocalMap)
                    if (composer.G() || composer.R() != nextCompositeKey) {
                        UiHelpers.setCompositeKeyHash(nextCompositeKey, composer, nextCompositeKey, nextSetter)
                    }
                    t_2.z(composer, nextBoxModifier, ComposeNodeSetters.modifierSetter())
                    // The Next action differs from Previous only by its final argument, 1, and
                    // uses singleton lambda 4.
                    k_2.g(
                        MatchNavigationAction(matchId, navController, uiState, 1), v1_2.n(basePadding, itemSpacing),
                        false, null, null, singletons.`getLambda_4$app_release`(), composer, 196608, 28
                    )
                    composer.u()
                    u9_2.b(
                        "Next", null,
                        Color.`copy_wmQWz5c$default`(AppColors.onPrimary, 0.6f, 0.0f, 0.0f, 0.0f, 14, null),
                        TextUnits.sp(11), null, null, null, 0L, null, null, TextUnits.sp(12), 0, false, 1, 0,
                        null, null, composer, 3462, 3078, 121842
                    )
                    // Closes the Next column and then the header row.
                    composer.u()
                    composer.u()

                    // tabsPagerState is created through PagerStates.remember from
                    // PageCountProvider(5, pageItems). The same object drives the scroll
                    // coroutine, the tab indicator, the tab content and the pager.
                    val tabsPagerState = PagerStates.remember(PageCountProvider(5, pageItems), composer, 0, 3)
                    // R() returns the value stored at this slot, and it is compared by identity
                    // with the marker below.
                    val rememberedScope = composer.R()
                    // Reuses the stored value unless it equals the m_2.a marker. In that case a
                    // new scope holder is created from the composer. Tab clicks in
                    // JalveDorTabContent launch into this scope.
                    val coroutineScope: CoroutineScope = (
                        (if (rememberedScope === androidx.compose.runtime.m_2.a) {
                            // The new holder is built by createScopeHolder from the result of
                            // u0_2.i for this composer.
                            UiHelpers.createScopeHolder(androidx.compose.runtime.u0_2.i(composer), composer)
                        } else {
                            rememberedScope
                        }) as androidx.compose.runtime.d0_2
                        ).a
                    val tabSportKey = sportKey
                    // ScrollToPageCoroutine gets the sport key, pageItems and the pager state.
                    // pageItems and tabSportKey are also passed to u0_2.e ahead of it.
                    androidx.compose.runtime.u0_2.e(
                        pageItems,
                        tabSportKey,
                        ScrollToPageCoroutine(tabSportKey, pageItems, tabsPagerState),
                        composer
                    )

                    // The tabs sit in a full-width green box with the b_2.o alignment.
                    val tabsBoxModifier = androidx.compose.foundation.r_2.f(v1_2.g(basePadding), AppColors.green)
                    val tabsBoxPolicy = e0_2.e(androidx.compose.ui.b_2.o(), false)
                    val tabsCompositeKey = k_2.D(composer)
                    val tabsLocalMap = composer.D()
                    val tabsColumnModifier = ComposeModifierUtils.materialize(composer, tabsBoxModifier)
                    val tabsBoxFactory = ComposeNodeSetters.factory()
                    if (composer.C() !is f_2) {
                        k_2.G()
                        throw NullPointerException()
                    }
                    composer.g0()
                    if (composer.G()) {
                        composer.n(tabsBoxFactory)
                    } else {
                        composer.p0()
                    }
                    val tabsSetter = UiUtils.applyBoxPolicy(composer, tabsBoxPolicy, composer, tabsLocalMap)
                    if (composer.G() || composer.R() != tabsCompositeKey) {
                        UiHelpers.setCompositeKeyHash(tabsCompositeKey, composer, tabsCompositeKey, tabsSetter)
                    }
                    t_2.z(composer, tabsColumnModifier, ComposeNodeSetters.modifierSetter())

                    // Tab height and tab font size follow the display mode
                    val tabHeight = when (displayMode.ordinal) {
                        // Worked case: ordinal 0 gives 36 dp tabs with 12 sp text, and ordinal 2
                        // gives 52 dp tabs with 14 sp text.
                        0 -> Dp.constructor_impl(36f)
                        1 -> Dp.constructor_impl(44f)
                        2 -> Dp.constructor_impl(52f)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    val tabFontSize = when (displayMode.ordinal) {
                        0 -> TextUnits.sp(12)
                        1 -> TextUnits.sp(13)
                        2 -> TextUnits.sp(14)
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // currentPage is read from the pager state on every pass and handed to j9_2.a
                    // as its first argument.
                    val currentPage = tabsPagerState.currentPage
                    val indicatorSpacing = Dp.constructor_impl(columnSpacing)
                    val tabRowColor = AppColors.green
                    // j9_2.a gets AppColors.green, BaseColors.tabContent and zero
                    // indicatorSpacing. It also gets an indicator lambda from j0_2 with boxScope
                    // and the pager state, singleton lambda 5, and JalveDorTabContent built from
                    // pageItems, the pager state, tabHeight, coroutineScope and tabFontSize.
                    androidx.compose.material3.j9_2.a(
                        currentPage, null, tabRowColor, BaseColors.tabContent, indicatorSpacing,
                        ComposableLambdaFactory.remember(
                            154337300,
                            androidx.compose.animation.j0_2(13, boxScope, tabsPagerState),
                            composer
                        ),
                        singletons.`getLambda_5$app_release`(),
                        ComposableLambdaFactory.remember(
                            1460768276,
                            JalveDorTabContent(pageItems, tabsPagerState, tabHeight, coroutineScope, tabFontSize),
                            composer
                        ),
                        composer, 14380416, 2
                    )
                    // Closes the green tabs box before the pager is added to the outer column.
                    composer.u()
                    androidx.compose.foundation.lazy.s0_2.a(composer)

                    // The pager takes weight 1 of the outer column through colScope, so it fills
                    // the height below the header and the tabs. MatchPageContent receives
                    // currentMatch instead of the raw selected match, plus the list, scroll,
                    // refresh, odds, sort and selection states.
                    Pagers.horizontal(
                        tabsPagerState,
                        ColumnScope.`weight$default`(colScope, v1_2.g(basePadding), 1.0f, false, 2, null),
                        null, null, 0, 0.0f, null, null, false, false, null, null, null,
                        ComposableLambdaFactory.remember(
                            440221656,
                            MatchPageContent(
                                pageItems,
                                currentMatch,
                                jalveDorViewModel,
                                sourceRoute,
                                listState,
                                tabsPagerState,
                                navController,
                                scrollState,
                                userState,
                                refreshState,
                                oddsState,
                                jalveDorState,
                                sortModeActive,
                                selectedOdds,
                                displayMode
                            ),
                            composer
                        ),
                        composer, 0, 3072, 8188
                    )
                    // Closes the group opened with c0 at the start of the loaded branch.
                    composer.v()
                } else {
                    // Empty group for the case where the second read of selectedMatch is null.
                    composer.c0(-1310021539)
                    composer.v()
                }
            } else {
                // The placeholder layout repeats the outline of the loaded layout: a header row
                // with two side slots around centred text, a tab row, then a body.
                composer.c0(-1338181474)
                val loadingContainer = v1_2.e(basePadding)
                // Uses the same top arrangement, b_2.k alignment and flag 0 as the outer column.
                val loadingColumnPolicy = m0_2.a(arrangement.top, androidx.compose.ui.b_2.k(), composer, 0)
                val loadingCompositeKey = k_2.D(composer)
                val loadingLocalMap = composer.D()
                val loadingColumnModifier = ComposeModifierUtils.materialize(composer, loadingContainer)
                val loadingColumnFactory = ComposeNodeSetters.factory()
                if (composer.C() !is f_2) {
                    k_2.G()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.G()) {
                    composer.n(loadingColumnFactory)
                } else {
                    composer.p0()
                }
                val loadingSetter = UiUtils.applyColumnPolicy(composer, loadingColumnPolicy, composer, loadingLocalMap)
                if (composer.G() || composer.R() != loadingCompositeKey) {
                    UiHelpers.setCompositeKeyHash(loadingCompositeKey, composer, loadingCompositeKey, loadingSetter)
                }
                t_2.z(composer, loadingColumnModifier, ComposeNodeSetters.modifierSetter())

                // Uses the same navy, full-width, edgePadding modifier as the loaded header row.
                val bodyModifier = b_2.C(
                    androidx.compose.foundation.r_2.f(v1_2.g(basePadding), AppColors.navy),
                    edgePadding,
                    edgePadding
                )
                // Uses the same spaceBetween row policy as the loaded header, so the three
                // placeholder children take the same positions.
                val loadingBodyRowPolicy = o1_2.a(arrangement.spaceBetween, androidx.compose.ui.b_2.i(), composer, 54)
                val bodyCompositeKey = k_2.D(composer)
                val bodyLocalMap = composer.D()
                val bodyRowModifier = ComposeModifierUtils.materialize(composer, bodyModifier)
                val bodyRowFactory = ComposeNodeSetters.factory()
                if (composer.C() !is f_2) {
                    k_2.G()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.G()) {
                    composer.n(bodyRowFactory)
                } else {
                    composer.p0()
                }
                val bodySetter = UiUtils.applyRowPolicy(composer, loadingBodyRowPolicy, composer, bodyLocalMap)
                if (composer.G() || composer.R() != bodyCompositeKey) {
                    UiHelpers.setCompositeKeyHash(bodyCompositeKey, composer, bodyCompositeKey, bodySetter)
                }
                t_2.z(composer, bodyRowModifier, ComposeNodeSetters.modifierSetter())

                // PlaceholderProvider.NoOpSlot13 and NoOpSlot14 take the positions of the two
                // MatchNavigationAction objects of the loaded header, with singleton lambdas 1 and
                // 2.
                val placeholderAction = PlaceholderProvider.NoOpSlot13
                val progressModifier = v1_2.n(basePadding, itemSpacing)
                val singletons = `ComposableSingletons$Match_details_screenKt`.INSTANCE
                k_2.g(
                    placeholderAction, progressModifier, false, null, null,
                    singletons.`getLambda_1$app_release`(), composer, 196998, 24
                )

                // Weight 1 in the row gives the centred loading text the middle width, as in the
                // loaded header.
                val weightModifier = b_2.D(
                    RowScope.`weight$default`(rowScope, basePadding, 1.0f, false, 2, null),
                    edgePadding,
                    0.0f,
                    2
                )
                val centerBoxPolicy = e0_2.e(androidx.compose.ui.b_2.e(), false)
                val centerBoxCompositeKey = k_2.D(composer)
                val centerBoxLocalMap = composer.D()
                val centerBoxModifier = ComposeModifierUtils.materialize(composer, weightModifier)
                val centerBoxFactory = ComposeNodeSetters.factory()
                if (composer.C() !is f_2) {
                    k_2.G()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.G()) {
                    composer.n(centerBoxFactory)
                } else {
                    composer.p0()
                }
                val centerBoxSetter = UiUtils.applyBoxPolicy(composer, centerBoxPolicy, composer, centerBoxLocalMap)
                if (composer.G() || composer.R() != centerBoxCompositeKey) {
                    UiHelpers.setCompositeKeyHash(centerBoxCompositeKey, composer, centerBoxCompositeKey, centerBoxSetter)
                }
                t_2.z(composer, centerBoxModifier, ComposeNodeSetters.modifierSetter())

                val centerColumnAlignment = androidx.compose.ui.b_2.g()
                // This column mirrors the loaded info column: the same alignment and flag 48.
                val centerColumnPolicy = m0_2.a(arrangement.top, centerColumnAlignment, composer, 48)
                val centerColumnKey = k_2.D(composer)
                val centerColumnLocalMap = composer.D()
                val centerColumnModifier = ComposeModifierUtils.materialize(composer, basePadding)
                val centerColumnFactory = ComposeNodeSetters.factory()
                if (composer.C() !is f_2) {
                    k_2.G()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.G()) {
                    composer.n(centerColumnFactory)
                } else {
                    composer.p0()
                }
                val centerColumnSetter = UiUtils.applyColumnPolicy(composer, centerColumnPolicy, composer, centerColumnLocalMap)
                if (composer.G() || composer.R() != centerColumnKey) {
                    UiHelpers.setCompositeKeyHash(centerColumnKey, composer, centerColumnKey, centerColumnSetter)
                }
                t_2.z(composer, centerColumnModifier, ComposeNodeSetters.modifierSetter())

                val progressColor = AppColors.silver
                val smallProgressModifier = v1_2.n(basePadding, itemSpacing)
                // A silver indicator with a Dp of 2 as its first argument, sized by itemSpacing
                // like the header buttons.
                androidx.compose.material3.e5_2.a(
                    Dp.constructor_impl(2f), 0, 432, 24, progressColor, 0L, composer, smallProgressModifier
                )
                // verticalSpacing separates the indicator from its text, as in the error branch.
                b_2.g(v1_2.h(basePadding, verticalSpacing), composer)

                val loadingTextColor = AppColors.onPrimary
                val typographyLocal = ga_2.a
                u9_2.b(
                    "Loading match details...", null, loadingTextColor, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null,
                    TextStyle.`copy_p1EtxEg$default`(
                        (composer.m(typographyLocal) as Typography).bodyMedium, 0L, textColor, null, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                        null, 0, 0, null, 16777213, null
                    ),
                    composer, 390, 0, 65530
                )
                // Closes the centred column and the weighted box.
                composer.u()
                composer.u()

                // The second placeholder slot is added directly to the header row, with no
                // wrapping box.
                k_2.g(
                    PlaceholderProvider.NoOpSlot14, v1_2.n(basePadding, itemSpacing), false, null, null,
                    singletons.`getLambda_2$app_release`(), composer, 196998, 24
                )
                // Closes the placeholder header row.
                composer.u()

                // The placeholder tab row uses tabCount instead of the pager state. Its content is
                // LoadingTabsContent built from tonalElevation, tabCount, textColor and pageItems.
                androidx.compose.material3.j9_2.a(
                    tabCount, androidx.compose.foundation.r_2.f(basePadding, AppColors.navy), AppColors.navy, 0L,
                    verticalSpacing, null, null,
                    ComposableLambdaFactory.remember(
                        2031437347,
                        LoadingTabsContent(tonalElevation, tabCount, textColor, pageItems),
                        composer
                    ),
                    composer, 12583344, 104
                )

                // The body box is v1_2.e on the empty modifier, padded by edgePadding, with a
                // centred column inside.
                val dataBoxModifier = b_2.B(v1_2.e(basePadding), edgePadding)
                val dataBoxPolicy = e0_2.e(androidx.compose.ui.b_2.e(), false)
                val dataBoxKey = k_2.D(composer)
                val dataBoxLocalMap = composer.D()
                val dataBoxMaterialized = ComposeModifierUtils.materialize(composer, dataBoxModifier)
                val dataBoxFactory = ComposeNodeSetters.factory()
                if (composer.C() !is f_2) {
                    k_2.G()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.G()) {
                    composer.n(dataBoxFactory)
                } else {
                    composer.p0()
                }
                val dataBoxSetter = UiUtils.applyBoxPolicy(composer, dataBoxPolicy, composer, dataBoxLocalMap)
                if (composer.G() || composer.R() != dataBoxKey) {
                    UiHelpers.setCompositeKeyHash(dataBoxKey, composer, dataBoxKey, dataBoxSetter)
                }
                t_2.z(composer, dataBoxMaterialized, ComposeNodeSetters.modifierSetter())

                val dataColumnAlignment = androidx.compose.ui.b_2.g()
                val dataColumnPolicy = m0_2.a(arrangement.top, dataColumnAlignment, composer, 48)
                val dataColumnKey = k_2.D(composer)
                val dataColumnLocalMap = composer.D()
                val dataColumnModifier = ComposeModifierUtils.materialize(composer, basePadding)
                val dataColumnFactory = ComposeNodeSetters.factory()
                if (composer.C() !is f_2) {
                    k_2.G()
                    throw NullPointerException()
                }
                composer.g0()
                if (composer.G()) {
                    composer.n(dataColumnFactory)
                } else {
                    composer.p0()
                }
                val dataColumnSetter = UiUtils.applyColumnPolicy(composer, dataColumnPolicy, composer, dataColumnLocalMap)
                if (composer.G() || composer.R() != dataColumnKey) {
                    UiHelpers.setCompositeKeyHash(dataColumnKey, composer, dataColumnKey, dataColumnSetter)
                }
                t_2.z(composer, dataColumnModifier, ComposeNodeSetters.modifierSetter())

                // A second silver indicator, with 0.0f as its first argument and the same
                // itemSpacing size.
                androidx.compose.material3.e5_2.a(
                    0.0f, 0, 48, 28, AppColors.silver, 0L, composer, v1_2.n(basePadding, itemSpacing)
                )
                b_2.g(v1_2.h(basePadding, verticalSpacing), composer)
                u9_2.b(
                    "Loading match data...", null, AppColors.onPrimary, 0L, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null,
                    TextStyle.`copy_p1EtxEg$default`(
                        (composer.m(typographyLocal) as Typography).bodyMedium, 0L, textColor, null, null,
                        null, null, null, 0L, null, null, null, 0L, null, null, null, 0, 0, 0L, null, null,
                        null, 0, 0, null, 16777213, null
                    ),
                    composer, 390, 0, 65530
                )
                // The three u calls close the body column, the body box and the placeholder
                // column. The v after them closes the branch group.
                composer.u()
                composer.u()
                composer.u()
                composer.v()
            }
        }
        // Closes the outermost column opened before the branch choice, whichever branch ran.
        composer.u()
    }

    /**
     * Entry point of Function3, which only forwards the three arguments to onInvoke.
     */
    override fun invoke(
        paddingValues: PaddingValues,
        composer: androidx.compose.runtime.n_2,
        changed: Int
    ) {
        onInvoke(paddingValues, composer, changed)
    }
}
