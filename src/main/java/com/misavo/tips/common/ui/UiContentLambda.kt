/*
 * Defines factories that capture their arguments and return ready-made lambdas for the chat and
 * upgrade screens. Four of the five return AnimatedVisibilityScope content for use in
 * AnimatedVisibility, and RatingSubmitAction returns a plain callback. Nothing runs when a factory
 * is called; the work happens only when the returned lambda is invoked or composed. That work is
 * showing the retry dialog, scrolling the chat list, rendering the status panel, saving a rating,
 * or drawing the upgrade title.
 */
package com.misavo.tips.common.ui

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.misavo.tips.ui.chat.ChatStatusPanel
import com.misavo.tips.ui.chat.ChatViewModel
import com.misavo.tips.ui.screens.AppColors
import com.misavo.tips.ui.screens.ScreenDimens
import com.misavo.tips.ui.screens.WindowInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import model.DialogState
import uimodel.PanelModel

/**
 * Shows the retry view inside a dialog that cannot be dismissed by back press or outside click.
 */
internal fun UiContentLambda(
    state: DialogState,
    onRetry: () -> Unit,
    modifier: Modifier,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    Dialog(
        onDismissRequest = NoOpAction,
        properties = DialogProperties(false, false, false),
    ) {
        // The first two false flags of DialogProperties turn off back-press and outside-click
        // dismissal, and NoOpAction ignores any dismiss request, so the dialog stays up until the
        // caller stops composing this content.
        ErrorView(state, onRetry, modifier)
    }
}

/**
 * Floating button that scrolls the chat list down to its last message.
 */
internal fun ScrollToBottomButtonContent(
    scope: CoroutineScope,
    messages: List<*>,
    listState: LazyListState,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    FloatingActionButton(
        onClick = {
            scope.launch { listState.animateScrollToItem(messages.lastIndex.coerceAtLeast(0)) }
        },
        containerColor = Color(0xFF00C853),
        contentColor = Color.White,
    ) {
        // The content description gives the icon-only button a label for accessibility services.
        Icon(Icons.Default.KeyboardArrowDown, contentDescription = "Scroll to bottom")
    }
}

/**
 * The lambda reads active.value and text.value while composing, so the panel recomposes whenever
 * either State changes, even though the lambda itself is created only once.
 */
internal fun ChatStatusPanelContent(
    model: PanelModel,
    active: State<Boolean>,
    text: State<String>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    ChatStatusPanel(model, active.value, text.value)
}

/**
 * Submits a rating, remembers it locally and closes the rating dialog.
 */
internal fun RatingSubmitAction(
    viewModel: ChatViewModel,
    context: Context,
    showRatingDialog: MutableState<Boolean>,
): (Int, Boolean, String) -> Unit = { rating, checked, comment ->
    viewModel.submitRating(rating, checked, comment)
    val sharedPreferences = context.getSharedPreferences("rating_prefs", Context.MODE_PRIVATE)
    sharedPreferences.edit().putInt("user_rating", rating).putBoolean("rating_saved", true).apply()
    showRatingDialog.value = false
}

/**
 * Title of the premium upgrade offer, sized for the current window size class.
 */
internal fun UpgradeTitleContent(
    windowInfo: WindowInfo,
    isMonthlyPlan: MutableState<Boolean>,
    planDays: MutableState<Int>,
): @Composable AnimatedVisibilityScope.() -> Unit = {
    val title = if (isMonthlyPlan.value) {
        "${planDays.value}-Day Premium Upgrade"
    } else {
        "${planDays.value * 12}-Day Annual Premium Upgrade"
    }
    val titleMedium = MaterialTheme.typography.titleMedium
    val fontSize = when (windowInfo.sizeClass.ordinal) {
        // Font size follows the size-class ordinal: 0, 1 and 2 map to small, medium and large, and
        // any other ordinal throws. The title above uses planDays directly for a monthly plan and
        // planDays × 12 otherwise, so planDays 30 gives "30-Day Premium Upgrade" or "360-Day
        // Annual Premium Upgrade".
        0 -> ScreenDimens.titleSizeSmall
        1 -> ScreenDimens.titleSizeMedium
        2 -> ScreenDimens.titleSizeLarge
        else -> throw NoWhenBranchMatchedException()
    }
    val bottomSpacing = when (windowInfo.sizeClass.ordinal) {
        // The bottom padding uses the same ordinal mapping, so a new size class would also need a
        // spacing value here to avoid the exception.
        0 -> ScreenDimens.titleSpacingSmall
        1 -> ScreenDimens.titleSpacingMedium
        2 -> ScreenDimens.titleSpacingLarge
        else -> throw NoWhenBranchMatchedException()
    }
    Text(
        text = title,
        modifier = Modifier.padding(top = 4.dp, bottom = bottomSpacing),
        color = AppColors.primaryText,
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        style = titleMedium,
    )
}
