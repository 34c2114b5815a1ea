/*
 * Defines the Show All button content: a white list icon, an 8dp gap and a white label, laid out
 * in the caller's row.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import util.getListIcon

/**
 * Declared as a var, so code in the same module can replace this content; softWrap false with
 * maxLines 1 keeps the label on one line and ends it with an ellipsis when the row is too narrow.
 */
internal var TipsScreenKt_lambda4: @Composable RowScope.() -> Unit = {
    Icon(getListIcon(), contentDescription = "Show All", tint = Color.White)
    Spacer(
        Modifier.width(
            8.dp
        )
    )
    Text(
        "Show All",
        color = Color.White,
        overflow = TextOverflow.Ellipsis,
        softWrap = false,
        maxLines = 1
    )
}
