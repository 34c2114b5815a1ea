package com.misavo.tips.ui.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable

/**
 * The leaderboard over a match list, in a bottom sheet that opens fully; [onDismiss] runs when it
 * is swiped away. [content] is the leaderboard itself.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LeaderboardSheet(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    ModalBottomSheet(
        onDismissRequest = onDismiss,
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
    ) {
        content()
    }
}
