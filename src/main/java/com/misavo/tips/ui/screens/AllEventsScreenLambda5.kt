/*
 * Row-scoped content that pairs a 20dp refresh icon from AppUtilsKt with an 8dp gap and a "Refresh
 * Data" label.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.util.compat.AppUtilsKt

internal object AllEventsScreenLambda5 {
    /**
     * The explicit spacer gives a fixed gap whatever arrangement the caller's row uses. The
     * "Refresh" description lets screen readers announce the icon along with the label.
     */
    val content: @Composable RowScope.() -> Unit = {
        Icon(
            imageVector = AppUtilsKt.getRefreshIcon(),
            contentDescription = "Refresh",
            modifier = Modifier.size(20.dp)
        )
        Spacer(Modifier.width(8.dp))
        Text(text = "Refresh Data")
    }
}
