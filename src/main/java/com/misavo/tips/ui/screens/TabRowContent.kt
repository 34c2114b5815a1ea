/*
 * Emits one rounded, disabled Tab per item, marking the one at selectedIndex as selected and
 * titling each with its pair's first element.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp

internal class TabRowContent(
    private val cornerRadius: Dp,
    private val selectedIndex: Int,
    private val contentColor: Long,
    private val items: List<Pair<String, *>>
) {

    @Composable
    operator fun invoke() {
        // The pair's second element is ignored, and an out-of-range selectedIndex leaves every tab
        // unselected.
        items.forEachIndexed { index, (title, _) ->
            Tab(
                selected = selectedIndex == index,
                onClick = PlaceholderProvider.NoOpSlot15,
                modifier = Modifier.clip(RoundedCornerShape(cornerRadius)),
                enabled = false,
                text = { TabTitleText(title, index, selectedIndex, androidx.compose.ui.textUnitOf(contentColor)) }
            )
        }
    }
}
