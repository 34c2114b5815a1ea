/*
 * Draws one lazy-list row, looked up by index, in one of two layouts chosen by kind. Kind 0 builds
 * a clickable message card with three parts: a header showing the sender and time, a body that is
 * either a WebView or plain text, and a row of reactions. Any other kind hands the item to
 * JalveDorItem. The index must be valid for the same list the caller counted. AdMessageWebView
 * gets its WebView from ChatLambda's kind 0 factory when the view is first created.
 */
package com.misavo.tips.ui.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.data.model.ChatMessage
import com.misavo.tips.domain.model.BetSelection
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.screens.JalveDorItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * kind 0 expects ChatMessage items, a ChatViewModel and a MutableState<Boolean> as extra. Any
 * other kind expects BetSelection items, a JalveDorViewModel and a NavController. Passing the wrong
 * types throws ClassCastException when a row is rendered.
 */
class ChatListItemRenderer(
    private val items: List<Any?>,
    private val viewModel: androidx.lifecycle.ViewModel,
    private val extra: Any,
    private val kind: Int
) {
    /**
     * Any kind other than 0 falls to the JalveDorItem branch.
     */
    @Composable
    fun renderItem(
        scope: androidx.compose.foundation.lazy.LazyItemScope,
        index: Int
    ) {
        when (kind) {
            0 -> {
                val msg = items[index] as ChatMessage
                // Modifier order matters here. The 4dp vertical padding comes before the
                // background, so it makes a gap outside the card. The click area covers the whole
                // card, and the 12dp padding after it insets the content.
                Column(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth(1.0f)
                        .padding(vertical = 4.dp)
                        .background(Color(0xFF1A2A3A), RoundedCornerShape(8.dp))
                        .clickable(
                            onClick = MessageActionLambda(msg, viewModel as ChatViewModel, extra as androidx.compose.runtime.MutableState<Boolean>)
                        )
                        .padding(12.dp)
                ) {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The label and its color depend only on isFromUser, so every non-user
                        // message is labelled "Support".
                        Text(
                            text = if (msg.isFromUser) "You" else "Support",
                            color = Color(if (msg.isFromUser) 0xFFFFD700 else 0xFF4DD0E1),
                            fontWeight = FontWeight.Bold,
                            fontSize = 11.sp
                        )
                        // The weighted spacer takes all the free width, which pushes the timestamp
                        // to the row's right edge.
                        Spacer(modifier = androidx.compose.ui.Modifier.weight(1.0f))
                        // The timestamp is read as epoch milliseconds. It is formatted as day,
                        // short month, and 24-hour time in the device's default locale and time
                        // zone, and a new formatter is made on each composition.
                        Text(
                            text = SimpleDateFormat("dd MMM, HH:mm", Locale.getDefault()).format(
                                Date(msg.timestamp)
                            ),
                            color = Color.Gray,
                            fontSize = 10.sp
                        )
                    }
                    Spacer(modifier = androidx.compose.ui.Modifier.height(4.dp))
                    // Long messages are cut to three lines with an ellipsis.
                    // An agent's message (an ad) is HTML, shown by the WebView whose links the app opens.
                    if (msg.isAd && !msg.deleted) AdMessageWebView(msg) else
                    Text(
                        text = if (msg.deleted) "Message deleted" else msg.text,
                        color = Color.White,
                        fontSize = 13.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3
                    )
                    // The user's, the admin's and the agent's reactions, in that order.
                    Row {
                        // Each ReactionComposable is built and invoked at once, with 0, 1 or 2
                        // next to the field tested on its line. Reactions still show on deleted
                        // messages.
                        if (!msg.reaction.isNullOrBlank()) ReactionComposable(msg, 0)()
                        if (!msg.adminReaction.isNullOrBlank()) ReactionComposable(msg, 1)()
                        if (!msg.agentReaction.isNullOrBlank()) ReactionComposable(msg, 2)()
                    }
                }
            }

            else -> {
                // Items, view model and extra must match the non-zero kind, as described in the
                // KDoc above.
                val sel = items[index] as BetSelection
                JalveDorItem(
                    selection = sel,
                    viewModel = viewModel as JalveDorViewModel,
                    navController = extra as androidx.navigation.NavController
                )
            }
        }
    }
}

/** The HTML of an agent's message in a WebView (ChatLambda kind 0), which hands misavo:// links to the app. */
@Composable
private fun AdMessageWebView(message: ChatMessage) {
    // The `as?` cast gives null when the composition's context is not an Activity itself, for
    // example when it is a wrapper.
    val context = androidx.compose.ui.platform.LocalContext.current
    // There is no update block, so the factory runs only when the view is created. Later changes
    // to the same message do not reach an existing WebView.
    androidx.compose.ui.viewinterop.AndroidView(
        factory = { ChatLambda(it, message, context as? android.app.Activity, 0).invoke(null as Any?) as android.webkit.WebView },
        modifier = androidx.compose.ui.Modifier.fillMaxWidth(1.0f)
    )
}
