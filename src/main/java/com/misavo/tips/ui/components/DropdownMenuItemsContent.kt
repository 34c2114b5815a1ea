package com.misavo.tips.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import shape.AppShapes

/**
 * Content of the exposed dropdown menu: one [DropdownMenuItem] per index in [indices].
 *
 * The row at [selectedIndex] gets a translucent yellow background. Clicking a row runs a
 * [SelectItemAction] built from the row index, [state] and [onSelect].
 *
 * @param indices Indices of the entries to show.
 * @param selectedIndex Index of the currently selected entry, highlighted in the list.
 * @param onSelect Callback passed to the click action of each row.
 * @param sizeDp Size passed to the text of each row.
 * @param state State passed to the click action of each row.
 */
@Composable
fun ColumnScope.DropdownMenuItemsContent(
    indices: IntRange,
    selectedIndex: Int,
    onSelect: (Int) -> Unit,
    sizeDp: Float,
    state: MutableState<Int?>
) {
    // An empty range renders no rows, and a selectedIndex outside the range highlights none.
    for (item in indices) {
        val menuItemColors = MenuDefaults.itemColors(textColor = Color.White)
        // Only the selected row gets the yellow tint at 20% alpha; the others stay transparent so
        // the menu background shows through.
        val containerColor =
            if (item == selectedIndex) Color(0xFFFFD600).copy(alpha = 0.2f) else Color.Transparent
        val modifier = Modifier.background(containerColor, AppShapes.menuItem)
        DropdownMenuItem(
            text = { DropdownItemText(item, sizeDp) },
            onClick = remember(onSelect, item) { SelectItemAction(item, state, onSelect) },
            modifier = modifier,
            colors = menuItemColors
        )
    }
}
