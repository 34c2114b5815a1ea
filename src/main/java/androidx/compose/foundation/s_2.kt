/*
 * Bundles many small callbacks into one class. Each instance captures a target and two arguments,
 * and the integer kind picks the action that invoke runs. Kinds 1, 2, 3, 4, 20 and 27 return a
 * value from invoke, with kinds 3 and 20 going through computeRect. Every other kind falls through
 * to perform and yields Unit. The captured values are untyped and are cast per kind, so a caller
 * must pass exactly the types that kind casts to, or the cast throws ClassCastException. Nothing
 * is kept between calls beyond the three captured references.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package androidx.compose.foundation

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.view.View
import android.widget.Toast
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListItemProviderImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.pager.PagerLayoutIntervalContent
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntSize
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavOptionsBuilder
import betslips.ReuseJalvedorTask
import betting.BetslipUiState
import com.misavo.tips.data.entities.PlacedJalvedorEntity
import com.misavo.tips.data.local.SessionManager
import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.domain.model.BookingCode
import com.misavo.tips.domain.model.Market
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.history.PlacedBetHistoryViewModel
import com.misavo.tips.presentation.matches.MatchDetailsViewModel
import com.misavo.tips.presentation.matches.MatchesViewModel
import com.misavo.tips.presentation.matches.MatchFavoriteToggle
import com.misavo.tips.presentation.terms.TermsViewModel
import com.misavo.tips.ui.chat.ChatViewModel
import com.misavo.tips.ui.chat.DeleteMessagesTask
import com.misavo.tips.ui.chat.ScrollToMessagesTask
import com.misavo.tips.ui.components.NavRouteTarget
import com.misavo.tips.ui.screens.NavLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.relocation.BringIntoViewResponderNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.LayoutNodeLayoutDelegate
import androidx.compose.ui.node.LayoutNodeLayoutDelegate.LookaheadPassDelegate
import androidx.compose.ui.node.LookaheadDelegate
import androidx.compose.ui.node.NodeCoordinator
import androidx.compose.ui.node.requireLayoutCoordinates
import androidx.customview.poolingcontainer.PoolingContainerListener
import androidx.customview.poolingcontainer.removePoolingContainerListener
import session.AuthState
import tasks.DispatchRunnable
import app.match.sync.TutorialManager
import java.util.Objects
import java.util.concurrent.Executor
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

/**
 * Action over captured values; [kind] selects which action [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class s_2(
    val target: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    /**
     * Gives the rect for kind 3 (a bring-into-view request) and for kind 20 (a navigation target).
     * It returns null whenever a guard fails, so callers must accept a missing rect.
     */
    fun computeRect(): Rect? {
        var rect: Rect? = null
        when (kind) {
            3 -> {
                val node = target as BringIntoViewResponderNode
                val childCoordinates = arg1 as LayoutCoordinates
                // The child's rect in this node's coordinates; null while either side is detached
                // or the child reports no bounds.
                val childRect = if (node.isAttached && childCoordinates.isAttached) (arg2 as () -> Rect?)() else null
                // Shifts the child's rect by the child's top-left in this node's coordinates. For
                // example, a child rect at (0, 10) whose top-left sits at (0, 500) becomes a rect
                // at (0, 510).
                val localRect = childRect?.translate(node.requireLayoutCoordinates().localBoundingBoxOf(childCoordinates, false).topLeft)
                if (localRect != null) {
                    val responder = node.responder as ContentInViewNode
                    // check throws IllegalStateException with this message while the viewport is
                    // still zero-sized, because the offset below is computed against that viewport
                    // size.
                    check(responder.viewportSize != IntSize.Zero) {
                        "Expected BringIntoViewRequester to not be used before parents are placed."
                    }
                    // Subtracts the offset that relocationOffset returns. With a local top of 510
                    // and an offset y of 300, the resulting rect's top is 210.
                    rect = localRect.translate(-responder.relocationOffset(localRect, responder.viewportSize))
                }
            }

            else -> {
                val step = target as NavRouteTarget?
                val stepRoute = step?.route
                val currentDestination: NavDestination? = (arg1 as NavController).currentDestination
                val route = currentDestination?.route
                // A null step route matches any destination. Otherwise the current route must
                // equal the step route or contain it, so a step route "matches" also matches
                // "matchesList". A null step gives no rect even though the route test passes.
                if ((stepRoute == null || route == stepRoute || route != null && route.contains(stepRoute)) && step != null) {
                    val key = step.targetKey
                    if (key != null) {
                        // The bounds are looked up by target key in the captured map; a key absent
                        // from the map leaves the result null.
                        val bounds = (arg2 as Map<String, Rect>)[key]
                        if (bounds != null) {
                            rect = bounds
                        }
                    }
                }
            }
        }
        return rect
    }

    /**
     * Runs the side-effect kinds. invoke reaches it for every kind it does not handle itself, and
     * any kind not listed here lands in the favourite toggle at the end.
     */
    fun perform() {
        when (kind) {
            0 -> {
                val outlineRef = target as Ref.ObjectRef<Outline?>
                val shape = (arg1 as t_2).shape
                val drawScope = arg2 as ContentDrawScope
                // Runs from t_2.draw inside observeReads, so state read by createOutline is
                // tracked there. The outline goes back to the draw through the shared ObjectRef.
                outlineRef.element = shape.createOutline(drawScope.size, drawScope.layoutDirection, drawScope)
            }

            5 -> {
                val pass = target as LookaheadPassDelegate
                val delegate = arg2 as LayoutNodeLayoutDelegate
                // Before placement, the place-order counter goes back to 0. Each child's current
                // order is saved and then set to Int.MAX_VALUE, and that value remains only if the
                // child is not placed again during placeChildren.
                delegate.nextChildLookaheadPlaceOrder = 0
                val children = delegate.layoutNode._children
                val count = children.size
                if (count > 0) {
                    val content = children.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                        child.previousPlaceOrder = child.placeOrder
                        child.placeOrder = Int.MAX_VALUE
                        // Only a child measured in the layout block is rewritten, to not used;
                        // every other value is left as it is.
                        if (child.measuredByParent == LayoutNode.UsageByParent.InLayoutBlock) {
                            child.measuredByParent = LayoutNode.UsageByParent.NotUsed
                        }
                    } while (++index < count)
                }
                // Cleared before placement and copied into previousUsedDuringParentLayout at the
                // end, so the previous flag records whether the lines were used during this pass.
                pass.forEachChildAlignmentLinesOwner { it.alignmentLines.usedDuringParentLayout = false }
                val lookahead = pass.innerCoordinator.lookaheadDelegate
                if (lookahead != null) {
                    // The parent's alignment-placing flag is copied to each child's lookahead
                    // delegate for the duration of placeChildren, and set back to false right
                    // after it.
                    val placingForAlignment = lookahead.isPlacingForAlignment
                    val list = (arg2 as LayoutNodeLayoutDelegate).layoutNode.children
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = list[i].nodes.outerCoordinator.lookaheadDelegate
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = placingForAlignment
                        }
                    }
                }
                (arg1 as LookaheadDelegate).measureResult.placeChildren()
                if (pass.innerCoordinator.lookaheadDelegate != null) {
                    val list = (arg2 as LayoutNodeLayoutDelegate).layoutNode.children
                    val size = list.size
                    for (i in 0 until size) {
                        val childLookahead = list[i].nodes.outerCoordinator.lookaheadDelegate
                        if (childLookahead != null) {
                            childLookahead.isPlacingForAlignment = false
                        }
                    }
                }
                val laidOut = delegate.layoutNode._children
                val laidOutCount = laidOut.size
                if (laidOutCount > 0) {
                    val content = laidOut.content
                    var index = 0
                    do {
                        val child = (content[index] as LayoutNode).layoutDelegate.lookaheadPassDelegate!!
                        val previous = child.previousPlaceOrder
                        val current = child.placeOrder
                        // A child is marked not placed only when it was skipped this pass but had
                        // a real order before. A previous order of 2 with a current order of
                        // Int.MAX_VALUE marks the subtree; Int.MAX_VALUE on both sides does not
                        // mark it again.
                        if (previous != current && current == Int.MAX_VALUE) {
                            child.markSubtreeAsNotPlaced()
                        }
                    } while (++index < laidOutCount)
                }
                pass.forEachChildAlignmentLinesOwner {
                    it.alignmentLines.previousUsedDuringParentLayout = it.alignmentLines.usedDuringParentLayout
                }
            }

            6 -> {
                (target as NodeCoordinator).drawContainedDrawModifiers(arg1 as Canvas, arg2 as GraphicsLayer?)
            }

            7 -> {
                val view = target as View
                // Both the attach-state listener and the pooling-container listener are removed
                // from the same view.
                view.removeOnAttachStateChangeListener(arg1 as View.OnAttachStateChangeListener)
                val listener = arg2 as PoolingContainerListener
                view.removePoolingContainerListener(listener)
            }

            // Kinds 8 to 11 each post a DispatchRunnable to the captured executor with the same
            // two arguments, using kinds 9, 10, 12 and 13 respectively.
            8 -> {
                (target as Executor).execute(DispatchRunnable(9, arg1, arg2))
            }

            9 -> {
                (target as Executor).execute(DispatchRunnable(10, arg1, arg2))
            }

            10 -> {
                (target as Executor).execute(DispatchRunnable(12, arg1, arg2))
            }

            11 -> {
                (target as Executor).execute(DispatchRunnable(13, arg1, arg2))
            }

            // The float state is truncated by toInt, so 2.9 is passed as 2.
            12 -> {
                (target as (Int, Boolean) -> Any?).invoke(
                    (arg1 as MutableFloatState).floatValue.toInt(),
                    (arg2 as MutableState<Boolean>).value,
                )
            }

            13 -> {
                // Only an explicit true opens the terms; any other value shows a short toast
                // instead, since duration 0 is Toast.LENGTH_SHORT.
                if ((target as AuthState).signedIn == true) {
                    (arg2 as MutableState<Boolean>).value = true
                } else {
                    Toast.makeText(arg1 as Context, "Please sign in first to view Terms and Conditions", 0).show()
                }
            }

            14 -> {
                // While blocked, a short toast is shown and the flag is left unchanged.
                if ((arg1 as State<Boolean>).value) {
                    Toast.makeText(target as Context, "You cannot rate when blocked", 0).show()
                } else {
                    (arg2 as MutableState<Boolean>).value = true
                }
            }

            15 -> {
                (target as CoroutineScope).launch(
                    block = ScrollToMessagesTask(arg1 as List<ChatMessage>, arg2 as LazyListState, null),
                )
            }

            16 -> {
                // A null message still clears the selection set; in that case only the selected id
                // keeps its old value.
                val message = target as ChatMessage?
                if (message != null) {
                    (arg1 as MutableState<String>).value = message.id
                }
                (arg2 as MutableState<Any?>).value = emptySet<Any?>()
            }

            // The flag is cleared before muting is toggled.
            17 -> {
                (arg2 as MutableState<Boolean>).value = false
                (target as ChatViewModel).toggleMute(arg1 as Context)
            }

            18 -> {
                val model = target as ChatViewModel
                val messages = model.mutableMessages
                // Ids are collected before the list is emptied below, because the delete task
                // needs them. A message without a server id contributes its local id only when
                // every character is a digit; otherwise it is skipped.
                val ids = (messages.value as Iterable<ChatMessage>).mapNotNull { message ->
                    message.serverId ?: message.id.takeIf { id -> id.all { Character.isDigit(it) } }
                }
                model.viewModelScope.launch(block = DeleteMessagesTask(ids, model, null))
                // The clear-all time is held in the model and also persisted in preferences under
                // "clear_all_timestamp".
                model.clearAllTimestamp = System.currentTimeMillis()
                model.prefs.edit().putLong("clear_all_timestamp", model.clearAllTimestamp).apply()
                val empty = emptyList<ChatMessage>()
                messages.value = empty
                model.knownMessageIds.clear()
                model.chatCacheManager.saveMessages(empty)
                val session: SessionManager = model.repository.sessionManager
                // The session's last message timestamp and last seen message id are reset to 0,
                // together with the emptied list and cache.
                session.setLastMessageTimestamp(0L)
                session.setLastSeenMessageId(0L)
                (arg1 as MutableState<Any?>).value = emptySet<Any?>()
                (arg2 as MutableState<Boolean>).value = false
            }

            19 -> {
                val step = target as NavRouteTarget?
                if (step != null && step.requiresInteraction) {
                    // Only a step that requires interaction gets here. The flag is set, and the
                    // current step is recorded as completed under a key built from its value; a
                    // step value of 3 gives "interaction_completed:3".
                    val state = arg2 as MutableState<Boolean>
                    state.value = true
                    val progress = arg1 as TutorialManager
                    val currentStep = progress.stepState
                    val key = "interaction_completed:${currentStep.value}"
                    progress.preferences.edit().putBoolean(key, true).apply()
                    Objects.toString(currentStep.value)
                }
            }

            21 -> {
                // The callback runs only when the first flag is already true. Otherwise the second
                // flag is set and the callback is not called.
                if ((target as MutableState<Boolean>).value) {
                    (arg1 as () -> Any?).invoke()
                } else {
                    (arg2 as MutableState<Boolean>).value = true
                }
            }

            // The filters return to their defaults before navigating, so the list opens with them.
            22 -> {
                (target as MatchesViewModel).clearAllFilters()
                (arg2 as MutableState<Boolean>).value = false
                (arg1 as NavController).navigate("matchesList", NavLambda.POP_UP_TO_FAVOURITES as NavOptionsBuilder.() -> Unit)
            }

            23 -> {
                val clipboard = target as ClipboardManager
                // Only the code text of the booking code is copied, as a plain AnnotatedString.
                clipboard.setText(AnnotatedString((arg1 as BookingCode).code))
                Toast.makeText(arg2 as Context, "Booking code copied to clipboard", 0).show()
            }

            24 -> {
                val model = target as PlacedBetHistoryViewModel
                val entity = arg1 as PlacedJalvedorEntity
                // The reuse task is launched and navigation follows at once, without waiting for
                // the task.
                model.viewModelScope.launch(block = ReuseJalvedorTask(entity, model, null))
                (arg2 as NavController).navigate("betsList/0", NavLambda.POP_UP_TO_HISTORY as NavOptionsBuilder.() -> Unit)
            }

            // Passing a null email to putString removes the key. The callback runs after apply,
            // which updates the in-memory preferences at once.
            25 -> {
                (target as Context).getSharedPreferences("misavo_prefs", 0).edit()
                    .putString("pending_subscription_email", arg1 as String?).apply()
                (arg2 as () -> Any?).invoke()
            }

            26 -> {
                val activeNetworkInfo: NetworkInfo? = (target as ConnectivityManager).activeNetworkInfo
                val state = arg1 as MutableState<Boolean>
                // The flag is true only for an active network that is connected or connecting; no
                // active network gives false. Terms are loaded only in the true case.
                state.value = activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting
                if (state.value) {
                    (arg2 as TermsViewModel).loadTerms(true)
                }
            }

            else -> {
                // Toggles the favourite for the loaded match. The toast shows even when no match
                // is loaded, and its text depends only on the captured state: true shows "Removed
                // from favorites", false shows "Added to favorites".
                val model = target as MatchDetailsViewModel
                val value = model.match.value as Match?
                if (value != null) {
                    model.viewModelScope.launch { MatchFavoriteToggle(model, value)() }
                }
                Toast.makeText(
                    arg1 as Context,
                    if ((arg2 as State<Boolean>).value) "Removed from favorites" else "Added to favorites",
                    0,
                ).show()
            }
        }
    }

    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val value = (target as State<LazyListIntervalContent>).value
                val state = arg1 as LazyListState
                // The key index map covers only the state's nearest range over the current
                // interval content.
                val keyIndexMap = NearestRangeKeyIndexMap(state.nearestRange, value)
                return LazyListItemProviderImpl(state, value, arg2 as LazyItemScopeImpl, keyIndexMap)
            }

            // The page content and the optional key function are read from their states, while the
            // page-count lambda is called at construction.
            2 -> return PagerLayoutIntervalContent(
                (target as State<@Composable PagerScope.(Int) -> Unit>).value,
                (arg1 as State<((Int) -> Any)?>).value,
                (arg2 as () -> Int).invoke(),
            )

            3 -> return computeRect()

            4 -> {
                (target as () -> Any?).invoke()
                // The keyboard is shown only for the "PrimaryEditable" tag, after the callback has
                // run. Any other tag, or a null controller, just returns true.
                if ((arg1 as String?) == "PrimaryEditable") {
                    val controller = arg2 as SoftwareKeyboardController?
                    controller?.show()
                }
                return true
            }

            20 -> return computeRect()

            27 -> {
                val selections = (target as State<BetslipUiState>).value.selections as Iterable<BetSelection>
                val match = arg1 as Match
                val market = arg2 as Market
                // Finds the first selection for this match whose selection type equals the market
                // type's name; if there is none, the result is null.
                val selection = selections.firstOrNull {
                    it.matchId == match.id && it.selectionType == market.type.name
                }
                return selection?.selection
            }

            else -> {
                perform()
                return Unit
            }
        }
    }
}
