package com.misavo.tips.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.match.sync.UiHelpers
import app.util.compat.AppUtilsKt
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width

/** Content of the refresh button: icon, gap and label. */
internal val EmptyStateViewLambda1: @Composable RowScope.() -> Unit = {
    Icon(
        imageVector = AppUtilsKt.refreshIcon(),
        contentDescription = "Refresh",
        modifier = Modifier.size(20.dp),
        tint = Color.Black
    )
    Spacer(Modifier.width(8.dp))
    Text(
        text = "REFRESH",
        color = Color.Black,
        fontWeight = FontWeight.Bold
    )
}
