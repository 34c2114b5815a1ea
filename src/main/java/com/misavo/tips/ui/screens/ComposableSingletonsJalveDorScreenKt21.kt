/*
 * Holds one fixed lambda that draws a white delete icon inside a button row, with no state or
 * parameters of its own.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import icons.ComposeModifierUtils

/** Button content showing the recycler bin icon. */
internal object ComposableSingletonsJalveDorScreenKt21 {
    /**
     * The lambda is row-scoped so it can fill a button's content slot. The icon is 22.dp and
     * always tinted white, whatever content color the button gives, and the description gives
     * screen readers a label.
     */
    val content: @Composable RowScope.() -> Unit = {
        val icon = ComposeModifierUtils.deleteIcon()
        val modifier = Modifier.size(22.dp)
        Icon(
            imageVector = icon,
            contentDescription = "Recycler Bin",
            modifier = modifier,
            tint = Color.White
        )
    }
}
