package com.misavo.tips.ui.chat

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.layout.ResponsiveDimensions2

/**
 * The support chat ("Contact us"), as compiled-form callers name it (ContentLambda kind 13 is its
 * restart lambda). Bit 2 of default asks for the screen's own ChatViewModel.
 */
fun ChatScreen(
    onBack: () -> Unit,
    navController: NavController,
    viewModel: ChatViewModel?,
    composer: Composer,
    changed: Int,
    default: Int,
) {
    val block: @Composable () -> Unit = {
        val resolved = if (default and 4 != 0 || viewModel == null) hiltViewModel<ChatViewModel>() else viewModel
        ChatScreenBody(onBack, resolved)
    }
    @Suppress("UNCHECKED_CAST")
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}

/**
 * Header with the agent's online state and a message search, the conversation, and the input bar.
 * Sending goes through ChatViewModel.sendMessage, which applies the sign-in and spam rules; the
 * list follows the newest message.
 */
@Composable
fun ChatScreenBody(onBack: () -> Unit, viewModel: ChatViewModel = hiltViewModel()) {
    val dimensions = ResponsiveDimensions2.rememberDimensions(r_2(currentComposer))
    val messages by viewModel.getMessages().collectAsState()
    val adminOnline by viewModel.getAdminOnlineFlow().collectAsState()
    val blocked by viewModel.getBlockedFlow().collectAsState()
    val input = remember { mutableStateOf("") }
    val searchVisible = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    // The header's search field, while open, narrows the list to messages containing the query.
    val shown = if (!searchVisible.value || searchQuery.value.isBlank()) messages
        else messages.filter { it.text.contains(searchQuery.value, ignoreCase = true) }
    // Each row shows its author ("You" or "Support"), time and text; a tap selects the message and
    // closes the search.
    val rows = ChatListItemRenderer(shown, viewModel, searchVisible, 0)
    val listState = rememberLazyListState()

    LaunchedEffect(shown.size) {
        if (shown.isNotEmpty()) listState.animateScrollToItem(shown.lastIndex)
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The header's back button leaves; its trailing button opens and closes the search field.
        SupportHeaderScreen(
            dimensions,
            searchVisible.value,
            onBack,
            {
                searchVisible.value = !searchVisible.value
                if (!searchVisible.value) searchQuery.value = ""
            },
            adminOnline,
            blocked,
            searchQuery.value,
            { searchQuery.value = it }
        )
        LazyColumn(modifier = Modifier.weight(1f), state = listState) {
            items(shown.size) { index -> rows.renderItem(this, index) }
        }
        ChatInputBarContent(
            onAttachClick = {},
            text = input.value,
            onSendClick = {
                viewModel.sendMessage(input.value)
                input.value = ""
            },
            onValueChange = { input.value = it },
            leadingIcon = dimensions,
            changedBits = 0,
        )
    }
}
