/*
 * Packs many small callbacks into one class: a_2 picks which body runs, and b, c, d and e carry
 * the values that body needs. The same object can act as an animation frame callback, an
 * infinite-transition frame clock, a disposable effect, a layout-position listener, a navigation
 * graph builder, lazy grid or list content, a picked-URI handler, a dismiss confirmation or a
 * match-selection handler. invoke(Any?) switches on a_2. Kinds 2 and 3 go on to the effect
 * overload. Kind 10, and any kind not listed, go on to invoke(String). Each kind must be built
 * with the constructor and field types it casts to, because a mismatch fails only at the cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST", "DEPRECATION")

package androidx.compose.animation.core

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.lazy.grid.c
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.material3.n8_2
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.r_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextInputService
import androidx.compose.ui.text.input.TextInputSession
import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import jalvedor.AddSelectionTask
import betslipaction.RecycleSelectionAction
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import com.misavo.tips.navigation.MatchDetailsRouteContent
import com.misavo.tips.navigation.MatchesRouteContent
import com.misavo.tips.navigation.NavArguments
import com.misavo.tips.navigation.AuthRouteContent
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import com.misavo.tips.ui.chat.ChatViewModel
import com.misavo.tips.ui.chat.IndexedItemSelector
import com.misavo.tips.ui.chat.ListItemContent
import com.misavo.tips.ui.chat.ProcessPickedUriTask
import com.misavo.tips.ui.screens.`ComposableSingletons$EnhancedHistoryScreenKt`
import com.misavo.tips.ui.screens.CustomSortConfig
import com.misavo.tips.ui.screens.DismissValueMappings
import com.misavo.tips.ui.screens.HistoryItemLambdas
import com.misavo.tips.ui.screens.SortOrder
import com.misavo.tips.ui.screens.SortState
import effects.DisposeCallback
import historyview.HistoryDisplayOptions
import picker.PickerState
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// One-argument lambda shared by several call sites; a_2 selects which body runs.
class a : Lambda<Any?>, Function1<Any?, Any?> {
    /**
     * Picks the body: 0 animation frame, 1 infinite-transition frame, 2 prefetch effect, 3
     * text-input effect, 4 layout positions, 7 navigation graph, 8 grid items, 9 picked URI, 11
     * dismiss confirmation, 12 history list; 10 and any other value go to the selection handler in
     * invoke(String).
     */
    @JvmField val a_2: Int
    /**
     * Untyped payload slots that each kind casts to its own types, so b is a Match for kind 10 but
     * a SortState for kind 13; a wrong pairing fails only at the cast.
     */
    @JvmField val b: Any?
    @JvmField val d: Any?
    @JvmField val c: Any?
    @JvmField val e: Any?

    constructor(
        state: SortState,
        onStateChange: Function1<Any?, Any?>,
        match: Match,
        viewModel: JalveDorViewModel,
    ) : super(1) {
        // Fixed to kind 13, which reaches the else branch of invoke(String); each argument goes
        // into the slot that branch reads: state in b, callback in d, match in c, view model in e.
        a_2 = 13
        b = state
        d = onStateChange
        c = match
        e = viewModel
    }

    constructor(b: Any?, c: Any?, d: Any?, e: Any?, a_2: Int) : super(1) {
        this.a_2 = a_2
        this.b = b
        this.c = c
        this.d = d
        this.e = e
    }

    /**
     * Arguments come in the order b, c, e, d, with e before d, unlike the constructor above; kind
     * 10 is built this way, with the match in b, the two-argument reporter in c, the sort state in
     * e and the sort callback in d.
     */
    constructor(b: Any?, c: Function<*>, e: Any?, d: Function1<Any?, Any?>?, a_2: Int) : super(1) {
        this.a_2 = a_2
        this.b = b
        this.c = c
        this.e = e
        this.d = d
    }

    /**
     * Handles a tapped selection. Kind 10 reports it through c with the match id and then updates
     * sorting. Any other kind either re-sorts or, when sorting is off, adds a full-time 1X2 bet to
     * the slip.
     */
    fun invoke(selection: String) {
        when (a_2) {
            10 -> {
                val match = b as Match
                val finaltip = match.finaltip
                val onSelect = c as Function2<Any?, Any?, Any?>
                // Worked: with finaltip "1", selection "tip" reports "tip+home"; selection "home"
                // also reports "tip+home", while "draw" reports plain "draw"; a selection other
                // than tip, home, draw or away is passed on unchanged.
                if (selection == "tip") {
                    val outcome = when (finaltip) {
                        "1" -> "home"
                        "2" -> "away"
                        "X" -> "draw"
                        else -> null
                    }
                    // outcome is null when finaltip is anything but 1, 2 or X, null included, and
                    // then the bare "tip" is reported.
                    if (outcome != null) {
                        onSelect(match.id, "tip+$outcome")
                    } else {
                        onSelect(match.id, "tip")
                    }
                } else if (listOf("home", "draw", "away").contains(selection)) {
                    // A selection matching the final tip is reported as the tip itself.
                    val matchesTip = when (finaltip) {
                        "1" -> selection == "home"
                        "2" -> selection == "away"
                        "X" -> selection == "draw"
                        else -> false
                    }
                    if (matchesTip) {
                        onSelect(match.id, "tip+$selection")
                    } else {
                        onSelect(match.id, selection)
                    }
                } else {
                    onSelect(match.id, selection)
                }
                // The report above always runs; the sort callback in d runs only while sorting is
                // active, and it receives the state that applySortSelection returns.
                val state = e as SortState
                if (state.isSortingActive) {
                    (d as Function1<Any?, Any?>).invoke(state.applySortSelection(selection))
                }
            }
            else -> {
                val state = b as SortState
                if (state.isSortingActive) {
                    // A tip tap during sorting is handled here; any other selection goes to
                    // applySortSelection.
                    if (selection == "tip") {
                        val onStateChange = d as Function1<Any?, Any?>
                        val sortMarket = "tip"
                        val order: SortOrder
                        // With sortMarket fixed to "tip", order comes from the else branch:
                        // CUSTOM_ODDS_ASC becomes CUSTOM_ODDS_DESC, and any other current sort
                        // becomes CUSTOM_ODDS_ASC, so repeated tip taps alternate between the two.
                        if (sortMarket == "confidence") {
                            order = SortOrder.CONFIDENCE_DESC
                        } else {
                            var next = SortOrder.CUSTOM_ODDS_ASC
                            if (state.currentSort == next) {
                                next = SortOrder.CUSTOM_ODDS_DESC
                            }
                            order = next
                        }
                        onStateChange(
                            // Mask 317 keeps every field but currentSort, customSortConfig and customSortKey.
                            SortState.`copy$default`(
                                state, false, order, null, null, null, null,
                                if (sortMarket != "confidence") CustomSortConfig("tip", "tip") else null,
                                if (sortMarket == "confidence") "confidence" else null, false, 317,
                            )
                        )
                    } else {
                        (d as Function1<Any?, Any?>).invoke(state.applySortSelection(selection))
                    }
                } else {
                    // Sorting is off, so the tap adds a bet instead; the price comes from the
                    // market that l_2.c finds among the match's markets, using the name
                    // FULLTIME1X2RESULT and Locale.ROOT.
                    val match = c as Match
                    val markets = match.markets
                    val market = l_2.c("FULLTIME1X2RESULT", Locale.ROOT, "toLowerCase(...)", markets) as Market?
                    if (market != null) {
                        val price = market.odds[selection] as Double?
                        val doubleValue = price ?: 0.0
                        // A missing odds entry counts as 0.0, and a price of zero or below adds
                        // nothing, so only a selection with a positive price reaches the slip.
                        if (doubleValue > 0.0) {
                            val viewModel = e as JalveDorViewModel
                            // kickoffTime is built by l_2.d from the match date, a space and the
                            // kickoff time; selectionType is the fixed string fulltime1x2result.
                            val betSelection = BetSelection(
                                matchId = match.id,
                                match = match.match,
                                competition = match.competition,
                                country = match.country,
                                kickoffTime = l_2.d(match.matchDate, " ", match.kickoffTime),
                                selectionType = "fulltime1x2result",
                                selection = selection,
                                odds = doubleValue,
                            )
                            // The add runs in viewModelScope, so it is tied to the view model's
                            // lifetime, not to the composition that handled the tap.
                            viewModel.viewModelScope.launch(
                                block = AddSelectionTask(viewModel, betSelection, null) as suspend CoroutineScope.() -> Unit
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Effect body for kinds 2 and 3, reached through invoke(Any?); kind 2 installs a prefetch
     * handle provider, and any other kind starts a text-input session if the field has focus.
     */
    fun invoke(scope: androidx.compose.runtime.r0_2): androidx.compose.runtime.DisposableEffectResult {
        when (a_2) {
            2 -> {
                val state = b as LazyLayoutPrefetchState
                // The provider is built from c, d and e and replaces whatever the prefetch state
                // held before; the returned DisposeCallback(state, 4) acts as this effect's
                // dispose result.
                state.prefetchHandleProvider = androidx.compose.foundation.lazy.layout.PrefetchHandleProvider(
                    c as androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory,
                    d as androidx.compose.ui.layout.SubcomposeLayoutState,
                    e as androidx.compose.foundation.lazy.layout.PrefetchScheduler
                )
                return DisposeCallback(state, 4)
            }
            else -> {
                val fieldState = b as androidx.compose.foundation.text.LegacyTextFieldState
                // Without focus no session is started, and the result returned below does nothing
                // on dispose.
                if (fieldState.hasFocus) {
                    val service = c as TextInputService
                    val value = d as TextFieldValue
                    val options = e as ImeOptions
                    // The edit-command callback has to exist before startInput returns the session
                    // it needs, so it reads the session through this ref when called; a command
                    // that arrives before the assignment below sees null.
                    val sessionRef = Ref.ObjectRef<Any?>()
                    val processor = fieldState.processor
                    val onValueChange = fieldState.onValueChange
                    val onEditCommand = { ops: List<EditCommand> ->
                        TextFieldDelegate.onEditCommand(ops, processor, onValueChange, sessionRef.element as TextInputSession?)
                    }
                    // startInput starts the platform input and registers the new session as the
                    // service's current one before it is handed to the field state.
                    val session = service.startInput(value, options, onEditCommand, fieldState.onImeActionPerformed)
                    sessionRef.element = session
                    fieldState.inputSession = session
                }
                return object : androidx.compose.runtime.DisposableEffectResult {
                    override fun dispose() {}
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (a_2) {
            0 -> {
                // Kind 0 is the per-frame callback of an animation run: it copies the animatable's
                // state into the scope and then checks the scope's value against the animatable's
                // bounds.
                val scope = p1 as AnimationScope<Any?, AnimationVector>
                val animatable = b as Animatable<Any?, AnimationVector>
                scope.updateState(animatable.internalState)
                val valueState = scope
                // Value clamped to the animatable's bounds.
                val clamped = animatable.clampToBounds(valueState.value)
                // On a clamp, the clamped value is written to the animatable and to the
                // AnimationState in c, the per-frame block d runs, the animation is cancelled, and
                // the flag in e tells the caller the run stopped at a bound; otherwise only d
                // runs.
                if (clamped != valueState.value) {
                    animatable.internalState.value = clamped
                    (c as AnimationState<Any?, AnimationVector>).value = clamped
                    (d as Function1<Any?, Any?>?)?.invoke(animatable)
                    scope.cancelAnimation()
                    (e as Ref.BooleanRef).element = true
                } else {
                    (d as Function1<Any?, Any?>?)?.invoke(animatable)
                }
                Unit
            }
            1 -> {
                // Kind 1 is the frame callback of an infinite transition; p1 is the frame time in
                // nanoseconds.
                val frameTimeNanos = (p1 as Number).toLong()
                // When b holds a State, its value stands in for the current frame time as the end
                // point from which play time is computed.
                val startState = (b as MutableState<*>).value as State<*>?
                val startFrameTimeNanos =
                    if (startState != null) (startState.value as Number).toLong() else frameTimeNanos
                val transition = c as InfiniteTransition
                val scaleRef = d as Ref.FloatRef
                val coroutineScope = e as CoroutineScope
                val animations = transition._animations
                // Rebase when no start time is recorded (Long.MIN_VALUE) or the scale has changed;
                // every animation's startOnTheNextFrame is set so it takes a fresh start time on
                // its next frame.
                if (transition.startTimeNanos == Long.MIN_VALUE ||
                    scaleRef.element != coroutineScope.coroutineContext.durationScale
                ) {
                    // Rebasing stores the current frame time as the transition's start and records
                    // the current duration scale in d, so the check fires again only if the scale
                    // changes later.
                    transition.startTimeNanos = frameTimeNanos
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var i = 0
                        do {
                            (content[i] as AnimState).startOnTheNextFrame = true
                        } while (++i < size)
                    }
                    scaleRef.element = coroutineScope.coroutineContext.durationScale
                }
                val scale = scaleRef.element
                // With a zero scale nothing is divided: each entry jumps to its target value and
                // is flagged to restart, and isRunning keeps its previous value.
                if (scale == 0.0f) {
                    val size = animations.size
                    if (size > 0) {
                        val content = animations.content
                        var i = 0
                        do {
                            val n0 = content[i] as AnimState
                            val targetValue = n0.animation.targetValue
                            n0.value = targetValue
                            n0.startOnTheNextFrame = true
                        } while (++i < size)
                    }
                } else {
                    // Worked: start time 1,000,000 ns, start frame 5,000,000 ns and scale 2.0 give
                    // a play time of 2,000,000 ns; a scale of 0.5 gives 8,000,000 ns.
                    val playTimeNanos = ((startFrameTimeNanos - transition.startTimeNanos) / scale).toLong()
                    val size = animations.size
                    var allFinished: Boolean
                    if (size > 0) {
                        val content = animations.content
                        allFinished = true
                        var i = 0
                        do {
                            val n0 = content[i] as AnimState
                            if (!n0.isFinished) {
                                // refreshChildNeeded is cleared whenever at least one entry is
                                // still advancing in this frame.
                                transition.refreshChildNeeded = false
                                if (n0.startOnTheNextFrame) {
                                    n0.startOnTheNextFrame = false
                                    // On the first frame after a restart flag, the current play
                                    // time is stored as the offset, so that entry begins from play
                                    // time zero.
                                    n0.playTimeNanosOffset = playTimeNanos
                                }
                                // Each entry's play time is measured from its own playTimeNanosOffset, set
                                // the first frame after startOnTheNextFrame was raised.
                                val playTime = playTimeNanos - n0.playTimeNanosOffset
                                n0.value = n0.animation.getValueFromNanos(playTime)
                                // Once an entry is finished it is skipped on later frames and
                                // keeps its last value.
                                n0.isFinished = n0.animation.isFinishedFromNanos(playTime)
                            }
                            if (!n0.isFinished) {
                                allFinished = false
                            }
                        } while (++i < size)
                    } else {
                        allFinished = true
                    }
                    // isRunning becomes true while any entry is unfinished; with no entries it is
                    // false.
                    transition.isRunning = !allFinished
                }
                Unit
            }
            // Both effect kinds share the typed overload, which chooses its body again from a_2.
            2, 3 -> invoke(p1 as androidx.compose.runtime.r0_2)
            4 -> {
                // Kind 4 is a layout callback: b and c receive the left and top of the Rect that
                // x_2.e returns for these coordinates.
                val layoutCoordinates = p1 as androidx.compose.ui.layout.w_2
                val positionInRoot: Rect = androidx.compose.ui.layout.x_2.e(layoutCoordinates)
                val state = b as MutableFloatState
                val left = positionInRoot.left
                state.floatValue = left
                (c as MutableFloatState).floatValue = positionInRoot.top
                // The walk goes three levels up, through parentLayoutCoordinates twice and then
                // parentCoordinates; if any step is null, d and e keep their previous values.
                val parent = layoutCoordinates.parentLayoutCoordinates?.parentLayoutCoordinates?.parentCoordinates
                if (parent != null) {
                    val rightState = d as MutableFloatState
                    val topState = e as MutableFloatState
                    val coords: Rect = androidx.compose.ui.layout.x_2.e(parent)
                    // Only the right edge and top of that ancestor's rect are stored, in d and e.
                    rightState.floatValue = coords.right
                    topState.floatValue = coords.top
                }
                Unit
            }
            7 -> {
                // Kind 7 registers five routes on the graph builder: b is the shared view model, c
                // the back action, e the controller, and d the callback passed to the subscription
                // route.
                val graph = p1 as NavGraphBuilder
                val viewModel = b as JalveDorViewModel
                val onBack = c as Function0<Unit>
                val controller = e as NavHostController
                // The last argument of MatchesRouteContent selects its variant: 1 for matchesList,
                // 2 for favourites and 0 for matches.
                val matchesListContent = MatchesRouteContent(viewModel, onBack, controller, 1)
                // Each route has its own key constant, which ComposableLambdaImpl uses as the
                // group key for that route's content.
                graph.composable(
                    "matchesList",
                    content = ComposableLambdaImpl(-270253905, true, matchesListContent)
                )
                val favouritesContent = MatchesRouteContent(viewModel, onBack, controller, 2)
                graph.composable(
                    "favourites",
                    content = ComposableLambdaImpl(-632870120, true, favouritesContent)
                )
                val subscriptionContent = AuthRouteContent(d as Function1<Any?, Any?>, controller, 0)
                graph.composable(
                    "subscription",
                    content = ComposableLambdaImpl(-39381449, true, subscriptionContent)
                )
                // Each name must match a placeholder in the matchDetails route below; matchId is a
                // path segment and the other four are query parameters.
                val detailArguments = listOf(
                    navArgument("matchId", NavArguments.matchIdArg),
                    navArgument("selection", NavArguments.selectionArg),
                    navArgument("selectionName", NavArguments.selectionNameArg),
                    navArgument("initialTab", NavArguments.initialTabArg),
                    navArgument("useCachedMatch", NavArguments.useCachedMatchArg)
                )
                val matchDetailsContent = MatchDetailsRouteContent(viewModel, controller, 0)
                graph.composable(
                    "matchDetails/{matchId}?selection={selection}&selectionName={selectionName}&initialTab={initialTab}&useCachedMatch={useCachedMatch}",
                    arguments = detailArguments,
                    content = ComposableLambdaImpl(554107222, true, matchDetailsContent)
                )
                // These names must match the placeholders of the matches route; all four are query
                // parameters, so that route has no path argument.
                val matchesArguments = listOf(
                    navArgument("sortMarket", NavArguments.sortMarketArg),
                    navArgument("sortSelection", NavArguments.sortSelectionArg),
                    navArgument("showFavorites", NavArguments.showFavoritesArg),
                    navArgument("useCacheOnly", NavArguments.useCacheOnlyArg)
                )
                val matchesContent = MatchesRouteContent(viewModel, onBack, controller, 0)
                graph.composable(
                    "matches?sortMarket={sortMarket}&sortSelection={sortSelection}&showFavorites={showFavorites}&useCacheOnly={useCacheOnly}",
                    arguments = matchesArguments,
                    content = ComposableLambdaImpl(1147595893, true, matchesContent)
                )
                Unit
            }
            8 -> {
                // Kind 8 fills a lazy grid with one interval sized to b at the moment this runs;
                // ListItemContent draws each cell from the chat view model c, the string d, the
                // list b and the state e.
                val gridScope = p1 as androidx.compose.foundation.lazy.grid.g0
                val items = b as List<*>
                val size = items.size
                val itemContent = ListItemContent(c as ChatViewModel, d as String, items, e as MutableState<*>)
                val impl: Any = ComposableLambdaImpl(1733131917, true, itemContent)
                val span = androidx.compose.foundation.lazy.grid.f0_2.b
                val grid = gridScope as androidx.compose.foundation.lazy.grid.k_2
                val interval = androidx.compose.foundation.lazy.grid.i_2(
                    null,
                    androidx.compose.foundation.lazy.grid.j_2.b,
                    span,
                    impl
                )
                // The count and the interval go to grid.c.a together, so the interval covers
                // exactly size items.
                grid.c.a(size, interval)
                Unit
            }
            9 -> {
                // Kind 9 handles a picker result; a null URI does nothing.
                val uri = p1 as Uri?
                if (uri != null) {
                    val picker = b as PickerState
                    val context = c as Context
                    val scope = d as CoroutineScope
                    val viewModel = e as ChatViewModel
                    // The picker is dismissed before any other work, so it closes even if
                    // persisting the permission fails.
                    PickerState.dismiss(picker)
                    try {
                        // Persisting read access keeps the URI readable after this process
                        // restarts; a refusal is only logged through l_2.f under the ChatScreen
                        // tag, and the URI is still processed.
                        context.contentResolver.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    } catch (ex: SecurityException) {
                        l_2.f("Could not persist URI permission: ", ex.message, "ChatScreen")
                    }
                    // Processing runs in the coroutine scope d, with the context, the URI and the
                    // chat view model e.
                    scope.launch(
                        block = ProcessPickedUriTask(context, uri, viewModel, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                Unit
            }
            10 -> {
                invoke(p1 as String)
                Unit
            }
            11 -> {
                // Kind 11 decides a dismiss-state change; only the value that DismissValueMappings
                // maps to 1 does anything, and every other value returns false.
                val dismissValue = p1 as n8_2
                var dismissed = false
                when (DismissValueMappings.`$SwitchMap$androidx$compose$material3$n8_2`[dismissValue.ordinal]) {
                    1 -> {
                        // premiumStatus must be exactly true; false or null shows a short toast
                        // and leaves dismissed false.
                        if ((e as State<AuthState>).value.premiumStatus == true) {
                            (b as JalveDorViewModel).handleEvent(RecycleSelectionAction(c as BetSelection))
                            dismissed = true
                        } else {
                            Toast.makeText(
                                d as Context,
                                "Premium access required to use the recycler bin",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else -> {}
                }
                // true only when the recycle event was sent to the view model, which lets the
                // change go through.
                dismissed
            }
            12 -> {
                // Kind 12 builds the bet history list: one item per entry of b, with key and
                // content type taken from the HistoryItemLambdas selectors, and then a shared
                // lambda from the EnhancedHistoryScreen singletons is passed to c0_2.a.
                val listScope = p1 as androidx.compose.foundation.lazy.c0_2
                val entries = b as List<*>
                val keySelector = HistoryItemLambdas.itemKey
                val options = c as HistoryDisplayOptions
                val viewModel = d as PlacedBetHistoryViewModel
                val controller = e as NavController
                val contentTypeSelector = HistoryItemLambdas.itemContentType
                val size = entries.size
                // Key, content type and content all read the same entries list, so one index
                // selects the same entry in all three.
                val key = IndexedItemSelector(keySelector, entries, 9)
                val contentType = IndexedItemSelector(contentTypeSelector, entries, 10)
                val itemContent = ListItemContent(entries, options, viewModel, controller)
                val impl: Any = ComposableLambdaImpl(-632812321, true, itemContent)
                (listScope as androidx.compose.foundation.lazy.i_2).p(size, key, contentType, impl)
                androidx.compose.foundation.lazy.c0_2.a(
                    listScope,
                    null,
                    `ComposableSingletons$EnhancedHistoryScreenKt`.INSTANCE.`getLambda_6$app_release`(),
                    3
                )
                Unit
            }
            else -> {
                // Any kind not listed, including 13 from the first constructor, is handled as a
                // selection string.
                invoke(p1 as String)
                Unit
            }
        }
    }
}

/**
 * The runtime's ComposableLambdaImpl is internal: this gives a compiled-form block (composer and
 * changed last) the same group key and the shape of the slot it fills, wrapping the real
 * Composer that the library hands in (see r_2.lift).
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
private fun <T> ComposableLambdaImpl(key: Int, tracked: Boolean, block: Any): T =
    r_2.unchecked(r_2.lift(block, key)!!)

/** One running animation of an infinite transition, as kind 1 advances it. */
private typealias AnimState = InfiniteTransition.TransitionAnimationState<Any?, AnimationVector>
