package com.misavo.tips.ui.screens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.misavo.tips.domain.model.BetSelection

/**
 * Item content for a lazy list of bet selections. Each row gets its two
 * callbacks bound to its own selection and remembered per callback/selection.
 */
internal fun BetSelectionItemContent(
    betSelections: List<BetSelection>,
    onPrimaryAction: (BetSelection) -> Unit,
    onSecondaryAction: (BetSelection) -> Unit,
    isLocked: Boolean
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val selection = betSelections[index]
    val recyclePrimaryAction = remember(onPrimaryAction, selection) {
        { onPrimaryAction(selection) }
    }
    val recycleSecondaryAction = remember(onSecondaryAction, selection) {
        { onSecondaryAction(selection) }
    }
    RecycleBinItem(
        selection,
        recyclePrimaryAction,
        recycleSecondaryAction,
        isLocked
    )
}
