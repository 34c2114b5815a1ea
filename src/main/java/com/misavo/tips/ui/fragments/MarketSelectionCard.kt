/*
 * Builds a market-selection panel for a Compose column out of a header text, a summary card, and
 * titled groups of toggle cards, one for each MutableState<Boolean> the class holds.
 * MarketSelectionCard is a three-argument lambda. Its invoke takes the column scope, the composer
 * and an int, and either takes the early H()/W() branch or lays out the whole panel. For every
 * toggle it reads the state's current value and gets a CheckedChangeHandler. That handler is
 * whatever the composer's R() returns, or, when R() returns m_2.a, a new one from one of four
 * helper factories. Both go to PellaDexComponents.InfoCard. matchConfig supplies the padding, text
 * size and corner radius used throughout.
 */
package com.misavo.tips.ui.fragments

import app.match.sync.UiHelpers
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.m0_2
import androidx.compose.foundation.layout.v1_2
import androidx.compose.material3.CardColors
import androidx.compose.material3.u9_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.f_2
import androidx.compose.runtime.m_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.compose.runtime.t_2
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.misavo.mpesa.ui.UiUtils
import app.betting.util.BetResultUtils
import app.work.scheduling.Cards
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.k_2
import app.theme.PellaDexStyle
import nb.CheckedChangeHandler
import nb.ColumnContentFunction
import r1.ComposeNodeSetters
import r5.ComposeModifierUtils
import s0.ComposableLambdaFactory
import z.RoundedShapes

/**
 * Holds a style object, the selected-market set and one MutableState<Boolean> per market toggle,
 * then builds the whole panel from them each time invoke runs. The arity passed to Lambda is 3,
 * which matches the three parameters of invoke. Each state is handed to InfoCard through its value
 * and to a handler factory as the object itself. Changing the state objects a caller owns
 * therefore changes what the cards show the next time invoke runs. fullTime1x2 is used twice: once
 * for its own card and once inside SelectionSummaryContent.
 */
class MarketSelectionCard(
    @JvmField val matchConfig: PellaDexStyle,
    selectedMarkets: LinkedHashSet<*>,
    @JvmField val fullTime1x2: MutableState<Boolean>,
    @JvmField val bothTeamsToScore: MutableState<Boolean>,
    @JvmField val overUnder25Goals: MutableState<Boolean>,
    @JvmField val doubleChance: MutableState<Boolean>,
    @JvmField val drawNoBet: MutableState<Boolean>,
    @JvmField val halfTimeFullTime: MutableState<Boolean>,
    @JvmField val asianTotalGoals: MutableState<Boolean>,
    @JvmField val exactTotalGoals: MutableState<Boolean>,
    @JvmField val oddEvenTotalGoals: MutableState<Boolean>,
    @JvmField val homeCleanSheet: MutableState<Boolean>,
    @JvmField val homeComeback: MutableState<Boolean>,
    @JvmField val homeLoseBothHalves: MutableState<Boolean>,
    @JvmField val homeMultiGoal: MutableState<Boolean>,
    @JvmField val homeRaceToGoals: MutableState<Boolean>,
    @JvmField val homeScoreBothHalves: MutableState<Boolean>,
    @JvmField val homeFirstGoalTime: MutableState<Boolean>,
    @JvmField val homeLastGoalTime: MutableState<Boolean>,
    @JvmField val homeToScoreFirst: MutableState<Boolean>,
    @JvmField val homeToScoreBothHalves: MutableState<Boolean>,
    @JvmField val homeToScoreEitherHalf: MutableState<Boolean>,
    @JvmField val homeToScoreLast: MutableState<Boolean>,
    @JvmField val homeTotalGoals: MutableState<Boolean>,
    @JvmField val homeWinBothHalves: MutableState<Boolean>,
    @JvmField val homeWinFromBehind: MutableState<Boolean>,
    @JvmField val homeWinningMargin: MutableState<Boolean>,
    @JvmField val homeWinToNil: MutableState<Boolean>,
    @JvmField val awayCleanSheet: MutableState<Boolean>,
    @JvmField val awayComeback: MutableState<Boolean>,
    @JvmField val awayLoseBothHalves: MutableState<Boolean>,
    @JvmField val awayMultiGoal: MutableState<Boolean>,
    @JvmField val awayRaceToGoals: MutableState<Boolean>,
    @JvmField val awayScoreBothHalves: MutableState<Boolean>,
    @JvmField val awayFirstGoalTime: MutableState<Boolean>,
    @JvmField val awayLastGoalTime: MutableState<Boolean>,
    @JvmField val awayToScoreFirst: MutableState<Boolean>,
    @JvmField val awayToScoreBothHalves: MutableState<Boolean>,
    @JvmField val awayToScoreEitherHalf: MutableState<Boolean>,
    @JvmField val awayToScoreLast: MutableState<Boolean>,
    @JvmField val awayTotalGoals: MutableState<Boolean>,
    @JvmField val awayWinBothHalves: MutableState<Boolean>,
    @JvmField val awayWinFromBehind: MutableState<Boolean>,
    @JvmField val awayWinningMargin: MutableState<Boolean>,
    @JvmField val awayWinToNil: MutableState<Boolean>,
    @JvmField val firstHalf1x2: MutableState<Boolean>,
    @JvmField val firstHalfAsianHandicap: MutableState<Boolean>,
    @JvmField val firstHalfAsianTotal: MutableState<Boolean>,
    @JvmField val firstHalfAwayCleanSheet: MutableState<Boolean>,
    @JvmField val firstHalfAwayToScore: MutableState<Boolean>,
    @JvmField val firstHalfAwayTotalGoals: MutableState<Boolean>,
    @JvmField val firstHalfAwayWinningMargin: MutableState<Boolean>,
    @JvmField val firstHalfBothToScore: MutableState<Boolean>,
    @JvmField val firstHalfCorrectScore: MutableState<Boolean>,
    @JvmField val firstHalfDoubleChance: MutableState<Boolean>,
    @JvmField val firstHalfDrawNoBet: MutableState<Boolean>,
    @JvmField val firstHalfExactGoals: MutableState<Boolean>,
    @JvmField val firstHalfHomeCleanSheet: MutableState<Boolean>,
    @JvmField val firstHalfHomeToScore: MutableState<Boolean>,
    @JvmField val firstHalfHomeTotalGoals: MutableState<Boolean>,
    @JvmField val firstHalfHomeWinningMargin: MutableState<Boolean>,
    @JvmField val firstHalfOverUnder: MutableState<Boolean>,
    @JvmField val firstHalfResultAndBtts: MutableState<Boolean>,
    @JvmField val secondHalf1x2: MutableState<Boolean>,
    @JvmField val secondHalfAsianHandicap: MutableState<Boolean>,
    @JvmField val secondHalfAwayCleanSheet: MutableState<Boolean>,
    @JvmField val secondHalfAwayToScore: MutableState<Boolean>,
    @JvmField val secondHalfAwayTotalGoals: MutableState<Boolean>,
    @JvmField val secondHalfBothToScore: MutableState<Boolean>,
    @JvmField val secondHalfCorrectScore: MutableState<Boolean>,
    @JvmField val secondHalfDoubleChance: MutableState<Boolean>,
    @JvmField val secondHalfDrawNoBet: MutableState<Boolean>,
    @JvmField val secondHalfExactGoals: MutableState<Boolean>,
    @JvmField val secondHalfHomeCleanSheet: MutableState<Boolean>,
    @JvmField val secondHalfHomeToScore: MutableState<Boolean>,
    @JvmField val secondHalfHomeTotalGoals: MutableState<Boolean>,
    @JvmField val secondHalfOverUnder: MutableState<Boolean>,
    @JvmField val fullTimeCorrectScore: MutableState<Boolean>,
    @JvmField val resultAndBtts: MutableState<Boolean>,
    @JvmField val resultAndTotalGoals: MutableState<Boolean>,
    @JvmField val halfWithHighestGoals: MutableState<Boolean>) : Lambda<Any?>(3), ColumnContentFunction {

    // The LinkedHashSet from the constructor is kept here under the read-only Set<*> type. Only
    // its size is read, once per invoke, to feed the summary card. The element type is never
    // inspected, so any contents are accepted, and an empty set simply yields a size of 0.
    @JvmField
    val selectedMarkets: Set<*> = selectedMarkets

    // Casts the three untyped arguments to a column scope, the composer and an int, and then takes
    // one of two branches. The short branch calls only W(). The long branch emits one column and
    // fills it, in order, with the header text, the summary Card, and the section headers, each
    // followed by its InfoCards. It always returns Unit, so callers get nothing back from either
    // branch. A wrong argument type fails at the cast before anything is emitted.
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        // The card's column scope must not be null.
        o as ColumnScope
        // Every later call on the composer goes through this reference recast to r_2 as r, so it
        // must be an r_2 instance at runtime or the casts below throw ClassCastException.
        val composer = o1 as n_2
        // The third argument may be any Number. toInt() truncates it, so the bit test below sees
        // only the integer part, for example 16.9 becomes 16.
        val changed = (o2 as Number).toInt()
        // The mask 0x51 is 81, so only bits 0, 4 and 6 of changed are compared. Example: changed =
        // 16 gives 16 and 81 = 16, and if H() is also true, W() is the only work done. changed =
        // 17 gives 17 and misses. changed = 80 gives 80 and misses. Whenever this test fails, the
        // full panel is built even if H() would return true.
        if ((changed and 0x51) == 16 && (composer as r_2).H()) {
            (composer as r_2).W()
        } else {
            val companion = Modifier
            // The factor 1.0f is passed for both this modifier and the header and card modifiers
            // further down, so all three start from the same full-fraction value before padding is
            // added.
            val fullWidth = v1_2.f(companion, 1.0f)
            // matchConfig.padding is applied around the whole column here. It is applied again as
            // the fourth float to b_2.F for the header text and the summary card, so changing
            // padding in the style moves all three at once.
            val paddedModifier = b_2.B(fullWidth, matchConfig.padding)
            val top = Arrangement.Top
            // The measure policy combines Arrangement.Top with androidx.compose.ui.b_2.n and the
            // trailing 0 flag. It has to exist before the node is set up, because it is the first
            // value passed to t_2.z below.
            val measurePolicy = m0_2.a(top, androidx.compose.ui.b_2.n, composer, 0)
            val r = composer as r_2
            // P is read before anything is emitted. The same number is compared against R() after
            // the node is set up, to decide whether the key-hash setter must run.
            val keyHash = r.P
            val localMap = r.o()
            // The padded modifier is materialized against r here, before the node exists. The
            // result is only applied later through setModifier, after the measure policy, local
            // map and key hash.
            val materialized = ComposeModifierUtils.materialize(r, paddedModifier)
            val nodeFactory = ComposeNodeSetters.nodeFactory
            // Emits the column layout node that holds the card content.
            if (r.a !is f_2) {
                // When r.a is not an f_2, k_2.G() runs and a NullPointerException is thrown
                // straight after it. No node, text or card is then emitted for this call.
                k_2.G()
                throw NullPointerException()
            }
            r.g0()
            // The node factory is handed to n() only when O is true. Otherwise p0() is called and
            // no factory is passed. The setters that follow run in both cases.
            if (r.O) {
                r.n(nodeFactory)
            } else {
                r.p0()
            }
            // The setters run in a fixed order: measure policy, local map, the optional key hash,
            // and last the materialized modifier. All of them target the node opened just above.
            t_2.z(r, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
            t_2.z(r, localMap, ComposeNodeSetters.setLocalMap)
            val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
            // The key hash is pushed through applyCompositeKeyHash only when O is true or R() no
            // longer equals the P captured earlier. Example: if P was 7, R() returns 7 and O is
            // false, the call is skipped. If R() returns 9, it runs with 7.
            if (r.O || r.R() != keyHash) {
                UiHelpers.applyCompositeKeyHash(keyHash, r, keyHash, setKeyHash)
            }
            t_2.z(r, materialized, ComposeNodeSetters.setModifier)
            // textSize comes from matchConfig and is used only for the header style. The toggle
            // cards receive no size from this method.
            val textSize = matchConfig.textSize
            // Pure white with alpha 0.9 gives the header text a slightly see-through white,
            // whatever the background drawn behind the column.
            val textColor = Color.White.copy(alpha = 0.9f)
            val headerStyle = TextStyle(color = textColor, fontSize = textSize, textAlign = TextAlign.Center)
            // The header string holds a literal line break, so it always shows as two centered
            // lines. The long run of zeros and nulls, along with the trailing 6, 0 and 65532, are
            // passed through unchanged. Only the text, the modifier, headerStyle and r vary here.
            u9_2.b("SELECT ONE OR MORE OF THE BELOW MARKETS\nTO BUILD YOUR JALVEDOR",
                    b_2.F(v1_2.f(companion, 1.0f), 0.0f, 0.0f, 0.0f, matchConfig.padding, 7), 0L, 0L, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, headerStyle, r, 6, 0, 65532)
            // The size is taken once per invoke and passed by value. The summary content therefore
            // holds the count as it was at this point, not a live view of the set. An empty set
            // gives 0.
            val size = selectedMarkets.size
            // This builds the same modifier expression as the header text: full width, with
            // matchConfig.padding as the fourth float and 7 as the last argument. It is built anew
            // rather than shared with the header.
            val cardModifier = b_2.F(v1_2.f(companion, 1.0f), 0.0f, 0.0f, 0.0f, matchConfig.padding, 7)
            // copy(alpha = 0.15f) replaces whatever alpha the color produced by a.d carries. The
            // card fill therefore always has 15% opacity, whatever the packed long holds.
            val colors: CardColors = BetResultUtils.cardColorsFor(
                    androidx.compose.ui.graphics.a.d(4294498376L).copy(alpha = 0.15f), r, 6)
            // The summary card gets its shape from matchConfig.cornerRadius and its colors from
            // the line above. Its body is a ComposableLambdaFactory lambda wrapping
            // SelectionSummaryContent, which receives the style, the set size and the fullTime1x2
            // state object.
            Cards.Card(cardModifier, RoundedShapes.rounded(matchConfig.cornerRadius), colors, null, null,
                    ComposableLambdaFactory.create(-1690384999,
                            SelectionSummaryContent(matchConfig, size, fullTime1x2), r), r, 196608, 24)

            // These three locals are reused by every toggle block below. Each block overwrites all
            // of them before use, so no value carries over from one card to the next.
            var selected: Boolean
            var remembered: Any?
            var handler: CheckedChangeHandler

            // Each group starts with a SectionHeader call that always passes 6 and r ahead of the
            // title. The cards after a header belong to that group only because they are emitted
            // in this order.
            PellaDexComponents.SectionHeader(6, r, "MAIN MARKETS")
            // The toggle's value is read before its handler is looked up, so the card shows the
            // state as it stands at this point of invoke. Later writes through the handler are
            // seen only on a later invoke.
            selected = fullTime1x2.value
            // Each toggle passes its own constant to c0 before R() is read. No two blocks in this
            // method share a constant, so reordering blocks keeps every card paired with its own
            // number.
            r.c0(1992624896)
            remembered = r.R()
            // Sentinel for the handler lookup. It is compared with ===, so only this exact object
            // triggers the creation of a new handler, not an equal one.
            val empty = m_2.a
            // R() is used as-is unless it returns the m_2.a sentinel, in which case the factory is
            // called with this state and a small integer. Each result is cast to
            // CheckedChangeHandler, so a stored value of another type throws ClassCastException.
            // Within each of the four factories, no integer is used by two toggles.
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(fullTime1x2, 1, r) else remembered) as CheckedChangeHandler
            r.s(false)
            // InfoCard receives the label, the value read above, the handler and r. The trailing
            // 390 is the same for every card, so only those first three arguments tell the cards
            // apart.
            PellaDexComponents.InfoCard("Full Time 1X2 Result", selected, handler, r, 390)

            // This block follows the same read-value, lookup, create-if-sentinel, emit-card
            // pattern as the one above, changing only the state, the c0 constant, the factory
            // integer and the label.
            selected = bothTeamsToScore.value
            r.c0(1992634457)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(bothTeamsToScore, 12, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Both Teams To Score", selected, handler, r, 390)

            selected = overUnder25Goals.value
            r.c0(1992643998)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(overUnder25Goals, 23, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Over/Under 2.5 Goals", selected, handler, r, 390)

            // From this card onward the main group creates its handlers with
            // rememberSecondStateCallback instead of rememberFirstStateCallback. The integers 4,
            // 15 and 26 used here are not reused for this factory later in the method.
            selected = doubleChance.value
            r.c0(1992653793)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(doubleChance, 4, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Double Chance Result", selected, handler, r, 390)

            selected = drawNoBet.value
            r.c0(1992663518)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(drawNoBet, 15, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Draw No Bet Market", selected, handler, r, 390)

            selected = halfTimeFullTime.value
            r.c0(1992673835)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(halfTimeFullTime, 26, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Half Time/Full Time Result", selected, handler, r, 390)

            // The goal-totals group mixes two UiHelpers factories: rememberFragmentState for the
            // first two cards and rememberTextState for the third. Which factory a block calls is
            // fixed per block, not per group.
            PellaDexComponents.SectionHeader(6, r, "GOAL TOTALS")
            selected = asianTotalGoals.value
            r.c0(1992688900)
            remembered = r.R()
            // rememberFragmentState is given 7 here and 9 in the next block. The remaining calls
            // to it in the later groups use 0 to 6 and 8, so each integer appears once for this
            // factory.
            handler = (if (remembered === empty) UiHelpers.rememberFragmentState(asianTotalGoals, 7, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Asian Total Goals Market", selected, handler, r, 390)

            selected = exactTotalGoals.value
            r.c0(1992698884)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberFragmentState(exactTotalGoals, 9, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Exact Total Goals", selected, handler, r, 390)

            // rememberTextState is used from this card through the home performance group and the
            // first two home timing cards. It receives 21 to 29 in order, with no integer
            // repeated.
            selected = oddEvenTotalGoals.value
            r.c0(1992709192)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberTextState(oddEvenTotalGoals, 21, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Odd or Even Total Goals", selected, handler, r, 390)

            // The home performance cards all use rememberTextState, continuing its integers from
            // 22 upward. Their labels are independent of the integers.
            PellaDexComponents.SectionHeader(6, r, "HOME PERFORMANCE")
            selected = homeCleanSheet.value
            r.c0(1992724487)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberTextState(homeCleanSheet, 22, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Clean Sheet", selected, handler, r, 390)

            selected = homeComeback.value
            r.c0(1992734856)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberTextState(homeComeback, 23, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Comeback Win", selected, handler, r, 390)

            selected = homeLoseBothHalves.value
            r.c0(1992745483)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberTextState(homeLoseBothHalves, 24, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Lose Both Halves", selected, handler, r, 390)

            selected = homeMultiGoal.value
            r.c0(1992756268)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberTextState(homeMultiGoal, 25, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Multi Goal Market", selected, handler, r, 390)

            selected = homeRaceToGoals.value
            r.c0(1992766824)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberTextState(homeRaceToGoals, 26, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Race To Goals", selected, handler, r, 390)

            selected = homeScoreBothHalves.value
            r.c0(1992777516)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberTextState(homeScoreBothHalves, 27, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Score Both Halves", selected, handler, r, 390)

            // The home timing group is the point where the factory changes mid-group. The two
            // goal-time cards still use rememberTextState, and the four scoring cards after them
            // use rememberFirstStateCallback.
            PellaDexComponents.SectionHeader(6, r, "HOME TIMING")
            selected = homeFirstGoalTime.value
            r.c0(1992793004)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberTextState(homeFirstGoalTime, 28, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Time Of First Goal", selected, handler, r, 390)

            selected = homeLastGoalTime.value
            r.c0(1992803787)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberTextState(homeLastGoalTime, 29, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Time Of Last Goal", selected, handler, r, 390)

            // rememberFirstStateCallback restarts at 0 here and climbs by one per card through the
            // away goals group. It skips 1, 12 and 23, which were already given to this factory in
            // the main group.
            selected = homeToScoreFirst.value
            r.c0(1992814377)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(homeToScoreFirst, 0, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team To Score First", selected, handler, r, 390)

            selected = homeToScoreBothHalves.value
            r.c0(1992825424)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(homeToScoreBothHalves, 2, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team To Score In Both Halves", selected, handler, r, 390)

            selected = homeToScoreEitherHalf.value
            r.c0(1992836688)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(homeToScoreEitherHalf, 3, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team To Score In Either Half", selected, handler, r, 390)

            selected = homeToScoreLast.value
            r.c0(1992847368)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(homeToScoreLast, 4, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team To Score Last", selected, handler, r, 390)

            // In the home goals group, each card passes the next rememberFirstStateCallback
            // integer, 5 through 9. The groups stay apart only through the SectionHeader emitted
            // between them.
            PellaDexComponents.SectionHeader(6, r, "HOME GOALS")
            selected = homeTotalGoals.value
            r.c0(1992862279)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(homeTotalGoals, 5, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Total Goals", selected, handler, r, 390)

            selected = homeWinBothHalves.value
            r.c0(1992872810)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(homeWinBothHalves, 6, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Win Both Halves", selected, handler, r, 390)

            selected = homeWinFromBehind.value
            r.c0(1992883434)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(homeWinFromBehind, 7, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Win From Behind", selected, handler, r, 390)

            selected = homeWinningMargin.value
            r.c0(1992894026)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(homeWinningMargin, 8, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Winning Margin", selected, handler, r, 390)

            selected = homeWinToNil.value
            r.c0(1992904325)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(homeWinToNil, 9, r) else remembered) as CheckedChangeHandler
            r.s(false)
            PellaDexComponents.InfoCard("Home Team Win To Nil", selected, handler, r, 390)

            // The away performance cards continue the same factory. Integer 12 is skipped because
            // it already belongs to bothTeamsToScore, so awayLoseBothHalves gets 13.
            PellaDexComponents.SectionHeader(6, r, "AWAY PERFORMANCE")
            selected = awayCleanSheet.value
            r.c0(1992919527)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayCleanSheet, 10, r) else remembered) as CheckedChangeHandler
            // From this card to the end, the step between handler lookup and InfoCard calls v()
            // instead of s(false). All the other steps in each block stay the same.
            r.v()
            PellaDexComponents.InfoCard("Away Team Clean Sheet", selected, handler, r, 390)

            selected = awayComeback.value
            r.c0(1992929896)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayComeback, 11, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team Comeback Win", selected, handler, r, 390)

            selected = awayLoseBothHalves.value
            r.c0(1992940523)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayLoseBothHalves, 13, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team Lose Both Halves", selected, handler, r, 390)

            selected = awayMultiGoal.value
            r.c0(1992951308)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayMultiGoal, 14, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team Multi Goal Market", selected, handler, r, 390)

            selected = awayRaceToGoals.value
            r.c0(1992961864)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayRaceToGoals, 15, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team Race To Goals", selected, handler, r, 390)

            selected = awayScoreBothHalves.value
            r.c0(1992972556)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayScoreBothHalves, 16, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team Score Both Halves", selected, handler, r, 390)

            // The away timing cards take rememberFirstStateCallback integers 17 to 22 in label
            // order. As with every block, the value is read before the handler lookup.
            PellaDexComponents.SectionHeader(6, r, "AWAY TIMING")
            selected = awayFirstGoalTime.value
            r.c0(1992988044)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayFirstGoalTime, 17, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team Time Of First Goal", selected, handler, r, 390)

            selected = awayLastGoalTime.value
            r.c0(1992998827)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayLastGoalTime, 18, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team Time Of Last Goal", selected, handler, r, 390)

            selected = awayToScoreFirst.value
            r.c0(1993009417)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayToScoreFirst, 19, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team To Score First", selected, handler, r, 390)

            selected = awayToScoreBothHalves.value
            r.c0(1993020464)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayToScoreBothHalves, 20, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team To Score In Both Halves", selected, handler, r, 390)

            selected = awayToScoreEitherHalf.value
            r.c0(1993031728)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayToScoreEitherHalf, 21, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team To Score In Either Half", selected, handler, r, 390)

            selected = awayToScoreLast.value
            r.c0(1993042408)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayToScoreLast, 22, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team To Score Last", selected, handler, r, 390)

            // Integer 23 is skipped in this group because overUnder25Goals already uses it with
            // rememberFirstStateCallback. The away goals cards therefore take 24 to 28.
            PellaDexComponents.SectionHeader(6, r, "AWAY GOALS")
            selected = awayTotalGoals.value
            r.c0(1993057319)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayTotalGoals, 24, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team Total Goals", selected, handler, r, 390)

            selected = awayWinBothHalves.value
            r.c0(1993067850)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayWinBothHalves, 25, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team Win Both Halves", selected, handler, r, 390)

            selected = awayWinFromBehind.value
            r.c0(1993078474)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayWinFromBehind, 26, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team Win From Behind", selected, handler, r, 390)

            selected = awayWinningMargin.value
            r.c0(1993089066)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayWinningMargin, 27, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team Winning Margin", selected, handler, r, 390)

            selected = awayWinToNil.value
            r.c0(1993099365)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(awayWinToNil, 28, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Away Team Win To Nil", selected, handler, r, 390)

            // The first card of this group uses the last rememberFirstStateCallback integer, 29.
            // Every card after it in the group switches to rememberSecondStateCallback.
            PellaDexComponents.SectionHeader(6, r, "FIRST HALF MARKETS")
            selected = firstHalf1x2.value
            r.c0(1993114439)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberFirstStateCallback(firstHalf1x2, 29, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half 1X2 Result", selected, handler, r, 390)

            // rememberSecondStateCallback restarts at 0 here and increases per card. It skips 4
            // and 15, which belong to doubleChance and drawNoBet in the main group, and continues
            // into the second-half group.
            selected = firstHalfAsianHandicap.value
            r.c0(1993125003)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfAsianHandicap, 0, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Asian Handicap", selected, handler, r, 390)

            selected = firstHalfAsianTotal.value
            r.c0(1993135496)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfAsianTotal, 1, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Asian Total", selected, handler, r, 390)

            selected = firstHalfAwayCleanSheet.value
            r.c0(1993146188)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfAwayCleanSheet, 2, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Away Clean Sheet", selected, handler, r, 390)

            selected = firstHalfAwayToScore.value
            r.c0(1993157101)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfAwayToScore, 3, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Away Team To Score", selected, handler, r, 390)

            selected = firstHalfAwayTotalGoals.value
            r.c0(1993168240)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfAwayTotalGoals, 5, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Away Team Total Goals", selected, handler, r, 390)

            selected = firstHalfAwayWinningMargin.value
            r.c0(1993179375)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfAwayWinningMargin, 6, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Away Winning Margin", selected, handler, r, 390)

            selected = firstHalfBothToScore.value
            r.c0(1993190446)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfBothToScore, 7, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Both Teams To Score", selected, handler, r, 390)

            selected = firstHalfCorrectScore.value
            r.c0(1993201162)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfCorrectScore, 8, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Correct Score", selected, handler, r, 390)

            selected = firstHalfDoubleChance.value
            r.c0(1993211754)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfDoubleChance, 9, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Double Chance", selected, handler, r, 390)

            selected = firstHalfDrawNoBet.value
            r.c0(1993222183)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfDrawNoBet, 10, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Draw No Bet", selected, handler, r, 390)

            selected = firstHalfExactGoals.value
            r.c0(1993232552)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfExactGoals, 11, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Exact Goals", selected, handler, r, 390)

            selected = firstHalfHomeCleanSheet.value
            r.c0(1993243244)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfHomeCleanSheet, 12, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Home Clean Sheet", selected, handler, r, 390)

            selected = firstHalfHomeToScore.value
            r.c0(1993254157)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfHomeToScore, 13, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Home Team To Score", selected, handler, r, 390)

            selected = firstHalfHomeTotalGoals.value
            r.c0(1993265296)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfHomeTotalGoals, 14, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Home Team Total Goals", selected, handler, r, 390)

            selected = firstHalfHomeWinningMargin.value
            r.c0(1993276431)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfHomeWinningMargin, 16, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Home Winning Margin", selected, handler, r, 390)

            selected = firstHalfOverUnder.value
            r.c0(1993287340)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfOverUnder, 17, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Over/Under Goals", selected, handler, r, 390)

            selected = firstHalfResultAndBtts.value
            r.c0(1993298091)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(firstHalfResultAndBtts, 18, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("First Half Result And BTTS", selected, handler, r, 390)

            // The second-half cards continue rememberSecondStateCallback from 19 to 29, skipping
            // 26, which halfTimeFullTime holds. The four final cards of the group then move to
            // rememberFragmentState.
            PellaDexComponents.SectionHeader(6, r, "SECOND HALF MARKETS")
            selected = secondHalf1x2.value
            r.c0(1993313512)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(secondHalf1x2, 19, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half 1X2 Result", selected, handler, r, 390)

            selected = secondHalfAsianHandicap.value
            r.c0(1993324172)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(secondHalfAsianHandicap, 20, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Asian Handicap", selected, handler, r, 390)

            selected = secondHalfAwayCleanSheet.value
            r.c0(1993335053)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(secondHalfAwayCleanSheet, 21, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Away Clean Sheet", selected, handler, r, 390)

            selected = secondHalfAwayToScore.value
            r.c0(1993346062)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(secondHalfAwayToScore, 22, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Away Team To Score", selected, handler, r, 390)

            selected = secondHalfAwayTotalGoals.value
            r.c0(1993357297)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(secondHalfAwayTotalGoals, 23, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Away Team Total Goals", selected, handler, r, 390)

            selected = secondHalfBothToScore.value
            r.c0(1993368495)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(secondHalfBothToScore, 24, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Both Teams To Score", selected, handler, r, 390)

            selected = secondHalfCorrectScore.value
            r.c0(1993379307)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(secondHalfCorrectScore, 25, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Correct Score", selected, handler, r, 390)

            selected = secondHalfDoubleChance.value
            r.c0(1993389995)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(secondHalfDoubleChance, 27, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Double Chance", selected, handler, r, 390)

            selected = secondHalfDrawNoBet.value
            r.c0(1993400520)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(secondHalfDrawNoBet, 28, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Draw No Bet", selected, handler, r, 390)

            selected = secondHalfExactGoals.value
            r.c0(1993410985)
            remembered = r.R()
            handler = (if (remembered === empty) UiUtils.rememberSecondStateCallback(secondHalfExactGoals, 29, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Exact Goals", selected, handler, r, 390)

            // rememberFragmentState resumes here at 0 and continues through the special groups.
            // Its 7 stays with asianTotalGoals, so the last card of the method is given 8.
            selected = secondHalfHomeCleanSheet.value
            r.c0(1993421773)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberFragmentState(secondHalfHomeCleanSheet, 0, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Home Clean Sheet", selected, handler, r, 390)

            selected = secondHalfHomeToScore.value
            r.c0(1993432782)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberFragmentState(secondHalfHomeToScore, 1, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Home Team To Score", selected, handler, r, 390)

            selected = secondHalfHomeTotalGoals.value
            r.c0(1993444017)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberFragmentState(secondHalfHomeTotalGoals, 2, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Home Team Total Goals", selected, handler, r, 390)

            selected = secondHalfOverUnder.value
            r.c0(1993455053)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberFragmentState(secondHalfOverUnder, 3, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Second Half Over/Under Goals", selected, handler, r, 390)

            // The full-time special cards use rememberFragmentState with 4, 5 and 6, following
            // directly on the second-half cards in both factory and integer.
            PellaDexComponents.SectionHeader(6, r, "FULL TIME SPECIAL MARKETS")
            selected = fullTimeCorrectScore.value
            r.c0(1993470729)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberFragmentState(fullTimeCorrectScore, 4, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Full Time Correct Score", selected, handler, r, 390)

            selected = resultAndBtts.value
            r.c0(1993481814)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberFragmentState(resultAndBtts, 5, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Result + Both Teams To Score", selected, handler, r, 390)

            selected = resultAndTotalGoals.value
            r.c0(1993492848)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberFragmentState(resultAndTotalGoals, 6, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Result + Total Goals", selected, handler, r, 390)

            // This last group holds a single card, followed by the closing call on r. Any card
            // appended after it must come before that call so that it stays inside the same
            // column.
            PellaDexComponents.SectionHeader(6, r, "SPECIAL COMPARISONS")
            selected = halfWithHighestGoals.value
            r.c0(1993508425)
            remembered = r.R()
            handler = (if (remembered === empty) UiHelpers.rememberFragmentState(halfWithHighestGoals, 8, r) else remembered) as CheckedChangeHandler
            r.v()
            PellaDexComponents.InfoCard("Half With Highest Goals", selected, handler, r, 390)
            // u() is called once, after the last card and only in the long branch. The H()/W()
            // path never reaches it.
            r.u()
        }
        // Both branches end here with Unit. The panel exists only through the calls made on the
        // composer, and the method returns no result.
        return Unit
    }
}
