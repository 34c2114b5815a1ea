/*
 * Draws a dark elevated surface holding actions for the current message selection, plus a small
 * clickable icon-and-label composable. The overlay finds out whether exactly one id is selected,
 * looks that message up in the view model's current messages, and allows editing only when it came
 * from the user. It then hands these values and the shared state holders to MessageActionsContent,
 * which builds the actual actions.
 */
package com.misavo.tips.ui.chat

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.misavo.tips.data.model.ChatMessage
import kotlinx.coroutines.CoroutineScope

@Composable
fun AnimatedVisibilityScope.SelectedMessageOverlay(
    viewModel: ChatViewModel,
    selectedIds: MutableState<Set<String>>,
    replyTarget: MutableState<ChatMessage?>,
    context: Context,
    scope: CoroutineScope,
    isExpanded: MutableState<ChatMessage?>,
    lastAction: MutableState<Boolean>
) {
    // With zero or several ids selected, selectedMessage stays null, so canEdit is false.
    val isSingleSelection = selectedIds.value.size == 1
    val selectedMessage = if (isSingleSelection) {
        val selectedId = selectedIds.value.first()
        // firstOrNull gives null when the selected id is not among the loaded messages, which also
        // turns editing off.
        viewModel.messages.value.firstOrNull { it.id == selectedId }
    } else null
    val canEdit = selectedMessage != null && selectedMessage.isFromUser

    Surface(
        color = Color(0xFF1A2A3A),
        shadowElevation = 8.dp
    ) {
        // MessageActionsContent returns a composable lambda, and the trailing () invokes it so its
        // content is emitted inside the Surface.
        MessageActionsContent(
            isSingleSelection,
            selectedMessage,
            canEdit,
            selectedIds,
            viewModel,
            replyTarget,
            context,
            scope,
            isExpanded,
            lastAction
        )()
    }
}

/** A clickable action with an icon above a short label. */
@Composable
fun LabeledOverlay(
    icon: @Composable () -> Unit,
    label: String,
    onClick: () -> Unit
) {
    // clickable comes before padding, so the padded area is part of the touch target.
    Column(
        modifier = Modifier
            .clickable(onClick = onClick)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        icon()
        Text(
            text = label,
            color = Color.White.copy(alpha = 0.8f),
            fontSize = 9.sp,
            maxLines = 1
        )
    }
}
