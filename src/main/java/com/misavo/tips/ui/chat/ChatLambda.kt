package com.misavo.tips.ui.chat

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import app.obnetro.JalveDorState as JalveDorUiState
import com.misavo.tips.MainActivity
import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.domain.model.TipPrediction
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.FinishedViewModel
import com.misavo.tips.presentation.matches.InPlayViewModel
import com.misavo.tips.presentation.matches.NextHourViewModel
import com.misavo.tips.presentation.matches.UpcomingViewModel
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import com.misavo.tips.ui.components.TutorialStep as CategoryItem
import com.misavo.tips.ui.fragments.ScrollToOffsetAnimator
import com.misavo.tips.ui.screens.FavoriteToggleJob
import com.misavo.tips.ui.screens.FavoriteToggleTask
import com.misavo.tips.ui.screens.favoriteToggleEffect
import com.misavo.tips.ui.screens.ScreenLambdas
import com.misavo.tips.ui.screens.ToggleFavoriteTask
import com.misavo.tips.ui.screens.setExpandedIndex
import app.di.fragment.FreeTipsUiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.match.sync.TutorialManager as TabSelector
import tasks.DispatchRunnable as MainThreadTask

/**
 * Which types first, second and third hold depends on kind, and the unchecked casts fail at call
 * time if they disagree.
 */
@Suppress("UNCHECKED_CAST")
class ChatLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int,
) : (Any?) -> Any? {

    /**
     * Reorders the arguments to context, scope, view model, the order in which the
     * favourite-toggle kinds read first, second and third.
     */
    constructor(scope: CoroutineScope, viewModel: ViewModel, context: Context, kind: Int) :
        this(context, scope, viewModel, kind)

    companion object {

        @JvmStatic
        fun openDeepLink(context: Context, activity: Activity?, url: String) {
            val section = parseDeepLink(url) ?: return
            // A referral link runs as a task on the UI thread and is dropped when no activity is
            // given.
            if (section == "referral") {
                if (activity != null) {
                    activity.runOnUiThread(MainThreadTask(12, context, activity))
                }
            } else {
                try {
                    context.startActivity(Intent(context, MainActivity::class.java).apply {
                        putExtra("navigate_to", section)
                        // With single-top, a MainActivity already at the top of the task receives
                        // the intent in onNewIntent instead of a new instance being created.
                        flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    })
                } catch (e: Exception) {
                    // A link that cannot be opened is ignored.
                }
            }
        }

        // Maps the host of a misavo:// link to an in-app route, or null when the link is not handled.
        @JvmStatic
        fun parseDeepLink(url: String): String? {
            val uri = Uri.parse(url)
            if (uri.scheme != "misavo") return null
            return when (uri.host?.lowercase() ?: return null) {
                "support", "chat" -> "chat"
                "in-play", "inplay" -> "in_play"
                "upcoming" -> "upcoming"
                "finished" -> "finished"
                "favourites", "favorites" -> "favourites"
                "all-events", "allevents" -> "all_events"
                "leaderboard" -> "leaderboard"
                "free-tips", "freetips" -> "free_tips"
                "tips-premium", "tipspremium" -> "tips_premium"
                "booking-codes", "bookingcodes", "public-booking-codes" -> "booking_codes"
                "bet-builder", "pelladex" -> "bet_builder"
                "bet-slip", "jalvedor" -> "bet_slip"
                "bet-history", "bethistory" -> "bet_history"
                "subscription", "subscribe" -> "subscription"
                "referral" -> "referral"
                "next-hour", "nexthour" -> "next_hour"
                "archive" -> "archive"
                else -> null
            }
        }
    }

    fun invoke(value: String) {
        when (kind) {
            1 -> {
                (first as a1.h_2).clearFocus()
                (second as MutableState<String>).value = value
                (third as MutableState<Boolean>).value = true
            }

            2 -> {
                // Steps are one-based, so index 0 gives step 1; an unknown category leaves the
                // step alone, but the flag is still cleared.
                val index = (first as List<CategoryItem>).indexOfFirst { it.category == value }
                if (index >= 0) (second as TabSelector).setTutorialStep(index + 1)
                (third as MutableState<Boolean>).value = false
            }

            3 -> {
                // A tip is passed on only when one matches the id, the first flag is true and its
                // prediction is one of the six listed outcomes; otherwise nothing happens.
                val tip = ((third as State<FreeTipsUiState>).value.tips as List<FreeTip>).firstOrNull { it.matchId == value }
                if (tip != null && (first as MutableState<Boolean>).value) {
                    when (tip.prediction) {
                        TipPrediction.HOME, TipPrediction.DRAW, TipPrediction.AWAY,
                        TipPrediction.HOME_OR_DRAW, TipPrediction.DRAW_OR_AWAY,
                        TipPrediction.HOME_OR_AWAY -> {
                            (second as FreeTipsViewModel).handleFetchedTips(listOf(tip))
                        }
                    }
                }
            }

            // This kind and the ones after it each launch a favourite toggle for the id in the
            // captured scope, each with the view model of its screen.
            6 -> {
                (second as CoroutineScope).launch(
                    block = FavoriteToggleJob(third as FinishedViewModel, value, first as Context)
                )
            }

            7 -> {
                (second as CoroutineScope).launch { FavoriteToggleTask(third as InPlayViewModel, value, first as Context) }
            }

            9 -> {
                (second as CoroutineScope).launch { favoriteToggleEffect(third as NextHourViewModel, value, first as Context) }
            }

            else -> {
                (second as CoroutineScope).launch { ToggleFavoriteTask(third as UpcomingViewModel, value, first as Context) }
            }
        }
    }

    override fun invoke(arg: Any?): Any? {
        when (kind) {
            0 -> {
                val context = first as Context
                val message = second as ChatMessage
                val activity = third as Activity?
                return WebView(context).apply {
                    settings.javaScriptEnabled = true
                    settings.domStorageEnabled = true
                    settings.loadWithOverviewMode = true
                    settings.useWideViewPort = true
                    // Colour 0 is fully transparent, so the chat background shows behind the page.
                    setBackgroundColor(0)
                    setLayerType(View.LAYER_TYPE_HARDWARE, null)
                    // Scripts in the message reach WebBridge under the name Android, which needs
                    // the JavaScript setting above.
                    addJavascriptInterface(WebBridge(activity, context), "Android")
                    webViewClient = TermsWebViewClient(0, context, activity)
                    loadDataWithBaseURL(null, message.text, "text/html", "UTF-8", null)
                }
            }

            4 -> {
                // Scrolls to the same fraction of the content as the touch point has of the track height.
                val fraction = (arg as Offset).y / (first as PointerInputScope).size.height
                val scrollState = second as ScrollState
                // Example: a touch at y 300 on a 1200-pixel track gives 0.25, and with a maxValue
                // of 4000 the scroll animates to 1000.
                val position = fraction * scrollState.maxValue
                (third as CoroutineScope).launch { ScrollToOffsetAnimator(scrollState, position).animate() }
            }

            5 -> {
                val scope = arg as LazyListScope
                val selections = (first as State<JalveDorUiState>).value.selections
                val model = second as JalveDorViewModel
                val controller = third as NavController
                // Keys, content types and rows all index the same selections list, so they stay
                // aligned item by item.
                val keys = IndexedItemMapper(ScreenLambdas.selectionKey, selections, 4)
                val contentTypes = IndexedItemMapper(ScreenLambdas.selectionContentType, selections, 5)
                val content = ChatListItemRenderer(selections, model, controller, 1)
                // A selection's key is never null (its id), so the mapper serves as the list's key.
                scope.items(selections.size, keys as (Int) -> Any, contentTypes) { index -> content.renderItem(this, index) }
            }

            8 -> {
                val index = (arg as Number).toInt()
                (second as MutableState<Int>).value = index
                (first as SharedPreferences).edit().putInt("selected_tab", index).apply()
                setExpandedIndex(third as MutableState<Int>, -1)
            }

            else -> invoke(arg as String)
        }
        return Unit
    }
}
