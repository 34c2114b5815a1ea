/*
 * Holds fixed pieces of composable content for the in-play screen as fields of one object, so each
 * lambda is created once and reused on every recomposition. The receiver type of each field
 * decides where it can be placed: inside AnimatedVisibility content, in a Column, in a Row such as
 * a button body, or in any plain slot. None of the fields hold state, so callers can share them
 * freely.
 */
package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme.ProgressColor
import util.getListIcon
import util.getRefreshIcon

object ComposableSingletonsInPlayScreen {

    /**
     * This progress bar has an AnimatedVisibilityScope receiver, so it can only be passed as
     * AnimatedVisibility content. It has the same 4.dp full-width bar and colour as lambda_3.
     */
    @JvmField
    val lambda_1: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth().height(4.dp),
            color = ProgressColor
        )
    }

    /**
     * Empty-state text for a Column. The \n in the literal splits the hint over two lines,
     * TextAlign.Center centres both lines, and the 16.dp spacer separates the hint from the
     * heading.
     */
    @JvmField
    val lambda_2: @Composable ColumnScope.() -> Unit = {
        Text("No predictions yet")
        Spacer(Modifier.height(16.dp))
        Text(
            "Pull down to refresh or wait for updates\nfrom connected operator clients",
            textAlign = TextAlign.Center
        )
    }

    // Thin full-width progress bar shown while the list is loading
    @JvmField
    val lambda_3: @Composable AnimatedVisibilityScope.() -> Unit = {
        LinearProgressIndicator(
            modifier = Modifier.fillMaxWidth().height(4.dp),
            color = ProgressColor
        )
    }

    /**
     * Row body for a refresh button: an icon, an 8.dp gap, then the label. The icon and the text
     * are both tinted black so they match.
     */
    @JvmField
    val lambda_4: @Composable RowScope.() -> Unit = {
        Icon(
            getRefreshIcon(),
            contentDescription = "Refresh",
            tint = Color.Black
        )
        Spacer(Modifier.width(8.dp))
        Text(
            "Refresh",
            color = Color.Black
        )
    }

    /**
     * Uses the same icon, gap and label layout as lambda_4, but with the list icon and a white
     * tint.
     */
    @JvmField
    val lambda_5: @Composable RowScope.() -> Unit = {
        Icon(
            getListIcon(),
            contentDescription = "Show All",
            tint = Color.White
        )
        Spacer(Modifier.width(8.dp))
        Text(
            "Show All",
            color = Color.White
        )
    }

    /**
     * Icon-only refresh with no receiver scope, so it fits any composable slot. No tint is passed,
     * so Icon takes the current content colour.
     */
    @JvmField
    val lambda_6: @Composable () -> Unit = {
        Icon(
            getRefreshIcon(),
            contentDescription = "Refresh"
        )
    }
}
