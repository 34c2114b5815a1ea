package com.misavo.tips.ui.chat

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.r_2
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.layout.ResponsiveDimensions2
import com.misavo.tips.data.model.ChatMessage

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
 * The chat's parts joined: the header with the agent's state and a search (SupportHeaderScreen),
 * the conversation (ChatListBuilder's rows), the selected message's action row
 * (SelectedMessageOverlay), the reaction picker (ReactionBarLambda2), the editing banner
 * (ChatMessageContent) and the input bar. Sending, replying, reacting, editing and deleting go
 * through ChatViewModel, which applies the sign-in and spam rules.
 */
@Composable
fun ChatScreenBody(onBack: () -> Unit, viewModel: ChatViewModel = hiltViewModel()) {
    val dimensions = ResponsiveDimensions2.rememberDimensions(r_2(currentComposer))
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val messages by viewModel.getMessages().collectAsState()
    val adminOnline by viewModel.getAdminOnlineFlow().collectAsState()
    val blocked by viewModel.getBlockedFlow().collectAsState()
    val input = remember { mutableStateOf("") }
    val searchVisible = remember { mutableStateOf(false) }
    val searchQuery = remember { mutableStateOf("") }
    // The header's search field, while open, narrows the list to messages containing the query.
    val shown = rememberUpdatedState(
        if (!searchVisible.value || searchQuery.value.isBlank()) messages
        else messages.filter { it.text.contains(searchQuery.value, ignoreCase = true) }
    )
    val listState = rememberLazyListState()
    // A tap on a row selects its message (ChatViewModel.selectMessage); the action row follows it.
    val selectedId by viewModel.getSelectedMessageIdFlow().collectAsState()
    val selectedIds = remember { mutableStateOf(emptySet<String>()) }
    val reactionTarget = remember { mutableStateOf<ChatMessage?>(null) }
    val editTarget = remember { mutableStateOf<ChatMessage?>(null) }
    val showClearDialog = remember { mutableStateOf(false) }
    // The id of the message being edited; ChatMessageContent's close sets it blank.
    val editingId = remember { mutableStateOf<String?>(null) }
    val replying by viewModel.replyingTo.collectAsState()

    LaunchedEffect(shown.value.size) {
        if (shown.value.isNotEmpty()) listState.animateScrollToItem(shown.value.lastIndex)
    }
    LaunchedEffect(selectedId) { selectedIds.value = setOfNotNull(selectedId) }
    LaunchedEffect(selectedIds.value) { if (selectedIds.value.isEmpty()) viewModel.selectedMessageId.value = null }
    // Edit puts the message's text in the input bar under the editing banner.
    LaunchedEffect(editTarget.value) {
        editTarget.value?.let {
            editingId.value = it.id
            input.value = it.text
            editTarget.value = null
        }
    }
    // Reply makes the message the target that the next send quotes.
    LaunchedEffect(replying) {
        replying?.let {
            ReplyActionLambda(it, viewModel, selectedIds)()
            viewModel.replyingTo.value = null
        }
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
            ChatListBuilder(shown, searchQuery, viewModel, searchVisible)(this)
        }
        AnimatedVisibility(visible = selectedIds.value.isNotEmpty()) {
            SelectedMessageOverlay(viewModel, selectedIds, reactionTarget, context, scope, editTarget, showClearDialog)
        }
        messages.firstOrNull { it.id == editingId.value }?.let { ChatMessageContent(it, viewModel, editingId) }
        ChatInputBarContent(
            onAttachClick = {},
            text = input.value,
            onSendClick = {
                val editing = editingId.value
                if (!editing.isNullOrEmpty()) {
                    viewModel.editMessage(editing, input.value)
                    editingId.value = null
                } else {
                    viewModel.sendMessage(input.value)
                }
                input.value = ""
            },
            onValueChange = { input.value = it },
            leadingIcon = dimensions,
            changedBits = 0,
        )
    }

    // React opens the picker; choosing an emoji reacts (ListItemContent) and closes it.
    reactionTarget.value?.let { target ->
        val pickerVisible = remember(target) { mutableStateOf(true) }
        LaunchedEffect(pickerVisible.value) { if (!pickerVisible.value) reactionTarget.value = null }
        Dialog(onDismissRequest = { reactionTarget.value = null }) {
            Surface(color = Color(0xFF1A2A3A), shape = RoundedCornerShape(16.dp)) {
                ReactionBarLambda2(viewModel, target.id, pickerVisible).invoke(currentComposer, 0)
            }
        }
    }
}
